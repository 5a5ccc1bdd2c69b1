/*
 * Kotlin Function0 that returns the fragment given at construction; MyListMusicFragment uses it to
 * supply its own ViewModelStore owner.
 */
package app.mylist.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

public final class MyListMusicOwnerLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return this.fragment;
    }

    public MyListMusicOwnerLambda(Fragment rVar) {
        super(0);
        this.fragment = rVar;
    }
}
