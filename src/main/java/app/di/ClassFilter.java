/*
 * RxJava predicate that passes only items whose runtime class exactly equals the given class, so
 * subclasses are rejected.
 */
package app.di;

import io.reactivex.rxjava3.functions.Predicate;

public final class ClassFilter implements Predicate {
    public final Class type;

    public ClassFilter(Class type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) {
        return obj.getClass().equals(type);
    }
}
