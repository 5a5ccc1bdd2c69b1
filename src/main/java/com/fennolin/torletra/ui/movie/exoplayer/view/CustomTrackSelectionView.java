/*
 * Shows the tracks of one player renderer as a vertical list of radio-button rows and turns clicks
 * on them into ExoPlayer selection overrides. rebuildTrackViews reads the groups from
 * mappedTrackInfo at rendererIndex, sorts each group with overrideComparator, adds a row for each
 * named track that has a language, then calls updateCheckedStates. TrackClickListener edits the
 * shared overrides map and the disabled and usesDefaultSelection flags, refreshes the rows and
 * posts the clicked language on RxBus. With a listener set, it then pushes the first override into
 * a DefaultTrackSelector and dismisses the dialog.
 */
package com.fennolin.torletra.ui.movie.exoplayer.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.data.model.others.exo.MovieSubtitleModel;
import com.fennolin.torletra.tv.nl.R;

import app.settings.SettingsStore;
import app.player.model.CaptionLangEvent;
import app.player.focus.TrackSelectionFocusListener;
import app.exo.settings.RefreshRunnable;
import app.exo.settings.TrackSettingDialog;
import app.store.more.fetch.ViewUtils;
import app.di.RxBus;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.core.content.ContextCompat;

public class CustomTrackSelectionView extends LinearLayout {

    /** A listener for changes to the selected tracks. */
    public interface TrackSelectionListener {
    }


    public final LayoutInflater inflater;
    public final CheckedTextView disableOptionView;
    public final CheckedTextView defaultOptionView;
    /**
     * Resource id of the theme's selectableItemBackground, or 0 when the theme does not define it;
     * both option views use it as their background.
     */
    public final int selectableItemBackgroundRes;


    /**
     * Keyed by track group index, and each value lists original track indices within that group
     * rather than row positions. When it is empty and the renderer is not disabled, the default
     * option shows as checked.
     */
    public final SparseArray<DefaultTrackSelector.SelectionOverride> overrides;
    public final TrackClickListener clickListener;
    /**
     * The disable option sets this, and the default option or any track click clears it; it is
     * passed to setRendererDisabled when a listener is set.
     */
    public boolean disabled;
    public boolean allowMultipleOverrides;
    public boolean allowAdaptiveSelections;

    /**
     * Indexed by group and then by position after sorting, so a slot need not match the track's
     * original index; slots for tracks that got no row stay null.
     */
    public RadioButton[][] trackViews;
    /**
     * EMPTY until rebuildTrackViews reads the groups from mappedTrackInfo.
     */
    public TrackGroupArray trackGroups;


    public TrackNameProvider trackNameProvider;
    /**
     * rendererIndex and mappedTrackInfo must be set before rebuildTrackViews; while
     * mappedTrackInfo is null, both options are disabled and no track rows are built.
     */
    public int rendererIndex;
    public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;

    /**
     * The click handler casts this listener to TrackSettingDialog, so any other implementation
     * fails with a ClassCastException on a click.
     */
    public TrackSelectionListener trackSelectionListener;
    /**
     * Starts true, which keeps every track row unchecked; only a track click sets it to false, and
     * nothing here sets it back.
     */
    public boolean usesDefaultSelection = true;
    /**
     * Language of the last clicked track, sent out in a CaptionLangEvent.
     */
    public String selectedLanguage = "";
    /**
     * Orders the tracks inside each group before rows are added; when null, rows follow the
     * group's own format order.
     */
    public Comparator<TrackTag> overrideComparator;



    public CustomTrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(LinearLayout.VERTICAL);
        overrides = new SparseArray<>();

        // Don't save views to instance state
        setSaveFromParentEnabled(false);

        // Resolved once so both option views can reuse the same background resource.
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
        selectableItemBackgroundRes = a.getResourceId(0, 0);
        a.recycle();

