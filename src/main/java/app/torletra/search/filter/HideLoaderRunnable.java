package app.torletra.search.filter;

import app.store.more.fetch.ViewUtils;

/**
 * Shows the loader view when run.
 */
public final class HideLoaderRunnable implements Runnable{
    public final SearchMainFragment fragment;

    public HideLoaderRunnable(SearchMainFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {
        ViewUtils.show(fragment.getBinding().loader);
    }
}
