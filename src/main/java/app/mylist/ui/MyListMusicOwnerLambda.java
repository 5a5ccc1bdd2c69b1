package app.mylist.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment given at construction as the owner. It always returns that same instance.
 */
public final class MyListMusicOwnerLambda extends Lambda implements Function0 {
    public final e.n.b.r fragment;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return this.fragment;
    }

    public MyListMusicOwnerLambda(e.n.b.r rVar) {
        super(0);
        this.fragment = rVar;
    }
}
