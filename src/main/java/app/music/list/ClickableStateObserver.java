/*
 * Turns a Boolean from the fragment's LiveData into the clickable state of the cover and thumbnail
 * images. True enables just those two views. False hands the work to fragment.disableControls(),
 * so what gets disabled is decided there rather than mirrored here.
 */
package app.music.list;

import app.ui.binding.MainPlayerBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableStateObserver implements Observer {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        Boolean response = (Boolean) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission fails this check with a NullPointerException before either branch runs,
        // so the source must carry only true or false.
        Intrinsics.checkNotNullExpressionValue(response, "response");
        if (response) {
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.coverImage.setClickable(true);
            MainPlayerBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.thumbImage.setClickable(true);
        } else {
            fragment.disableControls();
        }
    }

    public ClickableStateObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }
}
