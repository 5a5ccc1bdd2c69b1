/*
 * Runnable that simulates a click on the first child of the binding's first list by calling
 * callOnClick on it.
 */
package app.torletra.search.filter;

import androidx.core.view.ViewGroupKt;

public final class ScrollTitlesRunnable implements Runnable {

    public final SearchFilterFragment fragment;

    public ScrollTitlesRunnable(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SearchFilterFragment host = fragment;
        int i = SearchFilterFragment.INITIAL_INDEX;

        // ViewGroupKt.get throws IndexOutOfBoundsException when the list has no children yet.
        ViewGroupKt.get(host.getBinding().firstList, 0).callOnClick();
    }
}
