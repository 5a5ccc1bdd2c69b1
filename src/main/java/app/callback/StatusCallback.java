/*
 * Callback contract that reports a status message together with a success flag.
 */
package app.callback;

public interface StatusCallback {
    void onStatus(String message, boolean success);
}
