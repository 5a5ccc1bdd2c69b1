/*
 * Handles a click on the audio side-menu entry. It records that entry as the last focused menu
 * item, opens the audio menu with a new MusicMenuFragment and logs an analytics event.
 */
package app.home.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.music.menu.fragment.MusicMenuFragment;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AudioMenuClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public AudioMenuClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        LinearLayout layout = activity.getBinding().llMenuAudio;
        // This stored item is the view SlidingPanelListener refocuses while the panel slides open.
        activity.setLastFocusedMenuItem(layout);
        // A new fragment is created on every click; none is reused.
        activity.openMenu(Menu.AUDIO, new MusicMenuFragment());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        // The event is logged by name only, with no parameter bundle.
        instance.logEvent("home_side_audio", null);
    }
}
