/*
 * Binds a list of VideoEntity items into RecyclerView rows, each showing a poster sized to a tenth
 * of the screen width, a name, and a sale block that appears only for saleable items. When a row's
 * card gains focus it is scaled up, a focused overlay slides in, the "more" icon and text are
 * marked selected, and a tinted frame is drawn over the row root; losing focus reverses this.
 * Clicking the card hands the item to the VideoListener. The view holder resolves every child view
 * once, at creation, into a GuidedCardBinding. The adapter fields cardView and rootLayout are
 * shared by all rows and hold the views of the card that most recently gained focus.
 */
package app.home.carousel;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.PorterDuff;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.movie.callback.VideoListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.GuidedCardBinding;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.VideoEntity;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

public final class MyListBookmarkedMovieAdapter extends RecyclerView.Adapter<MyListBookmarkedMovieAdapter.BookmarkedMovieViewHolder> {

    /**
     * Kept as the same list that was passed in, not a copy; getItemCount reads its size on every
     * call.
     */
    public final ArrayList<VideoEntity> movies;
    public final VideoListener listener;
    /**
     * Shared by every row: written when any card gains focus and read when any card loses focus,
     * so the loss branch restores the card that last gained focus. Both stay null until the first
     * focus, which is why the loss branch checks them.
     */
    public CardView cardView;
    public FrameLayout rootLayout;

    public MyListBookmarkedMovieAdapter(@NonNull ArrayList<VideoEntity> data, @NonNull VideoListener clickListener) {
        movies = data;
        listener = clickListener;
    }

