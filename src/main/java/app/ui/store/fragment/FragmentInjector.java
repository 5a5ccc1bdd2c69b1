/*
 * Injection entry point that fills a StoreDetailFragment's dependencies, called once from
 * ComponentFragment.
 */
package app.ui.store.fragment;

public interface FragmentInjector {
    void inject(StoreDetailFragment storeDetailFragment);
}
