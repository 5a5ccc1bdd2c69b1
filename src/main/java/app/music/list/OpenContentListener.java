/*
 * Opens the new-playlist screen from MusicMiddleFragment. The handler closes the end-side drawer,
 * creates a NewPlaylistFragment carrying the fragment's contentType and adds it over the home
 * container through hideAndAdd. It then raises showBookmarksOnResume on the fragment.
 */
package app.music.list;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.MainPlayerBinding;
import music.newlist.ui.NewPlaylistFragment;

public final class OpenContentListener implements View.OnClickListener {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onClick(View view) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        MainPlayerBinding mainPlayerBinding = musicMiddleFragment.binding;
        // The drawer is closed before the new fragment is added, so it is not left open behind the
        // new screen.
        mainPlayerBinding.drawerLayout.closeDrawer(Gravity.END);
        Bundle bundle = new Bundle();
        bundle.putString("contentType", musicMiddleFragment.contentType);
        NewPlaylistFragment newPlaylistFragment = new NewPlaylistFragment();
        Bundle newArgs = new Bundle();
        // Reading back with a default means a null contentType becomes the empty string: the new
        // fragment receives "" rather than null.
        String string = bundle.getString("contentType", "");
        newPlaylistFragment.contentType = string;
        // The content type is also kept in the new fragment's arguments, so it survives recreation.
        newArgs.putString("contentType", string);
        newPlaylistFragment.setArguments(newArgs);
        musicMiddleFragment.hideAndAdd(newPlaylistFragment, R.id.homeFragmentContainer);
        // The flag is set only after hideAndAdd has been called.
        musicMiddleFragment.showBookmarksOnResume = true;
    }

    public OpenContentListener(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
