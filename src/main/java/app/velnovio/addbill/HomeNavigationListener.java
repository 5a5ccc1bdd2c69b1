package app.velnovio.addbill;

import android.view.View;

import app.pay.simcharge.ui.VelnoVioSimChargeFragment;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

/** Opens [VelnoVioSimChargeFragment] in the home fragment container. */
public final class HomeNavigationListener implements View.OnClickListener {

    /**
     * Fragment that performs the navigation
     */
    public final VelnoVioMainFragment hostFragment;

    public HomeNavigationListener(VelnoVioMainFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public final void onClick(View v) {
        VelnoVioMainFragment fragment = hostFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each click builds a fresh VelnoVioSimChargeFragment for the home container; no instance
        // is reused between clicks.
        fragment.hideAndAdd(new VelnoVioSimChargeFragment(), R.id.homeFragmentContainer);
    }
}
