/*
 * On click, opens a ChargeWalletFragment in the home container through the fragment's hideAndAdd,
 * then closes the result dialog if one exists.
 */
package app.movie.detail.fragment;

import android.app.Dialog;
import android.view.View;

import app.velnovio.chargewallet.fragment.ChargeWalletFragment;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

// Classes
public final class HomeNavigationClickListener implements View.OnClickListener {

    // Fields
    public final SeriesMoreEpisodeFragment fragment;

    // Methods
    @Override
    public final void onClick(final View view) {
        final SeriesMoreEpisodeFragment seriesMoreEpisodeFragment = this.fragment;

        final int INITIAL_INDEX = SeriesMoreEpisodeFragment.INITIAL_INDEX;

        Intrinsics.checkNotNullParameter(seriesMoreEpisodeFragment, "this$0");
        // The wallet screen is added before the dialog is dismissed. A null resultDialog only
        // skips the dismissal, so the navigation happens either way.
        seriesMoreEpisodeFragment.hideAndAdd(new ChargeWalletFragment(), R.id.homeFragmentContainer);
        Dialog dialog = seriesMoreEpisodeFragment.resultDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Constructors
    public HomeNavigationClickListener(SeriesMoreEpisodeFragment seriesMoreEpisodeFragment) {
        this.fragment = seriesMoreEpisodeFragment;
    }
}
