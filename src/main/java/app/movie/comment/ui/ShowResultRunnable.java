/*
 * Ends a loading state and reports a message when run. It always hides the loader. If message is
 * non-null, it either writes the message into the input or shows it as an unsuccessful toast, as
 * chosen by showAsToast. All three values are fixed when the object is built.
 */
package app.movie.comment.ui;

import com.airbnb.lottie.LottieAnimationView;

import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ChatInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShowResultRunnable implements Runnable {

    public final boolean showAsToast;

    public final String message;

    public final MovieMoreCommentFragment fragment;

    public ShowResultRunnable(final MovieMoreCommentFragment fragment, final String message, final boolean showAsToast) {
        this.fragment = fragment;
        this.message = message;
        this.showAsToast = showAsToast;
    }

    @Override
    public final void run() {
        final MovieMoreCommentFragment fragment = this.fragment;
        String message = this.message;
        boolean showAsToast = this.showAsToast;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ChatInputBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LottieAnimationView lottieAnimationView = binding.loader;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loader");
        // The hide comes before the null check, so a null message still takes the loader down.
        ViewUtils.hide(lottieAnimationView);
        if (message != null) {
            // false puts the text in the input field for the user to edit; true shows it as a
            // toast instead.
            if (!showAsToast) {
                ChatInputBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // setText replaces whatever the user had typed.
                binding2.messageInput.setText(message);
            } else {
                // The toast path leaves the input untouched.
                ToastMessages.Toaster.showUnsuccessfulToastDefaults(ToastMessages.helper, message, null, null, null, null, 30);
            }
        }
    }
}
