/*
 * Callback contract that receives a single int value from its caller.
 */
package app.velnovio.callback;

public interface IntCallback {
    void accept(int value);
}
