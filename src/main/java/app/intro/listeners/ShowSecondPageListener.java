/*
 * Click handler on the first intro page that moves the flow to the Wi-Fi step. Each click creates
 * a new WifiIntroFragment and passes it, with the introFragmentContainer id, to the page's
 * addFragment. The page is read through a BaseFragment variable, the type on which addFragment is
 * called.
 */
package app.intro.listeners;

import android.view.View;

import app.ui.common.BaseFragment;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * flow: IntroFirstPageFragment -> WifiIntroFragment
 */
public final class ShowSecondPageListener implements View.OnClickListener {

    public final IntroFirstPageFragment page;

    public ShowSecondPageListener(final IntroFirstPageFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(final View v) {
        final BaseFragment this$0 = page;
        int i = IntroFirstPageFragment.pageIndex;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        /*
         * open next available page
         */
        this$0.addFragment(new WifiIntroFragment(), R.id.introFragmentContainer);
    }
}
