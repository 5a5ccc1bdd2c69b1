/*
 * Dismisses its dialog on click and then, if the ProfileMenuFragment has a listener set, reports
 * that the profile menu was closed. Both captured references are null-checked first, so a null
 * dialog or fragment throws before anything is dismissed.
 */
package app.profile.edit;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissCallbackListener implements View.OnClickListener {

    public final Dialog dialog;
    public final ProfileMenuFragment fragment;

    public DialogDismissCallbackListener(Dialog dialog, ProfileMenuFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        ProfileMenuFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        dialog.dismiss();
        ProfileMenuFragment.ProfileMenuListener listener = fragment.listener;
        if (listener != null) {
            listener.onProfileMenuClosed();
        }
    }
}
