/*
 * PositionCallback that ignores every position; refreshContent gives it to the temporary empty
 * adapter.
 */
package app.mylist.ui;

import app.news.category.listeners.PositionCallback;

public final class NoOpPlaylistListener implements PositionCallback {
    public NoOpPlaylistListener() {
    }

    @Override
    public void onPosition(int pos) {
    }
}
