package app.education.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.LessonDetailBinding;

import k.o.b.Intrinsics;

/**
 * Swaps the background of focusFrame when the watched view gains or loses focus.
 */
public final class LessonListFocusListener implements View.OnFocusChangeListener {
    public final LessonDetailFragment owner;

    public LessonListFocusListener(LessonDetailFragment lessonDetailFragment) {
        this.owner = lessonDetailFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        LessonDetailFragment lessonDetailFragment = this.owner;
        int i = LessonDetailFragment.NO_ID;
        Intrinsics.e(lessonDetailFragment, "this$0");
        ViewGroup container;
        Context context;
        int drawableId;
        if (hasFocus) {
            LessonDetailBinding binding = lessonDetailFragment.binding;
            if (binding == null) {
                Intrinsics.l("binding");
                throw null;
            }
            container = binding.focusFrame;
            context = lessonDetailFragment.j2();
            // Focused state uses the white-filled drawable.
            drawableId = R.drawable.curve6_strokeblackgray500_white;
        } else {
            LessonDetailBinding binding = lessonDetailFragment.binding;
            if (binding == null) {
                Intrinsics.l("binding");
                throw null;
            }
            container = binding.focusFrame;
            context = lessonDetailFragment.j2();
            // Unfocused state uses the blue-gray-filled drawable.
            drawableId = R.drawable.curve6_strokeblackgray500_bluegray500;
        }
        Object lock = e.h.c.a.a_4;
        container.setBackground(e.h.c.a.c.b(context, drawableId));
    }
}
