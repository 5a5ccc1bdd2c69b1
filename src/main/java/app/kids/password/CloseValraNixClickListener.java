/*
 * Handles the confirm button of KidsForgotPasswordFragment. It pops that fragment and then adds a
 * new KidsActivateLockFragment with finishOnClick set to true into valraNixFragmentContainer,
 * using the same fragment's methods for both steps.
 */
package app.kids.password;

import android.os.Bundle;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.ui.common.BaseFragment;
import app.kids.lock.KidsActivateLockFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseValraNixClickListener implements View.OnClickListener {
    /**
     * Fragment that owns the button; both the pop and the add go through it.
     */
    public final KidsForgotPasswordFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int index = KidsForgotPasswordFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // The pop is requested before the lock fragment is added, so both changes happen in that
        // order.
        baseFragment.popFragment();
        Bundle bundle = new Bundle();
        // The flag goes in under the "finish activity" key and is read back from the same bundle
        // with false as the default.
        bundle.putBoolean("finish activity", true);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        KidsActivateLockFragment kidsActivateLockFragment = new KidsActivateLockFragment();
        Bundle bundle2 = new Bundle();
        // The flag reaches the lock fragment through its field. bundle2, which is handed to
        // setArguments, stays empty.
        kidsActivateLockFragment.finishOnClick = bundle.getBoolean("finish activity", false);
        kidsActivateLockFragment.setArguments(bundle2);
        // Added rather than shown, into the same container used for this flow's other screens.
        baseFragment.addFragment(kidsActivateLockFragment, R.id.valraNixFragmentContainer);
    }

    public CloseValraNixClickListener(KidsForgotPasswordFragment kidsForgotPasswordFragment) {
        this.fragment = kidsForgotPasswordFragment;
    }
}
