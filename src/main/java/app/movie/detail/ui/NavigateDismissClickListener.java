/*
 * Click handler that shows ProfileMenuFragment in homeFragmentContainer through the fragment's
 * hideAndAdd and then dismisses the dialog it was given.
 */
package app.movie.detail.ui;

import android.app.Dialog;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.profile.edit.ProfileMenuFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateDismissClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;
    public final Dialog dialog;

    public NavigateDismissClickListener(MovieDetailFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Navigation happens before the dismiss, while the dialog is still up. A listener made
        // with a null fragment or dialog throws on click at the checks above.
        fragment.hideAndAdd(new ProfileMenuFragment(), R.id.homeFragmentContainer);
        dialog.dismiss();
    }
}
