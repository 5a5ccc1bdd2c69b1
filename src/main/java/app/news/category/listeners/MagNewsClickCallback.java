/*
 * Receives a row tap with adapter id, name, item, the show-more flag and list type.
 */
package app.news.category.listeners;

import com.fennolin.torletra.data.model.others.news.MagNewsContent;

public interface MagNewsClickCallback {

    void onMagNewsClick(long categoryId, String categoryTitle, MagNewsContent magNewsShowMoreCategory, boolean showMore, String categoryType);
}