    @NonNull
    @Override
    public BookmarkedMovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_my_list_movie_bookmarked, false);
        return new BookmarkedMovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkedMovieViewHolder holder, int position) {
        // Integer division of the screen width, for example 1920 / 10 gives 192 px.
        int width = ViewUtils.getScreenWidth() / 10;
        holder.binding.imgMyListMovieBookmarked.getLayoutParams().width = width;
        // The layout params are changed in place, which does not trigger a new layout by itself;
        // this request makes the new width take effect.
        holder.binding.imgMyListMovieBookmarked.requestLayout();

        VideoEntity movie = movies.get(position);

        holder.binding.txtMyListMovieBookmarkedName.setText(movie.getContent().getNameFa());

        // The placeholder is shown while loading and is reused when the load fails.
        Glide.with(ViewUtils.context)
                .load(movie.getContent().getImageUrl())
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(holder.binding.imgMyListMovieBookmarked);
        // A null or false saleable hides the whole data block. True shows it, and the discount
        // badge appears only for a non-null percent whose int value is above zero (for example
        // 12.7 becomes 12; 0.5 becomes 0 and stays hidden). Every branch sets visibility
        // explicitly because holders are recycled and would otherwise keep the previous row's
        // state.
        if (movie.getContent().getSaleable() != null) {
            if (movie.getContent().getSaleable()) {
                holder.binding.clMyListMovieBookmarkedData.setVisibility(VISIBLE);
                Number discountPercent = movie.getContent().getDiscountPercent();
                if (null != discountPercent) {
                    int discount = discountPercent.intValue();
                    if (discount > 0) {
                        holder.binding.clMyListMovieBookmarkedDiscountPercent.setVisibility(VISIBLE);
                        String percent = String.format(ViewUtils.context.getString(R.string.movie_menu_discount_percent), discount);
                        holder.binding.txtMyListMovieBookmarkedDiscountPercent.setText(percent);
                    } else {
                        holder.binding.clMyListMovieBookmarkedDiscountPercent.setVisibility(GONE);
                    }
                } else {
                    holder.binding.clMyListMovieBookmarkedDiscountPercent.setVisibility(GONE);
                }
            } else {
                holder.binding.clMyListMovieBookmarkedData.setVisibility(GONE);
            }
        } else {
            holder.binding.clMyListMovieBookmarkedData.setVisibility(GONE);
        }

        // Re-registered on every bind, which replaces the listener left over from the item this
        // holder showed before.
        holder.binding.cvMyListMovieBookmarked.setOnFocusChangeListener((v, gainFocus) -> {
            if (gainFocus) {
                cardView = holder.binding.cvMyListMovieBookmarked;
                cardView.setScaleX(1.3f);
                cardView.setScaleY(1.3f);
                cardView.setUseCompatPadding(false);
                cardView.setCardElevation(15);

                //focused layout
                holder.binding.clMyListMovieBookmarkedFocused.setVisibility(VISIBLE);
                // Runs a Slide transition on the focused overlay container.
                TransitionManager.beginDelayedTransition(holder.binding.clMyListMovieBookmarkedFocused, new Slide());

                holder.binding.imgMyListMovieBookmarkedMore.setSelected(true);
                holder.binding.txtMyListMovieBookmarkedMore.setSelected(true);

                rootLayout = holder.binding.flMyListMovieBookmarked;
                // SRC_IN paints the frame drawable's shape in the white_60 color.
                rootLayout.setForeground(ViewUtils.getDrawable(R.drawable.frame_focus_guide_area));
                rootLayout.getForeground().setColorFilter(ViewUtils.getColor(R.color.white_60), PorterDuff.Mode.SRC_IN);

            } else {
                // Undoes the gain branch: normal scale, compat padding back on and elevation 5.
                // The focused overlay and the selected states are reset on this holder's own
                // views.
                if (cardView != null) {
                    cardView.setScaleX(1f);
                    cardView.setScaleY(1f);
                    cardView.setUseCompatPadding(true);
                    cardView.setCardElevation(5);

                    //focused layout
                    holder.binding.clMyListMovieBookmarkedFocused.setVisibility(GONE);

                    holder.binding.imgMyListMovieBookmarkedMore.setSelected(false);
                    holder.binding.txtMyListMovieBookmarkedMore.setSelected(false);
                }
                if (rootLayout != null)
                    rootLayout.setForeground(null);
            }
        });
        // The movie captured at bind time is passed, so the click reports the item bound at that
        // moment.
        holder.binding.cvMyListMovieBookmarked.setOnClickListener(view -> listener.onVideoSelected(movie));
    }
    @Override
    public int getItemCount() {
        return movies.size();
    }

    public static final class BookmarkedMovieViewHolder extends RecyclerView.ViewHolder {
        public final GuidedCardBinding binding;

        public BookmarkedMovieViewHolder(@NonNull View view) {
            super(view);
            // Looks up every view of the item; the first id that is missing is reported
            int missingId;
            bind:
            {
                missingId = R.id.clMyListMovieBookmarkedData;
                ConstraintLayout clData = view.findViewById(missingId);
                if (clData == null) break bind;
                missingId = R.id.clMyListMovieBookmarkedDiscountPercent;
                ConstraintLayout clDiscountPercent = view.findViewById(missingId);
                if (clDiscountPercent == null) break bind;
                missingId = R.id.clMyListMovieBookmarkedFocused;
                ConstraintLayout clFocused = view.findViewById(missingId);
                if (clFocused == null) break bind;
                missingId = R.id.clMyListMovieBookmarkedMore;
                ConstraintLayout clMore = view.findViewById(missingId);
                if (clMore == null) break bind;
                missingId = R.id.cvMyListMovieBookmarked;
                CardView cvCard = view.findViewById(missingId);
                if (cvCard == null) break bind;
                // The item layout's root must itself be a FrameLayout; it is passed to the binding
                // in two argument positions.
                FrameLayout root = (FrameLayout) view;
                missingId = R.id.glMyListMovieBookmarkedTop;
                Guideline glTop = view.findViewById(missingId);
                if (glTop == null) break bind;
                missingId = R.id.imgMyListMovieBookmarked;
                AppCompatImageView imgMovie = view.findViewById(missingId);
                if (imgMovie == null) break bind;
                missingId = R.id.imgMyListMovieBookmarkedMore;
                AppCompatImageView imgMore = view.findViewById(missingId);
                if (imgMore == null) break bind;
                missingId = R.id.txtMovieMenuListAdapterSaleBadge;
                CustomTextViewBold txtSaleBadge = view.findViewById(missingId);
                if (txtSaleBadge == null) break bind;
                missingId = R.id.txtMyListMovieBookmarkedDiscountPercent;
                CustomTextViewBold txtDiscountPercent = view.findViewById(missingId);
                if (txtDiscountPercent == null) break bind;
                missingId = R.id.txtMyListMovieBookmarkedMore;
                CustomTextViewRegular txtMore = view.findViewById(missingId);
                if (txtMore == null) break bind;
                missingId = R.id.txtMyListMovieBookmarkedName;
                CustomTextViewMedium txtName = view.findViewById(missingId);
                if (txtName == null) break bind;
                binding = new GuidedCardBinding(root, clData, clDiscountPercent, clFocused, clMore,
                        cvCard, root, glTop, imgMovie, imgMore, txtSaleBadge, txtDiscountPercent,
                        txtMore, txtName);
                return;
            }
            // Turns the numeric id into its resource name for the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
