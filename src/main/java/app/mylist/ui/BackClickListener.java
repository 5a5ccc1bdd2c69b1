/*
 * Click handler that calls onBack on the listener held by its MyListMusicFragment2, and does
 * nothing when that listener is null. MusicObserver attaches it to the back button of the empty My
 * List state.
 */
package app.mylist.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final MyListMusicFragment2 fragment;

    @Override
    public final void onClick(View view) {
        MyListMusicFragment2 myListHostFragment = this.fragment;
        int defaultRequest = MyListMusicFragment2.DEFAULT_COLUMN;
        Intrinsics.checkNotNullParameter(myListHostFragment, "this$0");
        MyListMusicFragment2.MusicFragmentListener listener = myListHostFragment.listener;
        if (listener != null) {
            listener.onBack();
        }
    }

    public BackClickListener(final MyListMusicFragment2 myListHostFragment) {
        this.fragment = myListHostFragment;
    }
}
