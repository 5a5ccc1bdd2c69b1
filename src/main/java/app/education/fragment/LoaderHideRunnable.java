/*
 * Hides the fragment's Lottie loader animation when run; binding is read at run time, so it must
 * be non-null then.
 */
package app.education.fragment;

import com.airbnb.lottie.LottieAnimationView;

import app.store.more.fetch.ViewUtils;

public final class LoaderHideRunnable implements Runnable {
    public final LessonDetailFragment fragment;

    public LoaderHideRunnable(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LottieAnimationView loader = fragment.binding.loader;
        ViewUtils.hide(loader);
    }
}
