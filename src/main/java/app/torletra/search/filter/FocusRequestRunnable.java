/*
 * Moves input focus to the fragment's search container when run, so callers can put off this step
 * by passing it on as a Runnable.
 */
package app.torletra.search.filter;

public final class FocusRequestRunnable implements Runnable{
    public final SearchMainFragment fragment;

    public FocusRequestRunnable(SearchMainFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.getBinding().searchContainer.requestFocus();
    }
}
