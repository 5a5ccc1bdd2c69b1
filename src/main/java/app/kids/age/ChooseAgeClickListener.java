package app.kids.age;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.kids.screentime.ScreenTimeFragment;

/**
 * Confirm button of the age step of the kid setup: opens the screen-time step in
 * valraNixFragmentContainer. The chosen age is only shown as a highlight; nothing stores it.
 */
public final class ChooseAgeClickListener implements View.OnClickListener {
    public final KidsSelectAgeFragment fragment;

    public ChooseAgeClickListener(KidsSelectAgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.addFragment(new ScreenTimeFragment(), R.id.valraNixFragmentContainer);
    }
}
