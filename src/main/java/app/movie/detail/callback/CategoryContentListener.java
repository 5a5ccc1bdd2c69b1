/*
 * Callback through which a chosen CategoryContent is passed to its implementer.
 */
package app.movie.detail.callback;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;

public interface CategoryContentListener {
    void onCategorySelected(CategoryContent categoryContent);
}
