/*
 * Function that returns the given fragment. The album fragment uses it as the owner whose
 * ViewModelStore holds its view model.
 */
package app.music.album.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
