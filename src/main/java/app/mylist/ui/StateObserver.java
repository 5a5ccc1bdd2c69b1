/*
 * RxJava consumer that calls fetchMusic(TRUE) on its MusicMoreFragment for each MyListItemHolder
 * event. The event itself is not read, so any event triggers the same refetch.
 */
package app.mylist.ui;

import app.mylist.events.MyListItemHolder;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Consumer<MyListItemHolder> {
    public final MusicMoreFragment fragment;

    @Override
    public final void accept(MyListItemHolder obj) {
        MusicMoreFragment myListStateHolder = this.fragment;
        MyListItemHolder event = (MyListItemHolder) obj;
        final int defaultState = MusicMoreFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(myListStateHolder, "this$0");
        myListStateHolder.fetchMusic(Boolean.TRUE);
    }

    public StateObserver(final MusicMoreFragment myListStateHolder) {
        this.fragment = myListStateHolder;
    }
}
