package app.di;

public final class IdentityFunction implements h.a.a.d.c {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    /**
     * Returns its argument unchanged; RxBus uses it as the map step.
     */
    @Override
    public final Object apply(Object t) {
        return t;
    }
}
