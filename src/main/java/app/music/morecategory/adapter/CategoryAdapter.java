/*
 * Shows a list of CategoryContent as cards, each with the item name and a Glide-loaded image.
 * Every bind attaches a fresh ItemClickListener that forwards the item to the CategoryListener,
 * and an ItemFocusListener that shares focusedHolder with this adapter to track which card is
 * highlighted and raised; resetHolder is how both clear it. The list is kept by reference, so item
 * count and binding follow whatever the caller puts in it.
 */
package app.music.morecategory.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.CategoryContent;
import com.fennolin.torletra.tv.nl.R;

import com.bumptech.glide.Glide;

import app.movie.category.CategoryListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.CardItemBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds category items and forwards their clicks to the click listener.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Receives onCategoryContent for clicked cards via ItemClickListener.
     */
    public final CategoryListener clickListener;
    public final ArrayList<CategoryContent> items;
    /**
     * Holder of the highlighted card, or null; set by ItemFocusListener on focus gain and cleared
     * by resetHolder.
     */
    public CategoryViewHolder focusedHolder;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = ViewUtils.inflate(
                parent,
                R.layout.item_more_category_general,
                false
        );
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The Kotlin null check fails fast if the list holds null at this position.
        final Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        final CategoryContent currentItem = (CategoryContent) item;

        CardItemBinding binding = holder.binding;

        binding.titleText.setText(currentItem.getName());
        // The placeholder shows while loading and the same drawable replaces a failed load;
        // dontAnimate disables Glide's transition so a recycled card swaps images without a fade.
        Glide.with(holder.itemView.getContext())
                .load(currentItem.getImageUrl())
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(binding.imageView);


        // Listeners are recreated on each bind so a recycled holder captures its current item and
        // holder rather than ones from an earlier position.
        binding.root.setOnFocusChangeListener(new ItemFocusListener(this, holder));
        binding.root.setOnClickListener(new ItemClickListener(this, currentItem));
    }

    /**
     * Null is ignored and focusedHolder keeps its value; otherwise the card is unhighlighted and
     * focusedHolder is cleared, even if it referenced a different holder.
     */
    public final void resetHolder(CategoryViewHolder holder) {
        if (holder == null)
            return;

        ViewUtils.unhighlight(holder.binding.root);
        ViewUtils.unhighlight(holder.binding.root);
        focusedHolder = null;
    }

    /**
     * Holds the binding built once per inflated card, so binding does not repeat view lookups.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public CategoryViewHolder(View v) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "itemView");

            // id follows each lookup so that, if a required view is missing, the exception names
            // the first one not found; the item root itself must be a FocusFixFrameLayout or the
            // cast throws.
            int id = R.id.clMoreCategoryGeneralDetail;
            ConstraintLayout detailLayout = (ConstraintLayout) v.findViewById(R.id.clMoreCategoryGeneralDetail);
            if (detailLayout != null) {
                id = R.id.clMoreCategoryGeneralMore;
                ConstraintLayout moreLayout = (ConstraintLayout) v.findViewById(R.id.clMoreCategoryGeneralMore);
                if (moreLayout != null) {
                    id = R.id.cvMoreCategoryGeneral;
                    CardView cardView = (CardView) v.findViewById(R.id.cvMoreCategoryGeneral);
                    if (cardView != null) {
                        FocusFixFrameLayout rootLayout = (FocusFixFrameLayout) v;
                        id = R.id.glMoreCategoryGeneral;
                        Guideline guideline = (Guideline) v.findViewById(R.id.glMoreCategoryGeneral);
                        if (guideline != null) {
                            id = R.id.imgMoreCategoryGeneral;
                            AppCompatImageView image = (AppCompatImageView) v.findViewById(R.id.imgMoreCategoryGeneral);
                            if (image != null) {
                                id = R.id.imgMoreCategoryGeneralMore;
                                AppCompatImageView moreImage = (AppCompatImageView) v.findViewById(R.id.imgMoreCategoryGeneralMore);
                                if (moreImage != null) {
                                    id = R.id.txtMoreCategoryGeneralGenre;
                                    CustomTextViewBold genreText = (CustomTextViewBold) v.findViewById(R.id.txtMoreCategoryGeneralGenre);
                                    if (genreText != null) {
                                        id = R.id.txtMoreCategoryGeneralMore;
                                        CustomTextViewRegular moreText = (CustomTextViewRegular) v.findViewById(R.id.txtMoreCategoryGeneralMore);
                                        if (moreText != null) {
                                            // The root layout fills both the root slot and its own
                                            // frame slot in the binding.
                                            CardItemBinding bind = new CardItemBinding(rootLayout, detailLayout, moreLayout,
                                                    cardView, rootLayout, guideline, image, moreImage, genreText, moreText);
                                            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                                            binding = bind;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The list is stored as given, not copied.
     */
    public CategoryAdapter(ArrayList<CategoryContent> list, CategoryListener clickListener) {

        super();
        this.items = list;
        this.clickListener = clickListener;

    }

}
