/*
 * Discards every observed value; the static instance can be shared instead of allocating new ones.
 */
package app.music.player.listener;

import androidx.lifecycle.Observer;

public final class IgnoreTransactionObserver implements Observer {
    public static final IgnoreTransactionObserver instance = new IgnoreTransactionObserver();

    @Override
    public final void onChanged(Object ignored) {}
}
