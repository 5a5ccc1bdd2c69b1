/*
 * Error handler for RxBus subscribers that logs the error's message at debug level under the RxBus
 * tag instead of rethrowing it.
 */
package app.di;

import android.util.Log;
import io.reactivex.rxjava3.functions.Consumer;

public final class RxBusErrorConsumer implements Consumer {
    public static final RxBusErrorConsumer INSTANCE = new RxBusErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // A throwable without a message is logged with the text null.
        Log.d("RxBus", String.format("an error occurred on RxBus registration -> %s", error.getMessage()));
    }
}
