/*
 * Shared RxJava mapping function that returns each item unchanged; RxBus uses it as a pass-through
 * map stage.
 */
package app.di;

import io.reactivex.rxjava3.functions.Function;

public final class IdentityFunction implements Function {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    @Override
    public final Object apply(Object t) {
        return t;
    }
}
