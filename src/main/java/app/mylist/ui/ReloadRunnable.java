package app.mylist.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reruns onViewReady on the MyListMovieFragment captured at construction, each time it runs.
 */
public final class ReloadRunnable implements Runnable {
    public final MyListMovieFragment fragment;

    public ReloadRunnable(MyListMovieFragment myListMovieFragment) {
        this.fragment = myListMovieFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MyListMovieFragment myListMovieFragment = this.fragment;
        int i = MyListMovieFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(myListMovieFragment, "this$0");
        myListMovieFragment.onViewReady();
    }
}
