/*
 * Callbacks for tab type changes and tab moves carrying positions and id.
 */
package app.movie.callback;

public interface TabEventListener {
    int NO_VALUE=0;
    void onTabTypeChanged(String tabType);
    void onTabChanged(int lastPosition, int position, int tabId);
}
