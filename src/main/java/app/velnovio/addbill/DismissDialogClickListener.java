/*
 * Click handler for a dialog opened from VelnoVioMainFragment. It sets the fragment's dialogShown
 * flag to true, opens a new ProfileMenuFragment in homeFragmentContainer through addFragment, and
 * then dismisses the dialog.
 */
package app.velnovio.addbill;

import android.app.Dialog;
import android.view.View;

import app.profile.edit.ProfileMenuFragment;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog $dialog;
    public final VelnoVioMainFragment fragment;

    @Override
    public final void onClick(View view) {
        VelnoVioMainFragment velnoVioMainFragment = this.fragment;
        Dialog dialog = this.$dialog;
        int i = VelnoVioMainFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(velnoVioMainFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The flag is set and the fragment added before dismiss is called, so the dialog closes
        // only after both steps have run.
        velnoVioMainFragment.dialogShown = true;
        velnoVioMainFragment.addFragment(new ProfileMenuFragment(), R.id.homeFragmentContainer);
        dialog.dismiss();
    }

    public DismissDialogClickListener(VelnoVioMainFragment velnoVioMainFragment, Dialog dialog) {
        this.fragment = velnoVioMainFragment;
        this.$dialog = dialog;
    }
}
