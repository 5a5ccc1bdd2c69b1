/*
 * Supplies a RecyclerView with a row of category cards: at most ten categories, then one "more"
 * card. The constructor trims the source list. CategoryViewHolder binds item_category_general
 * through CategoryGeneralBinding.bind. onBindViewHolder widens each frame to a fifth of the
 * screen, shows the category's name and image or the "more" layout, and attaches focus and click
 * listeners that receive this adapter. recycleHolder removes the frame's highlight and clears the
 * holder field.
 */
package app.music.menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;
import com.fennolin.torletra.data.model.remote.response.Sections;
import com.fennolin.torletra.tv.nl.R;

import app.music.section.callback.CategorySectionListener;
import app.music.section.callback.MusicContentListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.CategoryGeneralBinding;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Ref;

public final class CategoryMenuAdapter extends RecyclerView.Adapter {
    public final CategorySectionListener clickListener;
    public final MusicContentListener focusListener;
    public final Sections section;
    public final ArrayList<CategoryContent> items;
    public CategoryViewHolder holder;
    public final boolean focusUpToTabs;

    /**
     * Ten categories give 11 items. The appended entry is built with null fields and the fixed
     * argument 7.
     */
    public CategoryMenuAdapter(Sections sectionInfo, List<? extends CategoryContent> data,
                        MusicContentListener focusListener, CategorySectionListener clickListener,
                        boolean focusUpToTabs) {
        this.section = sectionInfo;
        this.focusListener = focusListener;
        this.clickListener = clickListener;
        this.focusUpToTabs = focusUpToTabs;
        this.items = new ArrayList<>();
        // At most ten categories are shown; an empty one is appended for the "more" card
        if (data.size() >= 10) {
            for (int i = 0; i < 10; ++i) {
                this.items.add(data.get(i));
            }

            this.items.add(new CategoryContent(null, null, null, 7, null));
        } else {
            this.items.addAll(data);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;

        // A fifth of the screen width: 1920 pixels gives 384. requestLayout applies it to a reused
        // frame.
        int rowWidth = ViewUtils.getScreenWidth()/5;
        categoryHolder.binding.frameLayout.getLayoutParams().width=rowWidth;
        categoryHolder.binding.frameLayout.requestLayout();

        if(focusUpToTabs) {
            categoryHolder.binding.frameLayout.setNextFocusUpId(R.id.rvMusicMenuTabs);
        }

        // Left null for the "more" card, which the click listener receives along with position 10.
        Ref.ObjectRef<CategoryContent> positionVar = new Ref.ObjectRef<>();

        // Only the appended entry can reach position 10, since items holds at most 11 entries.
        if(position<10)
        {
            positionVar.element=items.get(position);
            categoryHolder.binding.genreText.setText(positionVar.element.getName());
            // Animation is skipped; the placeholder shows while loading and on failure.
            Glide.with(categoryHolder.itemView.getContext()).load(positionVar.element.getImageUrl()).dontAnimate().placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler).into(categoryHolder.binding.imageView);
            categoryHolder.binding.moreLayout.setVisibility(View.GONE);
            categoryHolder.binding.contentLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            // "More" card: a fixed rounded drawable is loaded, and the content layout is swapped
            // for the more layout.
            Glide.with(categoryHolder.itemView.getContext()).load(R.drawable.curve6_45_blackgray700_blackgray900).into(categoryHolder.binding.imageView);
            categoryHolder.binding.moreLayout.setVisibility(View.VISIBLE);
            categoryHolder.binding.contentLayout.setVisibility(View.GONE);
        }
        // Listeners are replaced on each bind so a reused view reports its current item and
        // position.
        categoryHolder.binding.frameLayout.setOnFocusChangeListener(new CategoryFocusListener(this,categoryHolder));
        categoryHolder.binding.frameLayout.setOnClickListener(new CategoryClickListener(this,positionVar,position));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(ViewUtils.inflate(parent, R.layout.item_category_general, false));
    }

    /**
     * A null holder is ignored. Otherwise the frame loses its highlight and the holder field is
     * set to null, whichever holder it pointed at.
     */
    public final void recycleHolder(CategoryViewHolder holder) {

        if (holder == null) {
            return;
        }

        ViewUtils.unhighlight(holder.binding.frameLayout);

        ViewUtils.unhighlight(holder.binding.frameLayout);

        this.holder = null;
    }

    @Override
    public int getItemCount() {
        // Includes the appended "more" entry when the source had ten or more categories.
        return items.size();
    }

    /**
     * Wraps item_category_general's views through CategoryGeneralBinding.bind.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryGeneralBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            CategoryGeneralBinding itemBinding = CategoryGeneralBinding.bind(itemView);
            this.binding = itemBinding;
        }
    }
}
