package app.intro.listeners;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * runs WifiScanStartRunnable on the UI thread
 */

public final class WifiScanStarter implements Runnable {

    public final WifiIntroFragment fragment;

    public WifiScanStarter(final WifiIntroFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * If getActivity() returns null, no scan starts and nothing reports it. Otherwise the work is posted to
     * that activity's UI thread.
     */
    @Override
    public void run() {
        final WifiIntroFragment this$0 = fragment;
        int i = WifiIntroFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final FragmentActivity it = this$0.getActivity();
        if (it != null) {
            it.runOnUiThread(new WifiScanStartRunnable(this$0, it));
        }
    }
}
