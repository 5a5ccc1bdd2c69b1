/*
 * Binds a list of VideoContent items into poster cards for a RecyclerView grid. onCreateViewHolder
 * inflates the row and gives it fixed padding and full-width layout params. ViewHolder looks up
 * every required child view once. onBindViewHolder fills the title, year, IMDb rate, poster and
 * sale state from the item at the given position, then attaches fresh focus and click listeners
 * built with this adapter and that item. unbind undoes a holder's focus styling and clears
 * boundHolder.
 */
package app.movie.list.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.ItemMovieMoreListBinding;
import app.di.AppConstants;
import app.movie.relatedcontent.listener.RelatedContentListener;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class MovieMoreListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, stored as given rather than copied. getItemCount and onBindViewHolder read it
     * live, so code that adds to it must also notify the adapter.
     */
    public final ArrayList<VideoContent> items;

    /**
     * Handed to each MovieItemClickListener created in onBindViewHolder.
     */
    public final RelatedContentListener clickListener;
    /**
     * Holder currently tracked as bound; unbind sets it back to null.
     */
    public ViewHolder boundHolder;

    public MovieMoreListAdapter(ArrayList<VideoContent> items, RelatedContentListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "list");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * Returns a row to its unfocused look by removing the highlight from both the row and the card
     * and hiding the focused and more overlays. A null holder is ignored and leaves boundHolder
     * unchanged.
     */
    public final void unbind(ViewHolder holder) {
        if (holder == null) return;

        FocusFixFrameLayout cl = holder.binding.root;
        Intrinsics.checkNotNullExpressionValue(cl, "binding.flMovieMoreListAdapterRow");
        ViewUtils.unhighlight(cl);

        CardView cv = holder.binding.card;
        Intrinsics.checkNotNullExpressionValue(cv, "binding.cvMovieMoreListAdapter");
        ViewUtils.unhighlight(cv);

        // INVISIBLE rather than GONE keeps the space these overlays take up in the layout.
        holder.binding.focused.setVisibility(View.INVISIBLE);
        holder.binding.more.setVisibility(View.INVISIBLE);

        boundHolder = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fills a recycled holder for the item at position. Each optional view gets its visibility set
     * on every branch, because a holder keeps whatever state the previous item left. Dropping an
     * else branch would let a year, rate or badge from another title show through.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        VideoContent content = (VideoContent) item;
        viewHolder.binding.movieName.setText(content.getNameFa());

        // The year is shown as a plain integer, so 2019 becomes "2019". A null year hides the view
        // with GONE, which frees its space.
        if (content.getYearsOfBroadcast() != null) {
            int year = content.getYearsOfBroadcast().intValue();
            viewHolder.binding.buildYear.setText(String.valueOf(year));
            viewHolder.binding.buildYear.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.buildYear.setVisibility(View.GONE);
        }

        if (content.getImdbRate() != null) {
            float imdb = content.getImdbRate().floatValue();
            TextView textView = viewHolder.binding.imdb;
            // The IMDb text comes from the movie_menu_imdb_rate format resource, with the float as
            // its single argument, formatted in the default locale.
            String rateFormat = ViewUtils.context.getString(R.string.movie_menu_imdb_rate);
            Intrinsics.checkNotNullExpressionValue(rateFormat, "getContext().getString(R\u2026ing.movie_menu_imdb_rate)");
            String format = String.format(rateFormat, Arrays.copyOf(new Object[]{Float.valueOf(imdb)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            viewHolder.binding.imdb.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.imdb.setVisibility(View.GONE);
        }

        // The poster is requested at a fixed override size of maxIconSize by maxBannerSize,
        // without animation. The same placeholder drawable is used while loading and on failure,
        // so a broken URL still leaves a filled card.
        Glide.with(ViewUtils.context).load(content.getImageUrl()).dontAnimate().override(AppConstants.maxIconSize, AppConstants.maxBannerSize).placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(viewHolder.binding.image);

        // Sale state picks between two exclusive areas. Saleable true shows the discount container
        // and hides more. False or null hides both the discount container and the badge and shows
        // more.
        if (content.getSaleable() != null) {
            if (content.getSaleable()) {
                viewHolder.binding.discountContainer.setVisibility(View.VISIBLE);
                viewHolder.binding.more.setVisibility(View.GONE);

                if (content.getDiscountPercent() != null) {
                    int discount = content.getDiscountPercent().intValue();
                    // Any percent above -1 shows the badge, so 0 is still formatted and shown. A
                    // percent of -1 or lower, like a null percent, hides only the badge and leaves
                    // the discount container visible.
                    if (discount > -1) {
                        viewHolder.binding.saleBadge.setVisibility(View.VISIBLE);
                        CustomTextViewBold textView = viewHolder.binding.discountPercent;
                        String discountFormat = ViewUtils.context.getString(R.string.movie_menu_discount_percent);
                        Intrinsics.checkNotNullExpressionValue(discountFormat, "getContext().getString(R\u2026ie_menu_discount_percent)");
                        String discountText = String.format(discountFormat, Arrays.copyOf(new Object[]{discount}, 1));
                        Intrinsics.checkNotNullExpressionValue(discountText, "format(format, *args)");
                        textView.setText(discountText);
                    } else {
                        viewHolder.binding.saleBadge.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.binding.saleBadge.setVisibility(View.GONE);
                }
            } else {
                viewHolder.binding.discountContainer.setVisibility(View.GONE);
                viewHolder.binding.saleBadge.setVisibility(View.GONE);
                viewHolder.binding.more.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.binding.discountContainer.setVisibility(View.GONE);
            viewHolder.binding.saleBadge.setVisibility(View.GONE);
            viewHolder.binding.more.setVisibility(View.VISIBLE);
        }
        // Both listeners are replaced on every bind, so a recycled row reports the item it now
        // shows, not the one it was first bound to.
        viewHolder.binding.root.setOnFocusChangeListener(new MovieItemFocusListener(this, viewHolder, content));
        viewHolder.binding.root.setOnClickListener(new MovieItemClickListener(this, content));
    }

    /**
     * Inflates the row without attaching it, because RecyclerView attaches it itself. Every row
     * then gets the same spacing through dpToPx: 10dp left and right, 16dp top and 54dp bottom.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewUtils.inflate(parent, R.layout.item_movie_more_list, false);
        ViewHolder holder = new ViewHolder(view);
        // Full width and content height; these replace whatever layout params inflation produced.
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        holder.binding.root.setPadding(ViewUtils.dpToPx(10f), ViewUtils.dpToPx(16f), ViewUtils.dpToPx(10f), ViewUtils.dpToPx(54f));

        holder.binding.root.setLayoutParams(params);

        return holder;
    }

    /**
     * Holds the binding built once per row, so later binds reuse the found views instead of
     * searching the view tree again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieMoreListBinding binding;

        /**
         * Looks up each required child in a fixed order and builds the binding only if every one
         * is found. id is set to each ID just before its lookup. When a lookup returns null,
         * control skips past the nested ifs with id still naming the first missing view. For
         * example, a layout lacking txtMovieMoreListAdapterImdb throws with that resource name.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            int id = R.id.clMovieMoreListAdapterData;
            ConstraintLayout dataLayout = (ConstraintLayout) itemView.findViewById(R.id.clMovieMoreListAdapterData);
            if (dataLayout != null) {
                id = R.id.clMovieMoreListAdapterDetail;
                ConstraintLayout detailLayout = (ConstraintLayout) itemView.findViewById(R.id.clMovieMoreListAdapterDetail);
                if (detailLayout != null) {
                    id = R.id.clMovieMoreListAdapterDiscountPercent;
                    ConstraintLayout discountPercentLayout = (ConstraintLayout) itemView.findViewById(R.id.clMovieMoreListAdapterDiscountPercent);
                    if (discountPercentLayout != null) {
                        id = R.id.clMovieMoreListAdapterFocused;
                        ConstraintLayout focusedLayout = (ConstraintLayout) itemView.findViewById(R.id.clMovieMoreListAdapterFocused);
                        if (focusedLayout != null) {
                            id = R.id.clMovieMoreListAdapterMore;
                            ConstraintLayout moreLayout = (ConstraintLayout) itemView.findViewById(R.id.clMovieMoreListAdapterMore);
                            if (moreLayout != null) {
                                id = R.id.cvMovieMoreListAdapter;
                                CardView cardView = (CardView) itemView.findViewById(R.id.cvMovieMoreListAdapter);
                                if (cardView != null) {
                                    // The item view itself is the row container, so it must be a
                                    // FocusFixFrameLayout or this cast throws ClassCastException.
                                    FocusFixFrameLayout rowLayout = (FocusFixFrameLayout) itemView;
                                    id = R.id.glMovieMoreListAdapterTop3;
                                    Guideline topGuideline = (Guideline) itemView.findViewById(R.id.glMovieMoreListAdapterTop3);
                                    if (topGuideline != null) {
                                        id = R.id.imgMovieMoreListAdapter;
                                        AppCompatImageView image = (AppCompatImageView) itemView.findViewById(R.id.imgMovieMoreListAdapter);
                                        if (image != null) {
                                            id = R.id.imgMovieMoreListAdapterMore;
                                            AppCompatImageView moreImage = (AppCompatImageView) itemView.findViewById(R.id.imgMovieMoreListAdapterMore);
                                            if (moreImage != null) {
                                                id = R.id.txtMovieMoreListAdapterBuildYear;
                                                CustomTextViewMedium buildYear = (CustomTextViewMedium) itemView.findViewById(R.id.txtMovieMoreListAdapterBuildYear);
                                                if (buildYear != null) {
                                                    id = R.id.txtMovieMoreListAdapterDiscountPercent;
                                                    CustomTextViewBold discountPercent = (CustomTextViewBold) itemView.findViewById(R.id.txtMovieMoreListAdapterDiscountPercent);
                                                    if (discountPercent != null) {
                                                        id = R.id.txtMovieMoreListAdapterImdb;
                                                        CustomTextViewRegular imdb = (CustomTextViewRegular) itemView.findViewById(R.id.txtMovieMoreListAdapterImdb);
                                                        if (imdb != null) {
                                                            id = R.id.txtMovieMoreListAdapterMore;
                                                            CustomTextViewRegular moreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMovieMoreListAdapterMore);
                                                            if (moreText != null) {
                                                                id = R.id.txtMovieMoreListAdapterMovieName;
                                                                CustomTextViewMedium movieName = (CustomTextViewMedium) itemView.findViewById(R.id.txtMovieMoreListAdapterMovieName);
                                                                if (movieName != null) {
                                                                    id = R.id.txtMovieMoreListAdapterSaleBadge;
                                                                    CustomTextViewBold saleBadge = (CustomTextViewBold) itemView.findViewById(R.id.txtMovieMoreListAdapterSaleBadge);
                                                                    if (saleBadge != null) {
                                                                        // rowLayout is passed twice: once as the binding's
                                                                        // root and once as the row field.
                                                                        ItemMovieMoreListBinding bind = new ItemMovieMoreListBinding(rowLayout, dataLayout, detailLayout,
                                                                                discountPercentLayout, focusedLayout, moreLayout, cardView,
                                                                                rowLayout, topGuideline, image, moreImage,
                                                                                buildYear, discountPercent, imdb, moreText,
                                                                                movieName, saleBadge);
                                                                        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                                                                        this.binding = bind;
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup; the exception carries the resource name of that
            // ID rather than a bare number.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
