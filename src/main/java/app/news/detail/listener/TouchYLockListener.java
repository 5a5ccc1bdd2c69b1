/*
 * Touch listener that pins each single-finger gesture to the Y position where it started, so the
 * view only receives horizontal movement. Events with more than one pointer are consumed and never
 * reach the view.
 */
package app.news.detail.listener;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TouchYLockListener implements View.OnTouchListener {

    public float lastTouchY = 0;

    public TouchYLockListener() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // Returning true consumes the event. Single-pointer events return false and reach the view
        // with their rewritten coordinates.
        if (event.getPointerCount() > 1) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only ACTION_DOWN records lastTouchY; the following MOVE, UP and CANCEL events
                // all reuse that value.
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                event.setLocation(event.getX(), lastTouchY);
        }

        return false;
    }
}
