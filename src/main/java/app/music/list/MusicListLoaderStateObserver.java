/*
 * Shows binding.emptyAnimation when the observed Boolean is true and hides it when false, using
 * the ViewUtils helpers. Its effect matches MusicListLoaderObserver, and both write to the same
 * view, so whichever emits last sets its visibility.
 */
package app.music.list;

import com.airbnb.lottie.LottieAnimationView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class MusicListLoaderStateObserver implements Observer {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        Boolean response = (Boolean) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission stops here with a NullPointerException, so only true or false may be
        // posted.
        Intrinsics.checkNotNullExpressionValue(response, "response");
        if (response) {
            // The binding is read separately in each branch. Before it is assigned, either value
            // raises UninitializedPropertyAccessException.
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = binding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.emptyAnimation");
            ViewUtils.show(lottieAnimationView);
        } else {
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = binding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.emptyAnimation");
            ViewUtils.hide(lottieAnimationView2);
        }
    }

    public MusicListLoaderStateObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }
}
