/*
 * Drives the favorite button through the three states of an add-to-favorites request. Loading
 * shows emptyAnimation. Success hides it, sets shuffleEnabled, shows the added_to_list toast and
 * switches shareButton to the filled favorite drawable. Error hides the animation and reports the
 * failure through DialogHelper. Both the Success and Error paths make shareButton clickable again.
 */
package app.music.list;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.tv.nl.R;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;

public final class FavoriteStateObserver2 implements Observer {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        Result result = (Result) obj;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        // The branches are checked in the order Success, Error, Loading. Any other Result subtype
        // falls through without effect.
        if (result instanceof Result.Success) {
            MainPlayerBinding mainPlayerBinding = musicMiddleFragment.binding;
            LottieAnimationView lottieAnimationView = mainPlayerBinding.emptyAnimation;
            ViewUtils.hide(lottieAnimationView);
            // The fragment's shuffleEnabled flag is raised only on success. Error and Loading
            // leave it as it was.
            musicMiddleFragment.shuffleEnabled = true;
            ToastMessages.Toaster toaster = ToastMessages.helper;
            String string = musicMiddleFragment.getResources().getString(R.string.added_to_list);
            ToastMessages.Toaster.showSuccessToast(toaster, string, 0, 0, 0, 0, 30);
            MainPlayerBinding mainPlayerBinding2 = musicMiddleFragment.binding;
            // The drawable is loaded through ViewUtils.context, not the fragment's own context,
            // and replaces whatever image shareButton showed.
            mainPlayerBinding2.shareButton.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_ic_favorite_filled));
            MainPlayerBinding mainPlayerBinding3 = musicMiddleFragment.binding;
            // shareButton is made clickable again at the end of both Success and Error, so a
            // finished request always leaves the button usable.
            mainPlayerBinding3.shareButton.setClickable(true);
        } else if (result instanceof Result.Error) {
            MainPlayerBinding mainPlayerBinding4 = musicMiddleFragment.binding;
            LottieAnimationView lottieAnimationView2 = mainPlayerBinding4.emptyAnimation;
            ViewUtils.hide(lottieAnimationView2);
            MainPlayerBinding mainPlayerBinding5 = musicMiddleFragment.binding;
            mainPlayerBinding5.shareButton.setClickable(true);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(musicMiddleFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            MainPlayerBinding mainPlayerBinding6 = musicMiddleFragment.binding;
            LottieAnimationView lottieAnimationView3 = mainPlayerBinding6.emptyAnimation;
            ViewUtils.show(lottieAnimationView3);
        }
    }

    public FavoriteStateObserver2(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
