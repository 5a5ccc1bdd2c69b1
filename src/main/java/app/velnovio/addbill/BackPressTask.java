package app.velnovio.addbill;

import java.util.TimerTask;

/** Runs back navigation on the UI thread when the timer fires. */
public final class BackPressTask extends TimerTask {

    /**
     * Fragment instance managing bill input UI
     */
    public final VelnoVioAddBillFragment fragment;

    public BackPressTask(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A TimerTask runs on the timer's own thread, so back navigation is posted to the UI
        // thread.
        fragment.requireActivity().runOnUiThread(new BackPressRunnable(fragment));
    }
}
