/*
 * Dismisses the dialog it was built with whenever the clicked view is tapped.
 */
package app.tv.channel.middle;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(@NonNull Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
