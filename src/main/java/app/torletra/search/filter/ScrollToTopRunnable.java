/*
 * Sets the fragment's autoClicked flag, then jumps the categories list to position 0 and clicks
 * the first child view on screen, in that order.
 */
package app.torletra.search.filter;

public final class ScrollToTopRunnable implements Runnable{
    public final SearchMainFragment fragment;

    public ScrollToTopRunnable(SearchMainFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.autoClicked = true;
        fragment.getBinding().rvCategories.scrollToPosition(0);
        fragment.getBinding().rvCategories.getChildAt(0).callOnClick();
    }
}
