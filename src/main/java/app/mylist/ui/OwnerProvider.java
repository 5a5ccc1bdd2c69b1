/*
 * Kotlin Function0 returning the fragment given to its constructor. MyListAudioBookFragment passes
 * it as the owner supplier to ViewModelStoreProvider.
 */
package app.mylist.ui;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
