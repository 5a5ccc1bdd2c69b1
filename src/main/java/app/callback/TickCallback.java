/*
 * Callback contract called with the milliseconds left until a countdown finishes.
 */
package app.callback;

public interface TickCallback {
    void onTick(long millisUntilFinished);
}
