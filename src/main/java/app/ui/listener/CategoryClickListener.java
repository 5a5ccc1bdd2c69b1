/*
 * Callback for category taps: a more-item flag, category string and title.
 */
package app.ui.listener;

public interface CategoryClickListener {
    void onCategoryClick(boolean moreItem, String category, String title);
}
