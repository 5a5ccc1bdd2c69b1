package app.home.listeners;

import android.view.View;

import app.velnovio.addbill.VelnoVioMainFragment;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.Menu;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Opens the VelnoVio page from the home card with a new fragment on each click, then logs the card
 * event.
 */
public final class VelnoVioCardClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        fragment.showMenu(Menu.PODI_PAY, new VelnoVioMainFragment());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        instance.logEvent("home_card_podi_pay", null);
    }

    public VelnoVioCardClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
