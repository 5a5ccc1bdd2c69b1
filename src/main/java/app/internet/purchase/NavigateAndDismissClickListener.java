/*
 * Click listener for a dialog button that opens the profile menu in the home fragment container of
 * the given fragment and then dismisses the dialog. Both captured references are checked for null
 * before either action, so a null one throws without navigating or dismissing.
 */
package app.internet.purchase;

import android.app.Dialog;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.profile.edit.ProfileMenuFragment;
import app.ui.common.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateAndDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final VelnoVioFactorFragment fragment;

    public NavigateAndDismissClickListener(VelnoVioFactorFragment velnoVioFactorFragment, Dialog dialog) {
        this.fragment = velnoVioFactorFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        Dialog dialog = this.dialog;
        int requestCode = VelnoVioFactorFragment.UNSET;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        baseFragment.addFragment(new ProfileMenuFragment(), R.id.homeFragmentContainer);
        dialog.dismiss();
    }
}
