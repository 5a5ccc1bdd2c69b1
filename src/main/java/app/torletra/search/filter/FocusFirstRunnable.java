/*
 * Runnable that, when run, requests focus on the focus view in the given SearchMainFragment's
 * binding. The binding is read at run time.
 */
package app.torletra.search.filter;

public final class FocusFirstRunnable implements Runnable {
    public final SearchMainFragment fragment;

    public FocusFirstRunnable(SearchMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SearchMainFragment host = fragment;
        int i = SearchMainFragment.INITIAL_INDEX;

        host.getBinding().focusView.requestFocus();
    }
}
