package app.internet.purchase;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment itself as the owner of the view model store
public final class OwnerSupplier extends Lambda implements Function0 {
    public final Fragment owner;

    public OwnerSupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Returns the same owner on every call; nothing new is created.
     */
    @Override
    public Object invoke() {
        return owner;
    }
}
