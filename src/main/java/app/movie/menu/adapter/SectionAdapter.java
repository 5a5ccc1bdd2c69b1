/*
 * Builds the vertical list of content sections, each row holding a title and a one-row horizontal
 * grid. Binding picks the grid's adapter from the section's list type: movie and series lists
 * become a MovieMenuAdapter, and category lists become a CategoryAdapter. Each child adapter is
 * given the section's id and name, its converted list, and this adapter as its listener. Tile
 * events from those adapters come back through the three listener methods here and pass unchanged
 * to the outer listeners supplied at construction. The isFirstRow field is rewritten during
 * binding and tells the child adapter whether it is the top row.
 */
package app.movie.menu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HorizontalGridBinding;
import app.store.more.fetch.ViewUtils;
import app.home.tabs.listener.CategoryListener;
import app.home.tabs.listener.VideoContentListener;
import app.home.tabs.listener.VideoSelectListener;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.CategoryContent;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.data.model.remote.response.Sections;
import com.fennolin.torletra.tv.nl.R;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.gson.Gson;

public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> implements VideoContentListener, CategoryListener, VideoSelectListener {
    public final CategoryListener categoryClickListener;
    public final VideoContentListener focusListener;
    /**
     * Starts true and is set on each bind of a section that has a list type, being true only while
     * binding position 0. Its value goes to the child adapter created in that bind.
     */
    public boolean isFirstRow;
    public final VideoSelectListener itemClickListener;
    public final List<Sections> sections;

    /**
     * Child adapters receive this adapter as their listener, so their focus and click events
     * arrive in these methods and are forwarded as they are.
     */
    @Override
    public void onVideoContentSelected(VideoContent content, boolean isSeeMore) {
        this.focusListener.onVideoContentSelected(content, isSeeMore);
    }

    @Override
    public void onVideoSelected(long categoryId, String title, VideoContent content, boolean isSeeMore) {
        this.itemClickListener.onVideoSelected(categoryId, title, content, isSeeMore);
    }

    @Override
    public void onCategoryClicked(long id, String name, CategoryContent content, boolean isSeeMore) {
        this.categoryClickListener.onCategoryClicked(id, name, content, isSeeMore);
    }

    public SectionAdapter(List<Sections> data, VideoContentListener focusListener, VideoSelectListener itemClickListener, CategoryListener categoryClickListener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(focusListener, "focusListener");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(categoryClickListener, "categoryClickListener");
        this.sections = data;
        this.focusListener = focusListener;
        this.itemClickListener = itemClickListener;
        this.categoryClickListener = categoryClickListener;
        this.isFirstRow = true;
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        RecyclerView.Adapter sectionAdapter;
        Intrinsics.checkNotNullParameter(holder, "holder");
        FrameLayout frameLayout = holder.binding.contentFrame;
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // The frame height is reset to wrap content so each row is as tall as its title and grid.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        frameLayout.requestLayout();
        Sections section = this.sections.get(position);
        holder.binding.titleText.setText(section.getName());
        String listType = section.getListType();
        // A section with no list type, an unrecognized list type, or a null list gets no new
        // adapter from this bind.
        if (listType != null) {
            this.isFirstRow = position == 0;
            // The comparison ignores case, so "Movie-Content" also matches.
            if (StringsKt.equals(listType, "movie-content", true) || StringsKt.equals(listType, "series-content", true)) {
                List<Object> list = section.getList();
                if (list != null) {
                    Gson converter = new Gson();
                    Type type = new MovieListTypeToken().getType();
                    // The untyped list is written back to JSON and parsed again with the type
                    // token, turning its elements into the VideoContent objects the child adapter
                    // expects.
                    List movies = (List) converter.fromJson(converter.toJson(list), type);
                    holder.binding.horizontalGrid.setNumRows(1);
                    Long id = section.getId();
                    // A section with a null id fails here with an exception before any adapter is
                    // built.
                    Intrinsics.checkNotNull(id);
                    long sectionId = id.longValue();
                    String name = section.getName();
                    Intrinsics.checkNotNullExpressionValue(movies, "movieList");
                    sectionAdapter = new MovieMenuAdapter(sectionId, name, movies, this, this, this.isFirstRow);
                    holder.binding.horizontalGrid.setAdapter(sectionAdapter);
                }
            } else if (StringsKt.equals(listType, "category-content", true)) {
                List<Object> list2 = section.getList();
                if (list2 != null) {
                    Gson converter = new Gson();
                    Type type = new CategoryListTypeToken().getType();
                    List categories = (List) converter.fromJson(converter.toJson(list2), type);
                    holder.binding.horizontalGrid.setNumRows(1);
                    Long id2 = section.getId();
                    Intrinsics.checkNotNull(id2);
                    long sectionId2 = id2.longValue();
                    String name2 = section.getName();
                    Intrinsics.checkNotNullExpressionValue(categories, "categoryList");
                    // The category adapter trims the converted list to ten tiles plus a trailing
                    // more tile when the list has ten or more.
                    sectionAdapter = new CategoryAdapter(sectionId2, name2, categories, this, this, this.isFirstRow);
                    holder.binding.horizontalGrid.setAdapter(sectionAdapter);
                }
            }
        }
        // Focus that lands on the row frame is passed on to its grid.
        holder.binding.contentFrame.setOnFocusChangeListener(new SectionFocusListener(holder));
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SectionViewHolder(ViewUtils.inflate(parent, R.layout.item_movie_menu, false));
    }

    /**
     * Holds the binding for one section row, resolved by hand from the inflated view.
     */
    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final HorizontalGridBinding binding;

        public SectionViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The inflated root must be a FrameLayout; it serves as both the binding root and the
            // content frame.
            FrameLayout rootLayout = (FrameLayout) itemView;
            // missingId tracks which lookup is pending. It starts at the grid's id and moves to
            // the title's id once the grid is found, so the exception names whichever view was
            // absent.
            int missingId = R.id.rvMovieMenuAdapter;
            HorizontalGridView horizontalGrid = (HorizontalGridView) itemView.findViewById(R.id.rvMovieMenuAdapter);
            if (horizontalGrid != null) {
                missingId = R.id.txtMovieMenuAdapterTitle;
                CustomTextViewRegular titleText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMovieMenuAdapterTitle);
                if (titleText != null) {
                    HorizontalGridBinding bind = new HorizontalGridBinding(rootLayout, rootLayout, horizontalGrid, titleText);
                    Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                    this.binding = bind;
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
