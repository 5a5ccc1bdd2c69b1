/*
 * Confirm handler of the financial-state dialog: it opens the profile menu in the home fragment
 * container and then dismisses the dialog it was built with.
 */
package app.velnovio.chargewallet.fragment;

import android.app.Dialog;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.profile.edit.ProfileMenuFragment;
import app.ui.common.BaseFragment;

public final class ProfileRedirectClickListener implements View.OnClickListener {
    public final ChargeWalletFragment fragment;
    public final Dialog dialog;

    public ProfileRedirectClickListener(ChargeWalletFragment chargeWalletFragment, Dialog dialog) {
        this.fragment = chargeWalletFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        // The profile fragment is added before the dialog is dismissed, so the dialog stays
        // visible until navigation has been requested.
        fragment.addFragment(new ProfileMenuFragment(), R.id.homeFragmentContainer);
        dialog.dismiss();
    }
}
