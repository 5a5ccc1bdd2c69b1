package app.di;

import android.util.Log;

public final class RxBusErrorConsumer implements h.a.a.d.b {
    public static final RxBusErrorConsumer INSTANCE = new RxBusErrorConsumer();

    /**
     * Errors reaching a bus subscriber are only logged here, never rethrown.
     */
    @Override
    public final void a(Object obj) {
        Throwable error = (Throwable) obj;
        Log.d("RxBus", String.format("an error occurred on RxBus registration -> %s", error.getMessage()));
    }
}
