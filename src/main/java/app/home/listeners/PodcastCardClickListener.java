/*
 * Opens the audio menu on its podcast tab when the home podcast card is clicked, then logs a
 * home_card_audio_podcast analytics event with no parameters. The tab value goes into a Bundle and
 * is read back into MusicMenuFragment.showTabType. The fragment receives a separate, empty Bundle
 * as its arguments.
 */
package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import app.store.more.fetch.ViewUtils;
import app.music.menu.fragment.MusicMenuFragment;
import com.fennolin.torletra.data.model.others.Menu;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastCardClickListener implements View.OnClickListener {
    public final HomeFragment activity;


    public PodcastCardClickListener(HomeFragment homeFragment) {
        this.activity = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.activity;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Bundle bundle = new Bundle();
        bundle.putString("showTabType", "podcast");
        Menu menu = Menu.AUDIO;
        MusicMenuFragment musicMenuFragmentNew = new MusicMenuFragment();
        Bundle bundle2 = new Bundle();
        // getString returns "podcast", the value just put. This field is the only path by which
        // the tab reaches the fragment, and it is set before showMenu runs.
        musicMenuFragmentNew.showTabType = bundle.getString("showTabType", null);
        musicMenuFragmentNew.setArguments(bundle2);
        homeFragment.showMenu(menu, musicMenuFragmentNew);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        String str = "home_card_audio_podcast";
        instance.logEvent(str, null);
    }
}
