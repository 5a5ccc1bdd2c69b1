/*
 * RxJava consumer for a MyListMovieBookmarkedFragment. Each item it receives is cast to
 * MyListHeaderModel and schedules a ReloadRunnable for the owner one second (1000 ms) later.
 */
package app.mylist.ui;

import android.os.Handler;

import app.mylist.events.MyListHeaderModel;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MyListDownloadObserver implements Consumer {
    public final MyListMovieBookmarkedFragment owner;
    
    public MyListDownloadObserver(final MyListMovieBookmarkedFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public final void accept(final Object o) {
        final MyListMovieBookmarkedFragment owner = this.owner;
        final MyListHeaderModel myListHeaderModel = (MyListHeaderModel) o;
        final int defaultPage = MyListMovieBookmarkedFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The no-argument Handler binds to the calling thread's Looper, so accept must run on a
        // thread that has one, and the reload runs on that same thread.
        new Handler().postDelayed(new ReloadRunnable(owner), 1000L);
    }
}
