package app.home.listeners;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class IgnoringObserver implements e.a.h.b {
    public static final IgnoringObserver INSTANCE = new IgnoringObserver();

    @Override
    public final void a(Object o) {
        e.a.h.a result = (e.a.h.a) o;
        // The result is read and otherwise ignored
        int code = result.a_4;
    }
}
