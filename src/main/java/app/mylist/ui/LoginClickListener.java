/*
 * Click handler that starts LoginActivity for its MyListMusicFragment2. The Intent is built from
 * the fragment's current activity and passed to the fragment's own startActivityKeepFocus, so the
 * launch goes through that fragment method instead of a plain startActivity.
 */
package app.mylist.ui;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final MyListMusicFragment2 fragment;

    @Override
    public final void onClick(View view) {
        MyListMusicFragment2 myListHostFragment = this.fragment;
        int defaultRequest = MyListMusicFragment2.DEFAULT_COLUMN;
        Intrinsics.checkNotNullParameter(myListHostFragment, "this$0");
        myListHostFragment.startActivityKeepFocus(new Intent(myListHostFragment.getActivity(), LoginActivity.class));
    }

    public LoginClickListener(final MyListMusicFragment2 myListHostFragment) {
        this.fragment = myListHostFragment;
    }
}
