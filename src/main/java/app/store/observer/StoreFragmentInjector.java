/*
 * Injection entry point that HiltBaseFragment casts its component to.
 */
package app.store.observer;

public interface StoreFragmentInjector {
    void inject(StoreMiddlePageFragment fragment);
}
