/*
 * Callback through which the store grid reports a chosen app's id, a schema flag and a deep link.
 */
package app.store.listener;

public interface AppSelectionListener {
    void onAppSelected(boolean hasSchema, Long appId, String appDeepLink);
}
