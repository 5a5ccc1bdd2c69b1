/*
 * Process-wide event bus built on one PublishSubject. subscribe attaches a consumer that receives
 * only the bus items whose runtime class is exactly the requested type. Each item passes through
 * ClassFilter, then an identity map, then the caller's consumer. Errors are logged by
 * RxBusErrorConsumer and completion does nothing. Because a PublishSubject replays nothing, a
 * subscriber sees only items sent after it subscribed, and disposing the returned observer
 * detaches it.
 */
package app.di;

import java.util.Objects;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxBus {
    public final static RxBus INSTANCE = new RxBus();

    public final static PublishSubject<Object> busSubject = PublishSubject.create();

    // Builds the filter -> map -> consumer observer chain and attaches it to the bus
    public static <T> Disposable subscribe(Class<T> clazz, Consumer<T> consumer) {
        Observable bus = busSubject;
        // The filter matches exact classes: subscribing with Object.class receives only plain
        // Object instances, and subscribing with an interface or superclass receives nothing.
        ClassFilter filter = new ClassFilter(clazz);
        Objects.requireNonNull(bus);
        IdentityFunction mapper = IdentityFunction.INSTANCE;
        RxBusErrorConsumer errorConsumer = RxBusErrorConsumer.INSTANCE;
        Action onComplete = Functions.EMPTY_ACTION;
        // If the consumer throws, LambdaObserver disposes itself and routes the error to
        // RxBusErrorConsumer, so that subscriber stops receiving events after the first failure.
        // The last argument runs on subscription and does nothing.
        LambdaObserver observer = new LambdaObserver<>(consumer, errorConsumer, onComplete, Functions.emptyConsumer());
        try {
            Observable mapObservable = bus.filter(filter).map(mapper);
            try {
                mapObservable.subscribe(observer);
                return observer;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
