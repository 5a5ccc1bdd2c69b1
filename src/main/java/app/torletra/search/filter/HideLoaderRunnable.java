/*
 * Uses GONE rather than INVISIBLE, so the loader also gives up its layout space, and the binding
 * is read only at the moment this runs.
 */
package app.torletra.search.filter;

import android.view.View;

import app.store.more.fetch.ViewUtils;

/**
 * Hides the loader view when run.
 */
public final class HideLoaderRunnable implements Runnable{
    public final SearchMainFragment fragment;

    public HideLoaderRunnable(SearchMainFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.getBinding().loader.setVisibility(View.GONE);
    }
}
