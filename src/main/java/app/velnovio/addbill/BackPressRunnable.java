package app.velnovio.addbill;

/** Calls onBackPressed on the fragment's activity. */
public final class BackPressRunnable implements Runnable {

    /**
     * Fragment instance managing bill input UI
     */
    public final VelnoVioAddBillFragment fragment;

    public BackPressRunnable(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Must run on the UI thread; BackPressTask posts it there through runOnUiThread.
        this.fragment.requireActivity().onBackPressed();
    }
}
