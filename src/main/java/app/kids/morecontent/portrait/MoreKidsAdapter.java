/*
 * Adapter for a grid of image-only cards loaded from a list of image addresses. Each bound card
 * gets a MoreKidsFocusListener that scales up and highlights it on focus. focusedHolder, shared
 * with that listener, records the card currently raised so it can be reset when another card gains
 * focus.
 */
package app.kids.morecontent.portrait;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TaggedCardBinding;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class MoreKidsAdapter extends RecyclerView.Adapter<MoreKidsAdapter.MoreKidsViewHolder> {

    public final ArrayList<String> items;
    /**
     * Set by MoreKidsFocusListener when a card gains focus and cleared by resetHolder; null while
     * no card is raised.
     */
    public MoreKidsViewHolder focusedHolder;

    public MoreKidsAdapter(ArrayList<String> items) {
        super();

        Intrinsics.checkNotNullParameter(items, "data");

        this.items = items;
    }

    @Override
    public MoreKidsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ViewUtils.inflate(viewGroup, R.layout.item_more_kids_portrait_card, false);

        return new MoreKidsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MoreKidsViewHolder viewHolder, int i) {
        MoreKidsViewHolder moreKidsViewHolder = viewHolder;
        Intrinsics.checkNotNullParameter(moreKidsViewHolder, "holder");

        // The same drawable shows while loading and on failure, and dontAnimate makes the loaded
        // image appear without a transition.
        Glide.with(moreKidsViewHolder.itemView.getContext()).load(this.items.get(i))
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_recycler_kids)
                .error(R.drawable.ic_placeholder_recycler_kids)
                .into(moreKidsViewHolder.binding.imgLogo);
        // A new listener is set on each bind, tying the possibly recycled holder to this adapter.
        moreKidsViewHolder.binding.flRoot.setOnFocusChangeListener(new MoreKidsFocusListener(this, moreKidsViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Reverses the focus styling, unhighlighting the frame and then scaling the card down. It
     * clears focusedHolder whichever holder is passed, even one that is not the stored holder. A
     * null holder is ignored.
     */
    public void resetHolder(MoreKidsViewHolder moreKidsViewHolder) {
        if (moreKidsViewHolder == null) {
            return;
        }
        FrameLayout frameLayout = moreKidsViewHolder.binding.flRoot;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flMoreKidsPortraitContentRow");
        ViewUtils.unhighlight(frameLayout);
        CardView cardView = moreKidsViewHolder.binding.cvRoot;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMoreKidsPortraitContentItem");
        ViewUtils.scaleDown(cardView);
        this.focusedHolder = null;
    }

    /**
     * Card holder. The constructor looks up the data layout, card, image and name views in that
     * order and throws a NullPointerException naming the first id it cannot find.
     */
    public static final class MoreKidsViewHolder extends RecyclerView.ViewHolder {

        public final TaggedCardBinding binding;

        public MoreKidsViewHolder(View view) {
            super(view);
            int id = R.id.clMoreKidsPortraitContentItemData;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.clMoreKidsPortraitContentItemData);
            if (constraintLayout != null) {
                id = R.id.cvMoreKidsPortraitContentItem;
                CardView cardView = (CardView) view.findViewById(R.id.cvMoreKidsPortraitContentItem);
                if (cardView != null) {
                    FrameLayout frameLayout = (FrameLayout) view;
                    id = R.id.imgMoreKidsPortraitContentItem;
                    AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.imgMoreKidsPortraitContentItem);
                    if (imageView != null) {
                        id = R.id.txtMoreKidsPortraitContentItemName;
                        CustomTextViewMedium nameView = (CustomTextViewMedium) view.findViewById(R.id.txtMoreKidsPortraitContentItemName);
                        if (nameView != null) {
                            // The inflated frame fills two binding slots, the root and flRoot, and
                            // flRoot is the view that carries the focus listener.
                            TaggedCardBinding bind = new TaggedCardBinding(frameLayout, constraintLayout, cardView, frameLayout, imageView, nameView);
                            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");

                            this.binding = bind;
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
