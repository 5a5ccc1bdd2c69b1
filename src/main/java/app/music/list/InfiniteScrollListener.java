package app.music.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.music.player.mylist.MylistAdapter;

import k.o.b.g_2;

// Loads the next page once the list is scrolled down to its last item.
public final class InfiniteScrollListener extends RecyclerView.q {

    public final LinearLayoutManager layoutManager;
    public final MusicMiddleFragment fragment;

    public InfiniteScrollListener(MusicMiddleFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        g_2.e(recyclerView, "recyclerView");
        // Only downward movement (dy > 0) can trigger a load. Upward or sideways scrolls return at
        // once.
        if (dy > 0) {
            MusicMiddleFragment fragment = this.fragment;
            // Once isPaginationDone is set, no further load starts from scrolling.
            if (fragment.isPaginationDone) {
                return;
            }
            int retryCount = fragment.retryCount;
            MylistAdapter myListAdapter = fragment.myListAdapter;
            if (myListAdapter == null) {
                g_2.l("myListAdapter");
                throw null;
            } else if (retryCount <= myListAdapter.a()) {
                return;
            } else {
                LinearLayoutManager layoutManager2 = layoutManager;
                // The load fires when B() + s1() reaches N(), for example 5 + 15 against 20. The
                // null argument goes to loadContentByType as it is.
                if (layoutManager2.B() + layoutManager2.s1() >= layoutManager2.N()) {
                    fragment.loadContentByType(null);
                }
            }
        }
    }
}
