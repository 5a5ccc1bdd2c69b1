/*
 * Callback fired when a category is chosen, carrying tab id and type.
 */
package app.home.tabs.listener;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;

public interface CategoryListener {

    void onCategoryClicked(long tab, String tabType, CategoryContent selectedCategory, boolean fromTab);

}
