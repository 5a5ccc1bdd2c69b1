package app.music.list;

import com.airbnb.lottie.LottieAnimationView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;

/**
 * Shows the list loader animation while the observed flag is true and hides it otherwise.
 */
public final class MusicListLoaderObserver implements e.r.w {
    public final MusicMiddleFragment fragment;

    @Override
    public final void a(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        Boolean response = (Boolean) o;
        k.o.b.g_2.e(fragment, "this$0");
        // The value must not be null. if (response) unboxes it, and unboxing a null Boolean throws
        // NullPointerException.
        k.o.b.g_2.d(response, "response");
        if (response) {
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                k.o.b.g_2.l("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = binding.loaderMusicList;
            k.o.b.g_2.d(lottieAnimationView, "binding.loaderMusicList");
            ViewUtils.show(lottieAnimationView);
        } else {
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                k.o.b.g_2.l("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = binding.loaderMusicList;
            k.o.b.g_2.d(lottieAnimationView2, "binding.loaderMusicList");
            ViewUtils.hide(lottieAnimationView2);
        }
    }

    public MusicListLoaderObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }
}
