package app.di;

import java.util.Objects;

public class RxBus {
    public final static RxBus INSTANCE = new RxBus();

    public final h.a.a.f.a<Object> busSubject = new h.a.a.f.a<>();

    // Builds the filter -> map -> consumer observer chain and attaches it to the bus
    public <T> h.a.a.b.a subscribe(Class<T> clazz, h.a.a.d.b<T> consumer) {
        h.a.a.a.a bus = this.busSubject;
        // Only events whose class exactly equals clazz pass; subclass instances are dropped.
        ClassFilter filter = new ClassFilter(clazz);
        Objects.requireNonNull(bus);
        IdentityFunction mapper = IdentityFunction.INSTANCE;
        RxBusErrorConsumer errorConsumer = RxBusErrorConsumer.INSTANCE;
        h.a.a.d.a onComplete = h.a.a.e.b.a.a;
        h.a.a.e.d.b observer = new h.a.a.e.d.b<>(consumer, errorConsumer, onComplete, h.a.a.e.b.a.b);
        try {
            h.a.a.e.e.a.b mapObserver = new h.a.a.e.e.a.b<>(observer, mapper);
            try {
                // Events pass the filter first, then the identity map, then the consumer; errors
                // are only logged.
                bus.a(new h.a.a.e.e.a.a<>(mapObserver, filter));
                return observer;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                f.f.a.e.a.f1(e);
                f.f.a.e.a.F0(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            f.f.a.e.a.f1(e);
            f.f.a.e.a.F0(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
