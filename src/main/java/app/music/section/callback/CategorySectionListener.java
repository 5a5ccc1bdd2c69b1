/*
 * Callback receiving the Sections entry, the chosen CategoryContent and a flag marking load-more
 * calls.
 */
package app.music.section.callback;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;
import com.fennolin.torletra.data.model.remote.response.Sections;

public interface CategorySectionListener {
    void onCategorySelected(Sections section, CategoryContent content, boolean isLoadMore);
}
