package app.music.list;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse;
import com.fennolin.torletra.tv.nl.R;

import k.o.b.g_2;

// Observes the content activity request and shows whether the content is one of the user's favorites.
public final class ContentActivityObserver implements e.r.w {

    public ContentActivityObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }

    public final MusicMiddleFragment fragment;

    /**
     * Only Success with non-null data, Error and Loading are handled. Success with null data
     * leaves the loader visible, and any other Result type is ignored.
     */
    @Override
    public final void a(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        Result activity = (Result) o;
        int i = fragment.INITIAL_MODE;
        g_2.e(fragment, "this$0");
        if (activity instanceof Result.Success) {
            GetContentActivityResponse data = (GetContentActivityResponse) ((Result.Success) activity).data;
            if (data != null) {
                MainPlayerBinding mainPlayerBinding = fragment.binding;
                if (mainPlayerBinding == null) {
                    g_2.l("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = mainPlayerBinding.loaderMusicList;
                g_2.d(lottieAnimationView, "binding.loaderMusicList");
                ViewUtils.hide(lottieAnimationView);
                Boolean isFavorite = data.isFavorite();
                g_2.c(isFavorite);
                // The Boolean is unboxed here, so a response without a favorite flag throws
                // instead of picking an icon.
                if (isFavorite) {
                    // Only the favorite case sets shuffleEnabled. A not-favorite response leaves
                    // it unchanged, and FavoriteStateObserver3 clears it after a removal.
                    fragment.shuffleEnabled = true;
                    MainPlayerBinding mainPlayerBinding2 = fragment.binding;
                    if (mainPlayerBinding2 == null) {
                        g_2.l("binding");
                        throw null;
                    }
                    // The favorite state is shown on shareButton. The filled and not-filled
                    // selectors are the only two states this observer sets.
                    mainPlayerBinding2.shareButton.setImageDrawable(e.h.c.a.c.b(ViewUtils.appContext, R.drawable.selector_ic_favorite_filled));
                } else {
                    MainPlayerBinding mainPlayerBinding3 = fragment.binding;
                    if (mainPlayerBinding3 == null) {
                        g_2.l("binding");
                        throw null;
                    }
                    mainPlayerBinding3.shareButton.setImageDrawable(e.h.c.a.c.b(ViewUtils.appContext, R.drawable.selector_ic_favorite_notfilled));
                }
            }
        } else if (activity instanceof Result.Error) {
            // The loader is hidden before the error dialog opens, so it does not keep spinning
            // behind the dialog.
            MainPlayerBinding mainPlayerBinding4 = fragment.binding;
            if (mainPlayerBinding4 == null) {
                g_2.l("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = mainPlayerBinding4.loaderMusicList;
            g_2.d(lottieAnimationView2, "binding.loaderMusicList");
            ViewUtils.hide(lottieAnimationView2);
            Result.Error error = (Result.Error) activity;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (activity instanceof Result.Loading) {
            // Loading only shows the loader. The next Success with data, or the next Error, hides
            // it.
            MainPlayerBinding mainPlayerBinding5 = fragment.binding;
            if (mainPlayerBinding5 == null) {
                g_2.l("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = mainPlayerBinding5.loaderMusicList;
            g_2.d(lottieAnimationView3, "binding.loaderMusicList");
            ViewUtils.show(lottieAnimationView3);
        }
    }
}
