/*
 * Callback contract that delivers a result's title, a boxed service id that may be null, an id,
 * and an end flag.
 */
package app.callback;

public interface ResultCallback {
    void onResult(String title, Long serviceId, long id, boolean isEnd);
}
