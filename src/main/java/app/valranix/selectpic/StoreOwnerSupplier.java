/*
 * Returns the fragment given at construction as the ViewModelStore owner for a lazy view model
 * lookup; each invoke returns that same fragment.
 */
package app.valranix.selectpic;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * خود فرگمنت را به‌عنوان مالک ViewModelStore برمی‌گرداند.
 */
public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public StoreOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
