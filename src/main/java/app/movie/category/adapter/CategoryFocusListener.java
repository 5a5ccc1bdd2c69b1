package app.movie.category.adapter;

import android.view.View;

import e.h.j.w;

import app.store.more.fetch.ViewUtils;

import java.util.concurrent.atomic.AtomicInteger;

import k.o.b.g_2;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryFocusListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    /**
     * The adapter keeps at most one focused holder: gaining focus first clears the previous one,
     * then marks this holder.
     */
    @Override
    public final void onFocusChange(View view, boolean focus) {
        CategoryAdapter adapter = this.adapter;
        CategoryAdapter.CategoryViewHolder holder = this.holder;
        g_2.e(adapter, "this$0");
        g_2.e(holder, "$holder");
        if (focus) {
            CategoryAdapter.CategoryViewHolder focusedHolder = adapter.focusedHolder;

            if (focusedHolder != null) {
                ViewUtils.unfocusFrame(focusedHolder.frame);
                ViewUtils.unfocusCard(focusedHolder.card);
                adapter.focusedHolder = null;
            }
            ViewUtils.focusCard(holder.card);
            adapter.focusedHolder = holder;
            ViewUtils.focusFrame(holder.frame);
            AtomicInteger idCounter = w.a_4;
            w.i_2.s(holder.frame, 1f);
        } else {
            // Losing focus sets focusedHolder to null even if it currently points to another
            // holder.
            ViewUtils.unfocusFrame(holder.frame);
            ViewUtils.unfocusCard(holder.card);
            adapter.focusedHolder = null;
            AtomicInteger idCounter = w.a_4;
            w.i_2.s(holder.frame, 0f);
        }
    }
}
