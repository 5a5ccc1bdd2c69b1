/*
 * Applies each state of the content-activity request, delivered as a Result, to the fragment's
 * player binding. Loading shows the emptyAnimation view. Error hides it and passes the code, body
 * and exception to the shared error dialog. A Success with data hides it and sets the share button
 * to the filled or the empty favorite drawable. The observer reads and writes only the fragment's
 * binding and its shuffleEnabled field, so the binding must be set before the first value arrives.
 */
package app.music.list;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

// Observes the content activity request and shows whether the content is one of the user's favorites.
public final class ContentActivityObserver implements Observer {

    /**
     * Keeps the fragment whose views and fields each handled state changes.
     */
    public ContentActivityObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }

    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        Result activity = (Result) o;
        int i = fragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A result of any other subtype, or a Success whose data is null, changes nothing, and the
        // animation keeps whatever visibility it had.
        if (activity instanceof Result.Success) {
            GetContentActivityResponse data = (GetContentActivityResponse) ((Result.Success) activity).data;
            if (data != null) {
                MainPlayerBinding mainPlayerBinding = fragment.binding;
                // binding must already be set; if it is not, this throws
                // UninitializedPropertyAccessException rather than a NullPointerException.
                if (mainPlayerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = mainPlayerBinding.emptyAnimation;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.emptyAnimation");
                ViewUtils.hide(lottieAnimationView);
                Boolean isFavorite = data.isFavorite();
                // A null isFavorite throws here, after the animation has been hidden and before
                // either icon is set.
                Intrinsics.checkNotNull(isFavorite);
                if (isFavorite) {
                    // This observer only ever sets shuffleEnabled to true; the not-favorite branch
                    // leaves its earlier value in place.
                    fragment.shuffleEnabled = true;
                    MainPlayerBinding mainPlayerBinding2 = fragment.binding;
                    if (mainPlayerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Drawables come from ViewUtils.context, not from the fragment's own context.
                    mainPlayerBinding2.shareButton.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_ic_favorite_filled));
                } else {
                    MainPlayerBinding mainPlayerBinding3 = fragment.binding;
                    if (mainPlayerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainPlayerBinding3.shareButton.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_ic_favorite_notfilled));
                }
            }
        } else if (activity instanceof Result.Error) {
            MainPlayerBinding mainPlayerBinding4 = fragment.binding;
            if (mainPlayerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = mainPlayerBinding4.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.emptyAnimation");
            ViewUtils.hide(lottieAnimationView2);
            Result.Error error = (Result.Error) activity;
            // An error leaves the share button's icon unchanged, so it keeps its state from before
            // the request.
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (activity instanceof Result.Loading) {
            MainPlayerBinding mainPlayerBinding5 = fragment.binding;
            if (mainPlayerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = mainPlayerBinding5.emptyAnimation;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.emptyAnimation");
            // The animation stays visible until an Error, or a Success that carries data, hides
            // it.
            ViewUtils.show(lottieAnimationView3);
        }
    }
}
