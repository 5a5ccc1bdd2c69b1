/*
 * Applies the result of a comment operation to the lesson detail screen as a Runnable. It always
 * hides the loader. It then either writes the given text back into the comment input or, for an
 * error, shows that text as an unsuccessful toast.
 */
package app.education.fragment;

import com.airbnb.lottie.LottieAnimationView;

import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.LessonDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CommentUpdateRunnable implements Runnable {
    public final LessonDetailFragment fragment;

    public final String text;

    /**
     * Decides whether a non-null text goes into the input field or into a toast.
     */
    public final boolean isError;

    public CommentUpdateRunnable(LessonDetailFragment fragment, String text, boolean isError) {
        this.fragment = fragment;
        this.text = text;
        this.isError = isError;
    }

    @Override
    public final void run() {
        LessonDetailFragment lessonFragment = this.fragment;
        String str = this.text;
        boolean isError = this.isError;
        int NO_ID = LessonDetailFragment.NO_ID;
        Intrinsics.checkNotNullParameter(lessonFragment, "this$0");

        LessonDetailBinding lessonBinding = lessonFragment.binding;
        if (lessonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        LottieAnimationView loader = lessonBinding.loader;
        Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
        // The loader is hidden before the null check, so even a null text ends the loading state.
        ViewUtils.hide(loader);

        // A null text only hides the loader; neither the input nor a toast is touched.
        if (str != null) {
            if (!isError) {
                LessonDetailBinding inputBinding = lessonFragment.binding;
                if (inputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inputBinding.commentInput.setText(str);
            } else {
                ToastMessages.Toaster.showUnsuccessfulToastDefaults(ToastMessages.helper, str, null, null, null, null, 30);
            }
        }
    }
}
