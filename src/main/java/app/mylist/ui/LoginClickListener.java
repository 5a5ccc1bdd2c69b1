package app.mylist.ui;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts LoginActivity through the host's startActivityKeepFocus rather than a plain start call.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final MyListHostFragment fragment;

    @Override
    public final void onClick(View view) {
        MyListHostFragment myListHostFragment = this.fragment;
        int defaultRequest = MyListHostFragment.DEFAULT_REQUEST;
        Intrinsics.checkNotNullParameter(myListHostFragment, "this$0");
        myListHostFragment.startActivityKeepFocus(new Intent(myListHostFragment.getActivity(), LoginActivity.class));
    }

    public LoginClickListener(final MyListHostFragment myListHostFragment) {
        this.fragment = myListHostFragment;
    }
}
