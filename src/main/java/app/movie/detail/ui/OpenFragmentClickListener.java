/*
 * On click, opens a ChargeWalletFragment in homeFragmentContainer through hideAndAdd and then
 * dismisses the fragment's result dialog if there is one.
 */
package app.movie.detail.ui;

import android.app.Dialog;
import android.view.View;

import app.velnovio.chargewallet.fragment.ChargeWalletFragment;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class OpenFragmentClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A new ChargeWalletFragment is built on each click, and a null resultDialog only skips
        // the dismiss.
        fragment.hideAndAdd(new ChargeWalletFragment(), R.id.homeFragmentContainer);
        Dialog dialog = fragment.resultDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public OpenFragmentClickListener(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
