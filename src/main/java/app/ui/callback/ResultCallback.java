/*
 * Declares a one-method callback through which a String result is handed back to its caller.
 */
package app.ui.callback;

public interface ResultCallback {
    void onResult(String result);
}
