/*
 * PositionCallback that ignores every position; onPosition has an empty body.
 */
package app.mylist.ui;

import app.news.category.listeners.PositionCallback;

public final class NoOpAudioBookListener implements PositionCallback {
    public NoOpAudioBookListener() {
    }

    @Override
    public void onPosition(int pos) {
    }
}
