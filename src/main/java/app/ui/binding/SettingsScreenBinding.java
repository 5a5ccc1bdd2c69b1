/*
 * Holds typed references to a scrolling settings screen: two buttons, three section layouts and a
 * Lottie loading animation. Callers use the section fields to show or fill each part, and the
 * animation field to show the loading state.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class SettingsScreenBinding {

    public final ScrollView scrollView;

    public final CustomButtonMedium primaryButton;

    public final CustomButtonMedium secondaryButton;

    public final ConstraintLayout firstSection;

    public final ConstraintLayout secondSection;

    public final ConstraintLayout thirdSection;

    public final LottieAnimationView loadingAnimation;

    /**
     * There are two CustomButtonMedium and three ConstraintLayout parameters in a row. Their
     * position decides primaryButton versus secondaryButton and firstSection through thirdSection.
     * A reordered call still compiles.
     */
    public SettingsScreenBinding(
            ScrollView scrollView,
            CustomButtonMedium primaryButton,
            CustomButtonMedium secondaryButton,
            ConstraintLayout firstSection,
            ConstraintLayout secondSection,
            ConstraintLayout thirdSection,
            AppCompatImageView settingsMainLogo,
            LinearLayout listSectionSecondLayout,
            LottieAnimationView loadingAnimation,
            CustomTextViewMedium titleLabel,
            CustomTextViewMedium firstSectionLabel,
            CustomTextViewMedium secondSectionLabel
    ) {
        // scrollView, the first argument, is the outermost view held here.
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;

        // loadingAnimation takes the ninth argument, which comes after the logo and list-section
        // arguments.
        this.loadingAnimation = loadingAnimation;
    }

}
