package app.torletra.search.filter;

import app.store.more.fetch.ViewUtils;

/**
 * Shows the loader view when run.
 */
public final class HideLoaderRunnable implements Runnable{
    public final SearchFragment fragment;

    public HideLoaderRunnable(SearchFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {
        ViewUtils.show(fragment.getBinding().loader);
    }
}
