/*
 * Focus handler built per bind by FaqAdapter that keeps one row highlighted at a time. On gaining
 * focus it first calls unfocusHolder for the holder stored in adapter.selectedHolder. It then
 * highlights its own row, marks its item focused, stores its holder as selectedHolder, turns the
 * title white and shows the white expand or collapse icon that matches the open flag. On losing
 * focus it calls unfocusHolder for its own row.
 */
package faq.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FaqFocusListener implements View.OnFocusChangeListener {

    @NotNull
    public final FaqAdapter adapter;
    public final int position;

    @NotNull
    public final FaqAdapter.FaqViewHolder holder;

    public FaqFocusListener(
            @NotNull final FaqAdapter adapter,
            final int position,
            @NotNull final FaqAdapter.FaqViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final FaqAdapter adapter = this.adapter;
        final int position = this.position;
        final FaqAdapter.FaqViewHolder holder = this.holder;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        if (hasFocus) {
            FaqAdapter.FaqViewHolder unfocusHolder = adapter.selectedHolder;
            if (unfocusHolder != null) {
                // unfocusHolder also clears selectedHolder, which is set to this holder again
                // below.
                adapter.unfocusHolder(unfocusHolder, position);
            }
            FocusFixFrameLayout focusFixFrameLayout = holder.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.flFaqRow");
            ViewUtils.highlight(focusFixFrameLayout);
            adapter.items.get(position).setFocused(true);
            adapter.selectedHolder = holder;
            boolean isOpen = adapter.items.get(position).isOpen();
            TextView textView = holder.binding.subtitleText;
            Context context = ViewUtils.context;
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (isOpen) {
                holder.binding.imageView.setImageResource(R.drawable.ic_collapsed_white);
                return;
            } else {
                holder.binding.imageView.setImageResource(R.drawable.ic_expand_white);
                return;
            }
        }
        // Losing focus also resets selectedHolder to null through unfocusHolder.
        adapter.unfocusHolder(holder, position);
    }
}
