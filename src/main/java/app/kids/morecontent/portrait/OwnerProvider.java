/*
 * Zero-argument function that returns the fragment it was built with; ViewModelStoreProvider calls
 * it to reach that fragment's view-model store.
 */
package app.kids.morecontent.portrait;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<Object> implements Function0<Object> {

    public final Fragment fragment;

    public OwnerProvider(Fragment rVar) {
        super(0);

        this.fragment = rVar;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
