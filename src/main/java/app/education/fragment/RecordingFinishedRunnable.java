package app.education.fragment;

import com.airbnb.lottie.LottieAnimationView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.LessonDetailBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the loader on the UI thread while the recording is uploaded and turned into text;
 * UploadResultRunnable hides it again.
 */
public final class RecordingFinishedRunnable implements Runnable {

    public final LessonDetailFragment fragment;

    public RecordingFinishedRunnable(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LessonDetailFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LessonDetailBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LottieAnimationView loader = binding.loader;
        Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
        ViewUtils.show(loader);
    }
}
