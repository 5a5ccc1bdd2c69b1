/*
 * Callback through which a StoreMoreFragment is handed over to be shown.
 */
package app.store.fragment;

public interface Navigator {
    void navigateTo(StoreMoreFragment fragment);
}
