/*
 * Receives a clicked date's time value, only when that value is not null.
 */
package app.iptv.callback;

public interface DateSelectListener {
    void onDateSelected(long dateMillis);
}
