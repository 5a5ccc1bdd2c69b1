/*
 * Handles a tap on a NewsMoreAdapter row: it moves focus to the row's frame, then reports the item
 * through the adapter's clickListener with the adapter's id, name and list type. Unlike
 * CategoryItemClickListener it does no highlighting itself.
 */
package app.news.category.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.news.MagNewsContent;

import kotlin.jvm.internal.Ref;

public final class MagNewsItemClickListener implements View.OnClickListener {

    public final NewsMoreAdapter.MoreViewHolder holder;
    public final NewsMoreAdapter owner;
    public final Ref.ObjectRef item;
    public final int position;

    public MagNewsItemClickListener(
            NewsMoreAdapter.MoreViewHolder holder,
            NewsMoreAdapter owner,
            Ref.ObjectRef item,
            int position
    ) {
        this.holder = holder;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NewsMoreAdapter.MoreViewHolder viewHolder = holder;
        NewsMoreAdapter adapter = owner;
        Ref.ObjectRef currentItem = item;
        int position = this.position;
        // Focus is moved to the tapped row before the callback runs.
        viewHolder.binding.focusFrame.requestFocus();

        adapter.clickListener.onMagNewsClick(
                adapter.categoryId,
                adapter.categoryName,
                (MagNewsContent) currentItem.element,
                adapter.limitedToTen && position == 10,
                adapter.listType
        );
    }
}
