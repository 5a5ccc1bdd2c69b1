package app.kids.screentime;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.valranix.selectpic.KidsSelectPicFragment;

/**
 * Confirm button of the screen-time step of the kid setup: opens the picture step in
 * valraNixFragmentContainer. The chosen slot is only shown by its tick; nothing stores it.
 */
public final class ChooseScreenTimeClickListener implements View.OnClickListener {
    public final ScreenTimeFragment fragment;

    public ChooseScreenTimeClickListener(ScreenTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.addFragment(new KidsSelectPicFragment(), R.id.valraNixFragmentContainer);
    }
}
