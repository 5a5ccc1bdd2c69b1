/*
 * Lets MyListMovieBookmarkedFragment's onViewReady run wherever a Runnable is accepted.
 */
package app.mylist.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reruns onViewReady on the MyListMovieBookmarkedFragment captured at construction, each time it runs.
 */
public final class ReloadRunnable implements Runnable {
    public final MyListMovieBookmarkedFragment fragment;

    public ReloadRunnable(MyListMovieBookmarkedFragment myListMovieFragment) {
        this.fragment = myListMovieFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MyListMovieBookmarkedFragment myListMovieFragment = this.fragment;
        int i = MyListMovieBookmarkedFragment.DEFAULT_PAGE;
        // The null check happens when run is called, so a null fragment passed to the constructor
        // fails only then.
        Intrinsics.checkNotNullParameter(myListMovieFragment, "this$0");
        myListMovieFragment.onViewReady();
    }
}
