/*
 * On click, shows a ProfileMenuFragment in homeFragmentContainer through hideAndAdd and then
 * dismisses the fragment's result dialog if one is set.
 */
package app.movie.detail.ui;

import android.app.Dialog;
import android.view.View;

import app.profile.edit.ProfileMenuFragment;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigateClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Navigation runs before the dialog closes; a null resultDialog simply skips the dismiss.
        fragment.hideAndAdd(new ProfileMenuFragment(), R.id.homeFragmentContainer);
        Dialog dialog = fragment.resultDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public HomeNavigateClickListener(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
