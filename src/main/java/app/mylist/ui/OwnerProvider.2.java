package app.mylist.ui;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment given at construction each time e() is called.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment owner;

    @Override
    public Object invoke() {
        return this.owner;
    }

    public OwnerProvider(final Fragment fragment) {
        super(0);
        this.owner = fragment;
    }
}
