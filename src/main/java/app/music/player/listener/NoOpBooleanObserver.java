/*
 * Discards each value through a shared INSTANCE; a non-Boolean value throws ClassCastException at
 * the cast.
 */
package app.music.player.listener;

import androidx.lifecycle.Observer;

public final class NoOpBooleanObserver implements Observer {
    public static final NoOpBooleanObserver INSTANCE = new NoOpBooleanObserver();

    @Override
    public final void onChanged(Object t) {
        Boolean resource = (Boolean) t;
    }
}
