/*
 * Profile-button handler for the financial-state warning. It opens ProfileMenuFragment in the home
 * container and then closes the warning dialog it was built with.
 */
package app.movie.detail.fragment;

import android.app.Dialog;
import android.view.View;

import app.profile.edit.ProfileMenuFragment;
import app.ui.common.BaseFragment;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class OpenProfileClickListener implements View.OnClickListener {
    public final SeriesMoreEpisodeFragment fragment;
    public final Dialog dialog;

    public OpenProfileClickListener(SeriesMoreEpisodeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Held as BaseFragment because hideAndAdd, the only fragment call made here, is reachable
        // through that type.
        BaseFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        int i2 = SeriesMoreEpisodeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        fragment.hideAndAdd(new ProfileMenuFragment(), R.id.homeFragmentContainer);
        // Navigation runs before the dismiss. The dialog closed is the one captured at
        // construction, not the fragment's resultDialog.
        dialog.dismiss();
    }
}
