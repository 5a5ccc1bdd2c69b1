/*
 * Single-method callback that hands an int position to its implementer.
 */
package app.news.category.listeners;

public interface PositionCallback {
    void onPosition(int position);
}
