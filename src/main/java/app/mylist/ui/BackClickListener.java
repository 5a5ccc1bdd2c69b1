package app.mylist.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final MyListHostFragment fragment;

    @Override
    public final void onClick(View view) {
        MyListHostFragment myListHostFragment = this.fragment;
        int defaultRequest = MyListHostFragment.DEFAULT_REQUEST;
        Intrinsics.checkNotNullParameter(myListHostFragment, "this$0");
        MyListHostFragment.Listener listener = myListHostFragment.listener;
        if (listener != null) {
            listener.onBack();
        }
    }

    public BackClickListener(final MyListHostFragment myListHostFragment) {
        this.fragment = myListHostFragment;
    }
}