        inflater = LayoutInflater.from(context);
        clickListener = new TrackClickListener();
        trackNameProvider = new DefaultTrackNameProvider(getResources());
        trackGroups = TrackGroupArray.EMPTY;
        // View for disabling the renderer.
        disableOptionView = (CheckedTextView)
                inflater.inflate(android.R.layout.simple_list_item_single_choice, this, false);
        disableOptionView.setBackgroundResource(selectableItemBackgroundRes);
        disableOptionView.setText(R.string.exo_track_selection_none);
        // Stays disabled until rebuildTrackViews finds a mappedTrackInfo.
        disableOptionView.setEnabled(false);
        disableOptionView.setFocusable(true);
        disableOptionView.setOnClickListener(clickListener);
        disableOptionView.setVisibility(View.GONE);
        addView(disableOptionView);
        // Divider view.
        addView(inflater.inflate(R.layout.exo_list_divider, this, false));
        // View for clearing the override to allow the selector to use its default selection logic.
        defaultOptionView = (CheckedTextView)
                inflater.inflate(android.R.layout.simple_list_item_single_choice, this, false);
        defaultOptionView.setBackgroundResource(selectableItemBackgroundRes);
        // Unlike the disable option, this one is visible from the start and gets no text here.
        defaultOptionView.setEnabled(false);
        defaultOptionView.setFocusable(true);
        defaultOptionView.setOnClickListener(clickListener);

