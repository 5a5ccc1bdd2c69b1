/*
 * Forwards a tap on a category row to the adapter's CategoryClickListener, reporting the bound
 * category's code and name.
 */
package app.ui.store.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.game.GameCategoryContent;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final GameCategoryContent currentItem;

    public CategoryItemClickListener(CategoryAdapter categoryAdapter, GameCategoryContent gameCategoryContent) {
        this.adapter = categoryAdapter;
        this.currentItem = gameCategoryContent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CategoryAdapter categoryAdapter = this.adapter;
        GameCategoryContent gameCategoryContent = this.currentItem;
        Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(gameCategoryContent, "$currentItem");
        // moreItem is always false here; the code goes in as the category argument and the name as
        // the title.
        categoryAdapter.clickListener.onCategoryClick(false, gameCategoryContent.getCode(), gameCategoryContent.getName());
    }
}
