package app.mylist.ui;

import app.mylist.events.MyListItemHolder;

public final class StateObserver implements h.a.a.d.b {
    public final MyListStateHolder fragment;

    @Override
    public final void a(Object obj) {
        MyListStateHolder myListStateHolder = this.fragment;
        MyListItemHolder event = (MyListItemHolder) obj;
        final int defaultState = MyListStateHolder.DEFAULT_STATE;
        k.o.b.g_2.e(myListStateHolder, "this$0");
        myListStateHolder.refresh(Boolean.TRUE);
    }

    public StateObserver(final MyListStateHolder myListStateHolder) {
        this.fragment = myListStateHolder;
    }
}
