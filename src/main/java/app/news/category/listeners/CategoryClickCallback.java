/*
 * Receives a category tap: adapter id, label, the category (null for the "more" tile) and the
 * "more" flag.
 */
package app.news.category.listeners;

import com.fennolin.torletra.data.model.others.news.CategoryContent;

public interface CategoryClickCallback {
    void onCategoryClick(long bookId, String packageName, CategoryContent category, boolean isShowMore);
}
