package app.education.fragment;

import com.airbnb.lottie.LottieAnimationView;

import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.LessonDetailBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ends the voice-comment upload on the UI thread: hides the loader, then puts the recognised text
 * into the comment field, or shows the error text as a toast.
 */
public final class UploadResultRunnable implements Runnable {

    public final LessonDetailFragment fragment;
    public final String message;
    public final boolean error;

    public UploadResultRunnable(LessonDetailFragment fragment, String message, boolean error) {
        this.fragment = fragment;
        this.message = message;
        this.error = error;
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
        ViewUtils.hide(loader);
        // A null message (no text recognised) only hides the loader.
        if (message != null) {
            if (!error) {
                binding.commentInput.setText(message);
            } else {
                ToastMessages.Toaster.showUnsuccessfulToastDefaults(ToastMessages.helper, message, null, null, null, null, 30);
            }
        }
    }
}
