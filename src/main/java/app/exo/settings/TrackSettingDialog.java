/*
 * Builds a subtitle track dialog from a DefaultTrackSelector. The constructor captures the mapped
 * track info, the renderer's parameters and its current override. createDialog then builds the
 * Dialog, adds a subtitles-off radio button and hands the captured state to a
 * CustomTrackSelectionView. The listener objects created in createDialog receive this instance,
 * the Dialog is kept in a public field, and the caller shows the returned Dialog.
 */
package app.exo.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.CustomTrackSelectionView;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import app.store.more.fetch.ViewUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TrackSettingDialog implements CustomTrackSelectionView.TrackSelectionListener {

    public final Context context;

    public  Dialog dialog;

    /**
     * Filled from getRendererDisabled and passed to the selection view's disabled field.
     */
    public boolean isAdaptive;

    /**
     * Both start false and reach the selection view only when createDialog runs, so they must be
     * set before that call.
     */
    public boolean showDisableOption;
    public boolean showDefaultOption;
    public final MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public final int rendererIndex;
    /**
     * Holds either the renderer's current override for its track groups or nothing, so it has zero
     * or one entries.
     */
    public List<DefaultTrackSelector.SelectionOverride> tracks;

    public final SelectionCallback callback;

    public OptionListener optionListener;

    /**
     * When true, the subtitles-off button starts checked and the selection view is told to use the
     * default selection.
     */
    public boolean autoSelect = true;

    /**
     * Prepares a track setting dialog for a given {@link DefaultTrackSelector} and {@code rendererIndex}.
     *
     * @param context The context.
     * @param title Not used.
     * @param trackSelector The track selector.
     * @param rendererIndex The renderer index.
     */
    public TrackSettingDialog(
            Context context,
            CharSequence title,
            DefaultTrackSelector trackSelector,
            int rendererIndex,
            OptionListener optionListener,
            boolean autoSelect) {

        this.context = context;

        MappingTrackSelector.MappedTrackInfo currentMappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // Throws NullPointerException when the selector has no mapped track info yet.
        Objects.requireNonNull(currentMappedTrackInfo);
        mappedTrackInfo = currentMappedTrackInfo;
        this.rendererIndex = rendererIndex;
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        isAdaptive = parameters.getRendererDisabled(rendererIndex);
        DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(rendererIndex, trackGroups);

        tracks = override == null ? Collections.emptyList() : Collections.singletonList(override);
        callback = new RefreshRunnable(trackSelector, parameters, rendererIndex, trackGroups);

        this.optionListener = optionListener;
        this.autoSelect = autoSelect;
    }


    public Dialog createDialog() {


        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView. The transparent background
        // lets the layout's own drawables frame the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_exo_setting);

        CustomTrackSelectionView trackSelectionView =
                dialog.findViewById(R.id.exo_track_selection_view);

        CustomTextViewBold dialogTitle = dialog.findViewById(R.id.tvTitle);

        CustomTextViewBold mainSetting = dialog.findViewById(R.id.tvSetting);

        FrameLayout flSetting = dialog.findViewById(R.id.flSetting);


        RadioGroup dialogRadioGroup = dialog.findViewById(R.id.dialogRadioGroup);

        mainSetting.setText(context.getResources().getString(R.string.exo_setting) + "  " );

        dialogRadioGroup.setVisibility(View.VISIBLE);
        RadioButton radioButton = new RadioButton(context);
        // RadioGroup tracks its checked child by id, so the button created in code needs a
        // generated unique id.
        radioButton.setId(View.generateViewId());
        radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Applies 8dp of padding per side, converted to pixels; the setTextSize call below takes
        // scaled pixels.
        radioButton.setPadding(ViewUtils.dpToPx(8), ViewUtils.dpToPx(8), ViewUtils.dpToPx(8), ViewUtils.dpToPx(8));
        radioButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        radioButton.setText(context.getString(R.string.exo_subtitle_off));
        radioButton.setFocusable(true);
        radioButton.setTypeface(ViewUtils.getRegularTypeface());
        radioButton.setTextSize(20);
        radioButton.setTextColor(context.getResources().getColor(R.color.black_gray_500, null));
        radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_gray_500)));

        if (autoSelect) {
            // Checked before its listeners are attached, so this first check does not reach
            // RadioCheckedListener.
            radioButton.setChecked(true);
        }
        radioButton.setOnCheckedChangeListener(new RadioCheckedListener(this, radioButton));
        radioButton.setOnFocusChangeListener(new RadioFocusListener(this, radioButton));

        dialogRadioGroup.addView(radioButton);


        trackSelectionView.setVisibility(View.VISIBLE);

        trackSelectionView.setAllowMultipleOverrides(false);
        trackSelectionView.setAllowAdaptiveSelections(false);
        trackSelectionView.setShowDisableOption(showDisableOption);
        trackSelectionView.setShowDefaultOption(showDefaultOption);

        // hand the current tracks and this listener to the selection view
        trackSelectionView.mappedTrackInfo = mappedTrackInfo;
        trackSelectionView.rendererIndex = rendererIndex;
        trackSelectionView.disabled = isAdaptive;
        trackSelectionView.usesDefaultSelection = autoSelect;
        trackSelectionView.overrideComparator = null;
        trackSelectionView.trackSelectionListener = this;
        // Multiple overrides were turned off above, so this is min(tracks.size(), 1). An empty
        // list copies nothing, and a single override is stored under its groupIndex.
        int maxOverrides = trackSelectionView.allowMultipleOverrides ? tracks.size() : Math.min(tracks.size(), 1);
        for (int i = 0; i < maxOverrides; i++) {
            DefaultTrackSelector.SelectionOverride override = tracks.get(i);
            trackSelectionView.overrides.put(override.groupIndex, override);
        }
        trackSelectionView.rebuildTrackViews();

        dialogTitle.setText(R.string.exo_subtitle);

        flSetting.setVisibility(View.VISIBLE);
        // Both frame listeners receive this dialog, and the focus listener also receives the
        // setting label.
        flSetting.setOnClickListener(new DismissClickListener(this, flSetting));
        flSetting.setOnFocusChangeListener(new FrameFocusListener(this, flSetting, mainSetting));

        return dialog;
    }

    /**
     * Sets the border drawable as a foreground so it draws over the view's content without
     * replacing its background. The drawable is loaded through ViewUtils.context, not this
     * dialog's context.
     */
    public void applyFocusBorder(View v) {
        v.setForeground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.border6_width3));
    }

    /**
     * Implemented by the caller and kept in optionListener.
     */
    public interface OptionListener {
        void onTrackSelected(int option);

        void onCancel();
    }

    /**
     * Declares no methods; the RefreshRunnable built in the constructor is stored as this type in
     * callback.
     */
    public interface SelectionCallback {
    }
}
