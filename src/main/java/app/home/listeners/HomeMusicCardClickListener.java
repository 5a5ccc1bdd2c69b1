/*
 * On a click of the home music card, shows the audio menu in the home fragment with a new music
 * menu fragment whose showTabType field holds "music". It then logs the home_card_audio_music
 * analytics event. A fresh fragment is built on every click.
 */
package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import app.music.menu.fragment.MusicMenuFragment;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.Menu;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class HomeMusicCardClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        Bundle bundle = new Bundle();
        bundle.putString("showTabType", "music");
        Menu menu = Menu.AUDIO;
        MusicMenuFragment musicFragment = new MusicMenuFragment();
        Bundle arguments = new Bundle();
        // The tab type is set straight on the field; the bundle passed to setArguments stays empty.
        musicFragment.showTabType = bundle.getString("showTabType", null);
        musicFragment.setArguments(arguments);
        fragment.showMenu(menu, musicFragment);
        // The analytics instance is taken from the shared context held in ViewUtils, not from the
        // fragment.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        instance.logEvent("home_card_audio_music", null);
    }

    public HomeMusicCardClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
