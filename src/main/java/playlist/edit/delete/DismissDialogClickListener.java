/*
 * Dismisses the confirmation dialog that DeleteClickListener stored on the fragment when the
 * dialog's cancel button is clicked; that dialog field is always set by the time this runs.
 */
package playlist.edit.delete;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final EditDeleteFragment fragment;

    public DismissDialogClickListener(EditDeleteFragment editDeleteFragment) {
        this.fragment = editDeleteFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = EditDeleteFragment.DEFAULT_VALUE;
        EditDeleteFragment editDeleteFragment = this.fragment;
        Dialog dialog = editDeleteFragment.dialog;
        dialog.dismiss();
    }
}