        addView(defaultOptionView);

    }



    /**
     * Requires a non-null mappedTrackInfo and a groupIndex within trackGroups. False when
     * adaptive selections are off or the group has only one track.
     */
    public final boolean isAdaptiveSelectionAllowed(int groupIndex) {
        return allowAdaptiveSelections
                && trackGroups.get(groupIndex).length > 1
                && mappedTrackInfo.getAdaptiveSupport(rendererIndex, groupIndex, false)
                != 0;
    }

    /**
     * Recomputes every checked state from disabled, overrides, usesDefaultSelection and the stored
     * caption language. It walks trackViews, so it must come after a rebuildTrackViews that had a
     * mappedTrackInfo.
     */
    public final void updateCheckedStates() {
        if (disableOptionView != null) {
            disableOptionView.setChecked(disabled);
        }
        if (defaultOptionView != null) {
            // Checked only when the renderer is on and no group has an override.
            defaultOptionView.setChecked(!disabled && overrides.size() == 0);
        }

        // The caption language comes from the stored movie subtitle settings and falls back to the
        // fixed code below when the model or its language is missing; rows in every group are
        // matched against it.
        MovieSubtitleModel get_movieSubtitle = SettingsStore.getInstance().getMovieSubtitle();

        String language;
        if(get_movieSubtitle!=null && get_movieSubtitle.getCaptionLanguage() != null){
            language = get_movieSubtitle.getCaptionLanguage();
        }else {
            language = "fa";
        }
        int i = 0;
        for (int groupIndex = i; groupIndex < trackViews.length; groupIndex++) {
            DefaultTrackSelector.SelectionOverride override =
                    overrides.get(groupIndex);


            for (int trackIndex = 0; trackIndex < trackViews[groupIndex].length; trackIndex++) {
                // Tracks skipped while building the views have no button.
                if (trackViews[groupIndex][trackIndex] == null) {
                    continue;
                }
                // The tag carries the track's original index, which is the value the override
                // stores.
                TrackTag get_tag = (TrackTag) Objects.requireNonNull(trackViews[groupIndex][trackIndex].getTag());


                //this for check trackviews default selected lang with our app
                if (override != null) {

                    // A track matches when the override lists its original index or its format.language
                    // equals the caption language ignoring case. It is checked only after a track
                    // click has cleared usesDefaultSelection.
                    if(override.containsTrack(get_tag.trackIndex)||(get_tag.format.language != null && get_tag.format.language.equalsIgnoreCase(language))){

                        // Example: the override for group 0 holds track 2 and the caption language
                        // is "en". After a click, the row for original track 2 and every row whose
                        // language is "en" or "EN" are checked; before any click, both stay
                        // unchecked.
                        if(!usesDefaultSelection)
                            trackViews[groupIndex][trackIndex].setChecked(true);
                        else
                            trackViews[groupIndex][trackIndex].setChecked(false);
                    }else {
                        trackViews[groupIndex][trackIndex].setChecked(false);
                    }

                }else {
                    // Groups without an override are checked by language alone, and again only
                    // after a track click.
                    if(get_tag.format.language != null && get_tag.format.language.equalsIgnoreCase(language)&& !usesDefaultSelection)
                        trackViews[groupIndex][trackIndex].setChecked(true);
                    else
                        trackViews[groupIndex][trackIndex].setChecked(false);
                }

            }


        }
    }

    /**
     * Throws away the old track rows, builds new ones from mappedTrackInfo and then refreshes the
     * checked states; setTrackNameProvider, setAllowAdaptiveSelections and
     * setAllowMultipleOverrides call it.
     */
    public final void rebuildTrackViews() {
        // Remove previous tracks views.
        for (int i = getChildCount() - 1; i >= 3; i--) {
            // Walks down from the last child to index 3, keeping the disable option (0), the
            // divider (1) and the default option (2) added in the constructor; removing from the
            // end keeps the lower indices stable while the loop runs.
            removeViewAt(i);
        }
        if (mappedTrackInfo == null) {
            disableOptionView.setEnabled(false);
            defaultOptionView.setEnabled(false);
            return;
        }

        disableOptionView.setEnabled(true);
        defaultOptionView.setEnabled(true);
        // Groups are reread on each rebuild, so trackViews is reallocated to match their current
        // count.
        trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        trackViews = new RadioButton[trackGroups.length][];
        // Add per-track views.
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup group = trackGroups.get(groupIndex);
            // The result is not used here.
            isAdaptiveSelectionAllowed(groupIndex);
            trackViews[groupIndex] = new RadioButton[group.length];

            // Tags are built in the group's own order, so each one keeps its original trackIndex
            // even after sorting moves it.
            TrackTag[] tags = new TrackTag[group.length];
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                TrackTag tag = new TrackTag(groupIndex, trackIndex, group.getFormat(trackIndex));
                tags[trackIndex] = tag;
            }

            if (overrideComparator != null) {
                Arrays.sort(tags, overrideComparator);
            }
            for (int trackIndex = 0; trackIndex < tags.length; trackIndex++) {
                // Only tracks with a name other than "unknown" and a non-null format.language get a row,
                // so every clickable tag has a non-null format.language.
                if(!trackNameProvider.getTrackName(tags[trackIndex].format).equalsIgnoreCase("unknown") && tags[trackIndex] .format.language != null) {
                    // The button and its row carry the same tag, and the click handler reads it
                    // from the clicked button.
                    View trackView = inflater.inflate(R.layout.row_video_player_quality_spinner, this, false);

                    ConstraintLayout container = trackView.findViewById(R.id.container);
                    RadioButton radioBtn = trackView.findViewById(R.id.radioBtn);
                    radioBtn.setTypeface(ViewUtils.getRegularTypeface());
                    radioBtn.setText(trackNameProvider.getTrackName(tags[trackIndex].format));


                    radioBtn.setTag(tags[trackIndex]);
                    trackView.setTag(tags[trackIndex]);
                    // Only tracks for which mappedTrackInfo.getTrackSupport returns 4 are clickable; the rest
                    // are shown disabled and cannot take focus.
                    if (mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, tags[trackIndex].trackIndex)
                            == 4) {

                        radioBtn.setFocusable(true);
                        radioBtn.setOnClickListener(clickListener);
                    } else {
                        radioBtn.setFocusable(false);
                        radioBtn.setEnabled(false);
                    }
                    radioBtn.setOnFocusChangeListener(new TrackSelectionFocusListener(this, radioBtn));
                    // Stored at its sorted position, which is the index that updateCheckedStates
                    // walks.
                    trackViews[groupIndex][trackIndex] = radioBtn;
                    addView(trackView);

                    // Only the row at sorted position 0 gets the border foreground and the white
                    // text and tint, and only if that track passed the filter above; if it was
                    // skipped, no row gets this look.
                    if (trackIndex == 0) {


                        radioBtn.requestLayout();

                        Drawable drawable = ContextCompat.getDrawable(ViewUtils.context, R.drawable.border6_width3);

                        radioBtn.setForeground(drawable);
                        radioBtn.setTextColor(ViewUtils.context.getResources().getColor(R.color.white,null));
                        radioBtn.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.context, R.color.white)));
                    }

                }

            }
        }
        // Update view checked states.
        updateCheckedStates();
    }

    /**
     * Rejects null and rebuilds at once, so names from the new provider also decide which tracks
     * get rows, because rows named "unknown" are skipped.
     */
    public void setTrackNameProvider(TrackNameProvider newTrackNameProvider) {
        this.trackNameProvider = Objects.requireNonNull(newTrackNameProvider);
        rebuildTrackViews();
    }

    public boolean getIsDisabled() {
        return disabled;
    }

    /**
     * Returns a new list in ascending group-index order, since SparseArray keeps its keys sorted;
     * changing the list does not change the stored overrides.
     */
    public List<DefaultTrackSelector.SelectionOverride> getOverrides() {
        ArrayList<DefaultTrackSelector.SelectionOverride> overridesList = new ArrayList<>(overrides.size());
        for (int i = 0; i < overrides.size(); i++) {

            overridesList.add(overrides.valueAt(i));
        }
        return overridesList;
    }

    public void setAllowAdaptiveSelections(boolean isAllowed) {

        // Rebuilds only when the value actually changes.
        if (allowAdaptiveSelections != isAllowed) {
            allowAdaptiveSelections = isAllowed;
            rebuildTrackViews();
        }
    }

    public void setAllowMultipleOverrides(boolean isAllowed) {
        if (allowMultipleOverrides != isAllowed) {
            allowMultipleOverrides = isAllowed;
            // Keeps only the entry at index 0, which has the lowest group index; for overrides on
            // groups 0, 2 and 5, groups 5 and 2 are removed and group 0 stays.
            if (!isAllowed && overrides.size() > 1) {
                for (int i = overrides.size() - 1; i > 0; i--) {

                    overrides.removeAt(i);
                }
            }
            rebuildTrackViews();
        }
    }

    /** Sets whether the default option is shown. */
    public void setShowDefaultOption(boolean showDefaultOption) {
        defaultOptionView.setVisibility(showDefaultOption ? View.VISIBLE : View.GONE);
    }

    /** Sets whether the disable option is shown. By default, the option is not shown. */
    public void setShowDisableOption(boolean showDisableOption) {
        disableOptionView.setVisibility(showDisableOption ? View.VISIBLE : View.GONE);
    }


    /**
     * Attached to each track button and its row; groupIndex and trackIndex address the track in
     * trackGroups, with trackIndex being its place before sorting.
     */
    public static final class TrackTag {

        public final int groupIndex;
        public final int trackIndex;
        public final Format format;

        public TrackTag(int groupIndex, int trackIndex, Format format) {
            this.groupIndex = groupIndex;
            this.trackIndex = trackIndex;
            this.format = format;
        }
    }

    /**
     * Handles clicks on the two option views and on every enabled track button. Each click ends by
     * refreshing the checked states and, when a listener is set, applying the result to the
     * player.
     */
    public class TrackClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {



            // Compared by identity; any other view is treated as a track button and must carry a
            // TrackTag.
            if (view == disableOptionView) {
                disabled = true;
                overrides.clear();
            } else if (view == defaultOptionView) {

                disabled = false;
                overrides.clear();
            } else {

                // Any track click leaves the default mode, so from now on rows can show as
                // checked.
                usesDefaultSelection = false;
                disabled = false;
                TrackTag tag = (TrackTag) Objects.requireNonNull(view.getTag());
                selectedLanguage = tag.format.language;
                int groupIndex = tag.groupIndex;
                int trackIndex = tag.trackIndex;
                DefaultTrackSelector.SelectionOverride override =
                        overrides.get(groupIndex);
                // Fails at once if a click arrives before a mappedTrackInfo is set;
                // isAdaptiveSelectionAllowed below also reads it.
                Objects.requireNonNull(mappedTrackInfo);

                if (override == null) {
                    // Without multiple overrides, the first pick in a new group drops the
                    // overrides of all other groups.
                    if (!allowMultipleOverrides && overrides.size() > 0) {
                        overrides.clear();
                    }
                    overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, new int[] {trackIndex}, 0));
                } else {
                    int trackCount = override.length;
                    int[] tracks = override.tracks;
                    // True when a visible view with id R.id.icon is found from the clicked view,
                    // or when the override already holds this original track index.
                    boolean isCurrentlySelected =
                            (view.findViewById(R.id.icon) != null
                                    && view.findViewById(R.id.icon).getVisibility()
                                    == View.VISIBLE)
                            || override.containsTrack(trackIndex);
                    boolean isAdaptiveAllowed = isAdaptiveSelectionAllowed(groupIndex);
                    // Tracks act like checkboxes when adaptive selection is allowed for this
                    // group, or when multiple overrides are allowed and there is more than one
                    // group.
                    boolean isUsingCheckBox =
                            isAdaptiveAllowed || (allowMultipleOverrides && trackGroups.length > 1);
                    // A selected track clicked in checkbox mode is removed; in radio mode the same
                    // click changes nothing, though the language event below is still sent.
                    if (isCurrentlySelected && isUsingCheckBox) {
                        // Remove the track from the override.
                        if (trackCount == 1) {
                            overrides.remove(groupIndex);
                        } else {
                            // Example: tracks {1, 3} and a click on 3 give {1}; when only one
                            // track was left, the whole group entry is removed instead.
                            int[] newTracks = new int[tracks.length - 1];
                            int trackIndexOffset = 0;
                            for (int i = 0; i < tracks.length; i++) {
                                if (tracks[i] != trackIndex) {
                                    newTracks[trackIndexOffset++] = tracks[i];
                                }
                            }
                            overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, newTracks, 0));
                        }
                    } else if (!isCurrentlySelected) {
                        // In adaptive mode the new track is appended, so {1} becomes {1, 2};
                        // otherwise the group's override is replaced by the clicked track alone.
                        if (isAdaptiveAllowed) {
                            // Add new track to adaptive override.
                            int[] newTracks = Arrays.copyOf(tracks, tracks.length + 1);
                            newTracks[newTracks.length - 1] = trackIndex;
                            overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, newTracks, 0));
                        } else {
                            // Replace existing track in override.
                            overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, new int[] {trackIndex}, 0));
                        }
                    }
                }
                // Sent for every track click, including clicks that left the overrides unchanged.
                RxBus.busSubject.onNext(new CaptionLangEvent(selectedLanguage));
            }
            // Update the views with the new state.
            updateCheckedStates();
            if (trackSelectionListener != null) {

                TrackSelectionListener listener = trackSelectionListener;
                boolean isDisabled = getIsDisabled();
                List<DefaultTrackSelector.SelectionOverride> overridesList = getOverrides();

                // The listener must be a TrackSettingDialog and its callback a RefreshRunnable;
                // these casts supply the selector, the base parameters, the index and the
                // TrackGroupArray used below.
                TrackSettingDialog settingDialog = (TrackSettingDialog) listener;
               if (settingDialog.callback != null) {
                   TrackSettingDialog.SelectionCallback callback =
                           settingDialog.callback;
                   RefreshRunnable args = ((RefreshRunnable) callback);
                   DefaultTrackSelector selector = args.selector;
                   DefaultTrackSelector.Parameters override = args.override;
                   int trackGroupIndex = args.trackGroupIndex;
                   TrackGroupArray format = args.format;

                   // Only the first override reaches the selector, the one with the lowest group
                   // index; with overrides on groups 1 and 3, group 3 is dropped.
                   DefaultTrackSelector.SelectionOverride singleOverride = !overridesList.isEmpty() ? overridesList.get(0) : null;

                   DefaultTrackSelector.Parameters.Builder builder = override.buildUpon();
                   // Clear the existing overrides of this renderer.
                   builder.clearSelectionOverrides(trackGroupIndex);
                   // trackGroupIndex is passed wherever DefaultTrackSelector expects a renderer
                   // index, so it must hold the renderer's index.
                   builder.setRendererDisabled(trackGroupIndex, isDisabled);
                   if (singleOverride != null) {
                       builder.setSelectionOverride(trackGroupIndex, format, singleOverride);
                   }
                    // Every other setting comes from args.override, not from the selector's
                    // current parameters.
                    selector.setParameters(builder.build());
                }
                // Once a listener is set, the dialog is dismissed after every click, even when no
                // callback was applied.
                Dialog dialog = settingDialog.dialog;
               if (dialog != null) {
                   dialog.dismiss();
                }

            }
        }
    }

}
