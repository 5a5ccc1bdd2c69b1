/*
 * Builds and shows the delete confirmation dialog when the fragment's delete button is clicked.
 * The dialog and its binding are stored on the fragment, where the cancel and OK listeners
 * attached here later find and dismiss it.
 */
package playlist.edit.delete;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.binding.ConfirmDialogBinding;
import app.store.more.fetch.ViewUtils;
import app.util.AppHelpers;

import com.fennolin.torletra.tv.nl.R;

public final class DeleteClickListener implements View.OnClickListener {
    public final EditDeleteFragment fragment;

    public DeleteClickListener(EditDeleteFragment editDeleteFragment) {
        this.fragment = editDeleteFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = EditDeleteFragment.DEFAULT_VALUE;
        EditDeleteFragment editDeleteFragment = this.fragment;
        // Each click creates a new Dialog and overwrites the fragment's reference, so the other
        // listeners always act on the most recently created dialog.
        editDeleteFragment.dialog = new Dialog(editDeleteFragment.requireActivity());
        Dialog dialog = editDeleteFragment.dialog;
        // 1: no title bar
        dialog.requestWindowFeature(1);
        Dialog dialog2 = editDeleteFragment.dialog;
        dialog2.setContentView(R.layout.dialog_confirm);
        ConfirmDialogBinding inflate = ConfirmDialogBinding.inflate(editDeleteFragment.requireActivity().getLayoutInflater());
        editDeleteFragment.confirmDialogBinding = inflate;
        Dialog dialog3 = editDeleteFragment.dialog;
        // The binding's root replaces the layout set above, so the title, description and buttons
        // filled in below are the views actually shown.
        dialog3.setContentView(inflate.rootView);
        Dialog dialog4 = editDeleteFragment.dialog;
        Window window = dialog4.getWindow();
        window.setBackgroundDrawableResource(17170445);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Dialog dialog5 = editDeleteFragment.dialog;
        Window window2 = dialog5.getWindow();
        layoutParams.copyFrom(window2.getAttributes());
        // Tablets get half the screen width; other devices get the width returned by
        // AppHelpers.scaleByScreenWidth(3, 2).
        layoutParams.width = ViewUtils.isTablet(editDeleteFragment.requireActivity()) ? ViewUtils.getScreenWidth() / 2 : AppHelpers.scaleByScreenWidth(3, 2);
        layoutParams.height = -2;
        window2.setAttributes(layoutParams);
        window2.setBackgroundDrawableResource(17170445);
        // Showing is skipped for a finishing activity, but the texts and button listeners below
        // are still set on the binding.
        if (!editDeleteFragment.requireActivity().isFinishing()) {
            Dialog dialog6 = editDeleteFragment.dialog;
            dialog6.show();
        }
        ConfirmDialogBinding confirmDialogBinding = editDeleteFragment.confirmDialogBinding;
        confirmDialogBinding.title.setText(editDeleteFragment.requireActivity().getString(R.string.deleteedit_playlist_playlist_delete_list));
        ConfirmDialogBinding confirmDialogBinding2 = editDeleteFragment.confirmDialogBinding;
        confirmDialogBinding2.description.setText(editDeleteFragment.requireActivity().getString(R.string.deleteedit_playlist_playlist_delete_list_check));
        ConfirmDialogBinding confirmDialogBinding3 = editDeleteFragment.confirmDialogBinding;
        // Cancel only dismisses the dialog; OK goes on to the deletion flow in
        // DeleteConfirmClickListener.
        confirmDialogBinding3.btnCancel.setOnClickListener(new DismissDialogClickListener(editDeleteFragment));
        ConfirmDialogBinding confirmDialogBinding4 = editDeleteFragment.confirmDialogBinding;
        confirmDialogBinding4.btnOk.setOnClickListener(new DeleteConfirmClickListener(editDeleteFragment));
    }
}
