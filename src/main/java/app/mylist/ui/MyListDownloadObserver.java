package app.mylist.ui;

import android.os.Handler;

import app.mylist.events.MyListHeaderModel;

public final class MyListDownloadObserver implements h.a.a.d.b {
    public final MyListMovieBookmarkedFragment owner;
    
    public MyListDownloadObserver(final MyListMovieBookmarkedFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public final void a(final Object o) {
        final MyListMovieBookmarkedFragment owner = this.owner;
        final MyListHeaderModel myListHeaderModel = (MyListHeaderModel) o;
        final int defaultPage = MyListMovieBookmarkedFragment.DEFAULT_PAGE;
        k.o.b.g_2.e(owner, "this$0");
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The reload fires 1000 ms later.
        new Handler().postDelayed(new ReloadRunnable(owner), 1000L);
    }
}
