/*
 * Click handler that moves the intro flow forward from the Wi-Fi page. Each click creates a new
 * IntroThirdPageFragment and passes it, with the introFragmentContainer id, to the fragment's
 * addFragment. The fragment is read through a BaseFragment variable, the type on which addFragment
 * is called here.
 */
package app.intro.listeners;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.ui.common.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * flow: WifiIntroFragment -> IntroThirdPageFragment
 */

public final class OpenLoginPageListener implements View.OnClickListener {
    public final WifiIntroFragment fragment;

    public OpenLoginPageListener(final WifiIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final BaseFragment this$0 = fragment;
        int i = WifiIntroFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        /*
         * open next available page
         */
        this$0.addFragment(new IntroThirdPageFragment(), R.id.introFragmentContainer);
    }
}
