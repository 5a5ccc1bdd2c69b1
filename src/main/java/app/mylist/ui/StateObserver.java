package app.mylist.ui;

import app.mylist.events.MyListItemHolder;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Consumer {
    public final MyListStateHolder fragment;

    @Override
    public final void accept(Object obj) {
        MyListStateHolder myListStateHolder = this.fragment;
        MyListItemHolder event = (MyListItemHolder) obj;
        final int defaultState = MyListStateHolder.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(myListStateHolder, "this$0");
        myListStateHolder.refresh(Boolean.TRUE);
    }

    public StateObserver(final MyListStateHolder myListStateHolder) {
        this.fragment = myListStateHolder;
    }
}
