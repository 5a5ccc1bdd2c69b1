/*
 * Runnable with the same behavior as NewsFocusRunnable: it focuses the ffNews view of the card at
 * position 0 in rvMoreNews, or does nothing if that card or view is not there when it runs.
 */
package app.news.more.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class NewsFocusTask implements Runnable {

    public final NewsMoreFragment fragment;

    // Moves the focus to the first news card of the list
    @Override
    public final void run() {
        NewsMoreFragment owner = this.fragment;
        int defaultPage = NewsMoreFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Returns null while position 0 is not laid out, so running before the list has bound its
        // first row does nothing.
        RecyclerView.ViewHolder firstHolder = owner.getBinding().rvMoreNews.findViewHolderForAdapterPosition(0);
        if (firstHolder != null) {
            View itemView = firstHolder.itemView;
            if (itemView != null) {
                View focusView = itemView.findViewById(R.id.ffNews);
                if (focusView != null) {
                    // Unlike requestFocus, this takes focus even while the device is in touch
                    // mode.
                    focusView.requestFocusFromTouch();
                }
            }
        }


    }

    public NewsFocusTask(NewsMoreFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
