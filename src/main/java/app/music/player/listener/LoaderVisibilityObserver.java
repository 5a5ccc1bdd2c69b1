/*
 * Shows or hides the activity's loader animation on each Boolean value, using the ViewUtils
 * helpers: true shows it and false hides it.
 */
package app.music.player.listener;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoaderVisibilityObserver implements Observer {
    public final MusicPlayerActivity activity;

    public LoaderVisibilityObserver(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        MusicPlayerActivity activity = this.activity;
        // A null value fails the non-null check below and throws; null is never treated as false.
        Boolean response = (Boolean) t;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "response");
        if (response.booleanValue()) {
            // The loader field must already be set; a null field throws
            // UninitializedPropertyAccessException naming it, so values must not arrive before the
            // activity sets the loader.
            LottieAnimationView lottieAnimationView = activity.loader;
            if (lottieAnimationView != null) {
                app.store.more.fetch.ViewUtils.show(lottieAnimationView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
        } else {
            LottieAnimationView lottieAnimationView2 = activity.loader;
            if (lottieAnimationView2 != null) {
                app.store.more.fetch.ViewUtils.hide(lottieAnimationView2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
        }
    }
}
