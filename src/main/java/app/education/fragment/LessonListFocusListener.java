/*
 * Shows whether the lesson list has focus by swapping the background of the fragment's focusFrame
 * between two drawables. curve6_strokeblackgray500_white is used while focused, and
 * curve6_strokeblackgray500_bluegray500 otherwise.
 */
package app.education.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.LessonDetailBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class LessonListFocusListener implements View.OnFocusChangeListener {
    public final LessonDetailFragment owner;

    public LessonListFocusListener(LessonDetailFragment lessonDetailFragment) {
        this.owner = lessonDetailFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        LessonDetailFragment lessonDetailFragment = this.owner;
        int i = LessonDetailFragment.NO_ID;
        Intrinsics.checkNotNullParameter(lessonDetailFragment, "this$0");
        // Both branches only pick the container, context and drawable. The single setBackground
        // call after them applies the choice.
        ViewGroup container;
        Context context;
        int drawableId;
        if (hasFocus) {
            // A null binding throws UninitializedPropertyAccessException, and requireContext
            // throws if the fragment is not attached, so focus changes must only arrive while the
            // fragment is attached and bound.
            LessonDetailBinding binding = lessonDetailFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            container = binding.focusFrame;
            context = lessonDetailFragment.requireContext();
            drawableId = R.drawable.curve6_strokeblackgray500_white;
        } else {
            LessonDetailBinding binding = lessonDetailFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            container = binding.focusFrame;
            context = lessonDetailFragment.requireContext();
            drawableId = R.drawable.curve6_strokeblackgray500_bluegray500;
        }
        container.setBackground(ContextCompat.getDrawable(context, drawableId));
    }
}
