/*
 * Single-method callback through which a HomeFragment is handed to the listener.
 */
package app.home.listeners;

public interface OnResultListener {
    void onResult(HomeFragment homeFragment);
}
