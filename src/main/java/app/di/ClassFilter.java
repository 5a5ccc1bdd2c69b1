package app.di;

public final class ClassFilter implements h.a.a.d.d_2 {
    public final Class type;

    public ClassFilter(Class type) {
        this.type = type;
    }

    /**
     * Requires an exact class match, so subclasses of the type are rejected.
     */
    @Override
    public final boolean a(Object obj) {
        return obj.getClass().equals(type);
    }
}
