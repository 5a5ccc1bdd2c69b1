/*
 * Callback interface that hands one CategoryContent value to onCategoryContent.
 */
package app.movie.category;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;

public interface CategoryListener {

    void onCategoryContent(CategoryContent additionalResponse);

}
