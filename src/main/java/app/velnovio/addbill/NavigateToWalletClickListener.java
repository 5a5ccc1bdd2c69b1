package app.velnovio.addbill;

import android.view.View;

import app.internet.packages.InternetPackageFragment2;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * On click, opens the internet package entry screen (operator and number) in homeFragmentContainer
 * through hideAndAdd; it opens the package list for the number entered.
 */
public final class NavigateToWalletClickListener implements View.OnClickListener {
    public final VelnoVioMainFragment fragment;

    @Override
    public final void onClick(View view) {
        VelnoVioMainFragment velnoVioMainFragment = this.fragment;
        int i = VelnoVioMainFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(velnoVioMainFragment, "this$0");
        // A new instance is created on every click.
        velnoVioMainFragment.hideAndAdd(new InternetPackageFragment2(), R.id.homeFragmentContainer);
    }

    public NavigateToWalletClickListener(VelnoVioMainFragment velnoVioMainFragment) {
        this.fragment = velnoVioMainFragment;
    }
}
