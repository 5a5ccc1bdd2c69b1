/*
 * Applies each state of the request that removes the content from the favorites to the fragment's
 * player binding. Loading shows the emptyAnimation view. Success hides it, clears shuffleEnabled,
 * shows a success toast with the remove_from_list text, switches the share button to the empty
 * favorite icon and makes the button clickable. Error hides the animation, makes the button
 * clickable and opens the error dialog. Loading leaves clickability as it is, so only the two
 * finished states turn clicks back on.
 */
package app.music.list;

import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.MainPlayerBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

// Observes the result of removing the content from the favorites
public final class FavoriteStateObserver3 implements Observer {

    /**
     * Keeps the fragment whose binding and fields each handled state changes.
     */
    public FavoriteStateObserver3(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }

    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        Result result = (Result) o;
        int i = fragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Result subtypes other than these three are ignored.
        if (result instanceof Result.Success) {
            MainPlayerBinding mainPlayerBinding = fragment.binding;
            if (mainPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = mainPlayerBinding.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.emptyAnimation");
            ViewUtils.hide(lottieAnimationView);
            // ContentActivityObserver sets this to true for a favorite; a successful removal sets
            // it back to false.
            fragment.shuffleEnabled = false;
            ToastMessages.Toaster companion = ToastMessages.helper;
            // Fragment.getResources needs an attached fragment and throws IllegalStateException
            // otherwise, so this branch relies on the fragment still being attached.
            String string = fragment.getResources().getString(R.string.remove_from_list);
            ToastMessages.Toaster.showSuccessToast(companion, string, 0, 0, 0, 0, 30);
            MainPlayerBinding mainPlayerBinding2 = fragment.binding;
            if (mainPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // After removal the share button shows the same empty drawable that
            // ContentActivityObserver uses for non-favorites.
            mainPlayerBinding2.shareButton.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_ic_favorite_notfilled));
            MainPlayerBinding mainPlayerBinding3 = fragment.binding;
            if (mainPlayerBinding3 != null) {
                // Clicks are re-enabled last, after the toast and the icon change.
                mainPlayerBinding3.shareButton.setClickable(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (result instanceof Result.Error) {
            MainPlayerBinding mainPlayerBinding4 = fragment.binding;
            if (mainPlayerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = mainPlayerBinding4.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.emptyAnimation");
            ViewUtils.hide(lottieAnimationView2);
            MainPlayerBinding mainPlayerBinding5 = fragment.binding;
            if (mainPlayerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clicks are re-enabled before the dialog opens, and the icon is not touched, so it
            // still shows the state from before the request.
            mainPlayerBinding5.shareButton.setClickable(true);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            MainPlayerBinding mainPlayerBinding6 = fragment.binding;
            if (mainPlayerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = mainPlayerBinding6.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.emptyAnimation");
            // Loading only shows the animation; shuffleEnabled, the icon and clickability stay as
            // they are.
            ViewUtils.show(lottieAnimationView3);
        }
    }
}
