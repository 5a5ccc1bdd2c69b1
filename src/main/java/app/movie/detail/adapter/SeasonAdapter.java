/*
 * Shows one tab per Season in a RecyclerView and restyles the tabs as focus and selection move.
 * Each bind writes a label built from the season's index and attaches fresh focus and click
 * listeners that receive the holder and this adapter. The styling methods share the holder fields:
 * applyFocusStyle records selectedHolder, while clearFocus compares against focusedHolder and then
 * empties selectedHolder. All colors and drawables come from the static ViewUtils.context, which
 * must be set before any style or bind call.
 */
package app.movie.detail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.Season;
import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.FocusTextBinding;
import app.util.AppHelpers;
import app.video.detail.listener.SeasonSelectionListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Adapter for the season tabs of the movie detail screen.
 * <p>
 * Keeps references to the selected and focused holders so their styling can be updated
 * when focus or selection changes.
 */
public final class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder> {
    /**
     * Read by position on each bind and sized for getItemCount. The reference is stored, not
     * copied, so outside edits need an adapter notify to show.
     */
    public final List<Season> seasons;
    /**
     * Not handed to the per-tab listeners directly; onBindViewHolder gives them this adapter
     * instead.
     */
    public final SeasonSelectionListener clickListener;

    /**
     * Holders whose styling is tracked across focus and selection changes.
     */
    public SeasonViewHolder selectedHolder;
    public SeasonViewHolder pendingHolder;
    /**
     * clearFocus compares each cleared holder with this one; while it is null, every cleared tab
     * takes the scaleDown path.
     */
    public SeasonViewHolder focusedHolder;

    public SeasonAdapter(List<Season> list, SeasonSelectionListener clickListener) {
        this.seasons = list;
        this.clickListener = clickListener;
    }

    /**
     * Stores the holder as selected and, when requested, applies the highlighted styling
     * (white stroke background and white text).
     */
    public final void applyFocusStyle(SeasonViewHolder holder, boolean isSelected) {
        // Recorded even when isSelected is false, so the holder is tracked without any visual
        // change in that case.
        selectedHolder= holder;
        if (isSelected) {
            ViewUtils.scaleUp(holder.binding.frameLayout);
            holder.binding.labelText.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_strokewhite1));
            holder.binding.labelText.setTextColor(ViewUtils.context.getResources().getColor(R.color.white, null));
        }
    }



    @Override
    public int getItemCount() {
        return seasons.size();
    }

    @Override
    @NonNull
    public SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewUtils.inflate(parent, R.layout.item_movie_detail_season, false);

        return new SeasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
        Season season = seasons.get(position);
        // The argument count 1 matches the one-element array holding the season index, which fills
        // the movie_detail_season_number format.
        AppHelpers.formatIntoMediumText(
                new Object[]{season.getIndex()},
                1,
                ViewUtils.context.getString(R.string.movie_detail_season_number),
                "format(format, *args)",
                holder.binding.labelText
        );

        // Listeners are rebuilt on every bind, so a recycled holder never keeps the ones for the
        // season it showed before.
        holder.binding.frameLayout.setOnFocusChangeListener(new SeasonTabFocusListener(holder, this));

        // Position and season are captured at bind time and stay as they are until this row is
        // bound again.
        holder.binding.frameLayout.setOnClickListener(new SeasonClickListener(this, position, season, holder));

    }

    /**
     * Applies the default styling; a null holder is ignored.
     */
    public final void applyDefaultStyle(SeasonViewHolder holder, boolean manuallyNotSelected) {
        if (holder == null) return;
        // clearFocus passes true, so in that case only the colors and background are swapped and
        // scaleUp is not called.
        if (!manuallyNotSelected)
            ViewUtils.scaleUp(holder.binding.frameLayout);
        holder.binding.labelText.setTextColor(ViewUtils.context.getResources().getColor(R.color.blue_gray_900, null));
        holder.binding.labelText.setBackground(ViewUtils.context.getResources().getDrawable(R.drawable.curve6_white, null));
    }

    /**
     * Applies the unselected styling to the holder, restores the default styling if it is the
     * focused holder, and clears the selected holder.
     */
    public final void clearFocus(SeasonViewHolder holder) {
        if (holder == null) {
            return;
        }

        holder.binding.labelText
                .setBackground(
                        ContextCompat.getDrawable(
                                ViewUtils.context,
                                R.drawable.curve6_strokeblackgray500
                        )
                );
        holder.binding.labelText
                .setTextColor(
                        ViewUtils.context.getResources()
                                .getColor(R.color.black_gray_500, null)
                );

        // areEqual is a null-safe equals. For the focused holder, the unselected look just set is
        // replaced at once by the default white background and dark text, with no scaleUp because
        // true is passed. Any other holder goes to scaleDown instead.
        if (this.focusedHolder == null || !Intrinsics.areEqual(this.focusedHolder, holder)) {
            ViewUtils.scaleDown(holder.binding.frameLayout);
        }else{
            applyDefaultStyle(this.focusedHolder,true);
        }
        // Emptied on both branches, so after clearFocus no tab counts as selected until
        // applyFocusStyle runs again.
        this.selectedHolder = null;

    }


    /**
     * ViewHolder holding the view binding of a season tab.
     */
    public static final class SeasonViewHolder extends RecyclerView.ViewHolder {
        public final FocusTextBinding binding;

        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item root is cast to FocusFixFrameLayout and used as both the binding root and
            // the frame, which is the view the bind step sets focus and click listeners on.
            FocusFixFrameLayout layout = (FocusFixFrameLayout) itemView;
            CustomTextViewMedium title = (CustomTextViewMedium) itemView.findViewById(R.id.txtMovieSeasonTitle);
            if (title == null) {
                String resourceName = itemView.getResources().getResourceName(R.id.txtMovieSeasonTitle);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            FocusTextBinding bind = new FocusTextBinding(layout, layout, title);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            this.binding = bind;
        }
    }


}
