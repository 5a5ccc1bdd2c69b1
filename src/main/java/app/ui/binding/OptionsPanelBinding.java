/*
 * Holds typed references to an options panel: a RadioGroup with six radio buttons inside a layout.
 * Callers use the group to read or set the selection, and each option field to label or target one
 * button.
 */
package app.ui.binding;

import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomRadioButtonColoredMedium;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class OptionsPanelBinding {

    public final ConstraintLayout rootLayout;

    public final RadioGroup optionGroup;

    public final CustomRadioButtonColoredMedium firstOption;

    public final CustomRadioButtonColoredMedium secondOption;

    public final CustomRadioButtonColoredMedium thirdOption;

    public final CustomRadioButtonColoredMedium fourthOption;

    public final CustomRadioButtonColoredMedium fifthOption;

    public final CustomRadioButtonColoredMedium sixthOption;

    /**
     * All six option parameters share one type, so their position alone decides which becomes
     * firstOption through sixthOption. A reordered call compiles but shuffles the options.
     */
    public OptionsPanelBinding(
            ConstraintLayout clMainSettingLayoutContentQuality,
            RadioGroup radioGroupVideoQualityList,
            CustomRadioButtonColoredMedium rbSettingSubtitleSize1,
            CustomRadioButtonColoredMedium rbSettingSubtitleSize2,
            CustomRadioButtonColoredMedium rbSettingSubtitleSize3,
            CustomRadioButtonColoredMedium rbSettingSubtitleSize4,
            CustomRadioButtonColoredMedium rbSettingSubtitleSize5,
            CustomRadioButtonColoredMedium rbSettingSubtitleSize6,
            CustomTextViewMedium titleLabel
    ) {
        // rootLayout holds the clMainSettingLayoutContentQuality argument, and optionGroup holds
        // radioGroupVideoQualityList.
        this.rootLayout = clMainSettingLayoutContentQuality;
        this.optionGroup = radioGroupVideoQualityList;
        // The options map in order: rbSettingSubtitleSize1 becomes firstOption, and so on up to
        // rbSettingSubtitleSize6, which becomes sixthOption.
        this.firstOption = rbSettingSubtitleSize1;
        this.secondOption = rbSettingSubtitleSize2;
        this.thirdOption = rbSettingSubtitleSize3;
        this.fourthOption = rbSettingSubtitleSize4;
        this.fifthOption = rbSettingSubtitleSize5;
        this.sixthOption = rbSettingSubtitleSize6;
    }

}
