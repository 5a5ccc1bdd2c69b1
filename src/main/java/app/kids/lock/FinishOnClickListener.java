/*
 * Click handler for the activate-lock button that finishes the hosting activity, but only while
 * the fragment's finishOnClick is true.
 */
package app.kids.lock;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnClickListener implements View.OnClickListener {
    public final KidsActivateLockFragment fragment;

    public FinishOnClickListener(KidsActivateLockFragment kidsActivateLockFragment) {
        this.fragment = kidsActivateLockFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KidsActivateLockFragment kidsActivateLockFragment = this.fragment;
        int i = KidsActivateLockFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(kidsActivateLockFragment, "this$0");
        // The flag is read at click time, so a change made after the listener was attached still
        // applies.
        if (kidsActivateLockFragment.finishOnClick) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            kidsActivateLockFragment.requireActivity().finish();
        }
    }
}
