/*
 * Click handler that opens ProfileMenuFragment in the home fragment container through the
 * fragment's hideAndAdd, then closes the fragment's resultDialog if one is set.
 */
package app.movie.detail.fragment;

import android.app.Dialog;
import android.view.View;

import app.profile.edit.ProfileMenuFragment;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateHomeClickListener implements View.OnClickListener {
    public final SeriesMoreEpisodeFragment fragment;

    public NavigateHomeClickListener(SeriesMoreEpisodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SeriesMoreEpisodeFragment fragment = this.fragment;
        int i2 = SeriesMoreEpisodeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.hideAndAdd(new ProfileMenuFragment(), R.id.homeFragmentContainer);
        Dialog dialog = fragment.resultDialog;
        // resultDialog is read at click time, so whichever dialog the fragment holds then is
        // closed. Null means there is nothing to dismiss.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
