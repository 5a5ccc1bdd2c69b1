/*
 * Zero-argument function that returns the fragment it was given; ApplicationFragment uses it as
 * the owner producer for its view model lookup.
 */
package app.applications.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Fragment owner;

    public OwnerProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
