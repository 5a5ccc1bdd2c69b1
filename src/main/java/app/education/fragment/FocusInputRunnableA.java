/*
 * Moves input focus to the comment field of a LessonDetailFragment each time it runs. The
 * fragment's binding must already be set; if it is null, the run throws
 * UninitializedPropertyAccessException instead of focusing.
 */
package app.education.fragment;

import app.ui.binding.LessonDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusInputRunnableA implements Runnable {

    public final LessonDetailFragment fragment;

    public FocusInputRunnableA(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final LessonDetailFragment this$0 = fragment;
        int i = LessonDetailFragment.NO_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LessonDetailBinding lessonDetailBinding = this$0.binding;
        if (lessonDetailBinding != null) lessonDetailBinding.commentInput.requestFocus();
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
