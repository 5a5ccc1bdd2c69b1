/*
 * Handles a click on a category card by moving two kinds of marking onto it. The first is the
 * scale and highlight tracked in the adapter's selectedHolder. The second is the selected
 * foreground with a bold title tracked in focusedHolder. The card stored in each field is reset
 * first, then the clicked card is marked and stored, and last its bind-time position goes to the
 * adapter's listener.
 */
package app.listing.adapter;

import android.graphics.Typeface;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryHolder holder;
    public final int position;

    public CategoryClickListener(CategoryAdapter categoryAdapter, CategoryAdapter.CategoryHolder categoryHolder, int i) {
        this.adapter = categoryAdapter;
        this.holder = categoryHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The reset runs before the marking, so clicking the card that is already stored scales it
        // down and then straight back up, and it ends highlighted.
        if (adapter.selectedHolder != null) {
            CategoryAdapter.CategoryHolder categoryHolder2 = adapter.selectedHolder;
            Intrinsics.checkNotNull(categoryHolder2);
            ViewUtils.scaleDown(categoryHolder2.getCard());
            CategoryAdapter.CategoryHolder categoryHolder3 = adapter.selectedHolder;
            Intrinsics.checkNotNull(categoryHolder3);
            ViewUtils.unhighlight(categoryHolder3.getCard());
        }
        ViewUtils.scaleUp(holder.getCard());
        ViewUtils.highlight(holder.getCard());
        adapter.selectedHolder = holder;

        // the previously clicked category goes back to the unselected look
        if (adapter.focusedHolder != null) {
            CategoryAdapter.CategoryHolder previousHolder = adapter.focusedHolder;
            Intrinsics.checkNotNull(previousHolder);
            previousHolder.getImage().setForeground(AppCompatResources.getDrawable(adapter.context, R.drawable.fg_category_unselected));
            previousHolder.getTitle().setTypeface(ViewUtils.getRegularTypeface(), Typeface.NORMAL);
        }

        holder.getImage().setForeground(AppCompatResources.getDrawable(adapter.context, R.drawable.fg_category_selected));
        holder.getTitle().setTypeface(ViewUtils.getBoldTypeface(), Typeface.BOLD);
        adapter.focusedHolder = holder;
        // The callback runs last, after both fields point at this holder, so any code it triggers
        // already sees the new selection.
        adapter.listener.onPosition(position);

    }
}
