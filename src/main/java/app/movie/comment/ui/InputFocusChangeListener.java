package app.movie.comment.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.ChatInputBinding;

import k.o.b.g_2;

/**
 * Marks input focus by swapping the container background between two drawables.
 */
public final class InputFocusChangeListener implements View.OnFocusChangeListener {

    public final MovieMoreCommentFragment fragment;

    public InputFocusChangeListener(final MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        final MovieMoreCommentFragment fragment = this.fragment;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        g_2.e(fragment, "this$0");
        // Gaining focus uses the drawable ending in _white. Losing focus uses the one ending in
        // _bluegray500. Both share the same curve and stroke prefix.
        if (hasFocus) {
            ChatInputBinding binding = fragment.binding;
            if (binding == null) {
                g_2.l("binding");
                throw null;
            }
            ViewGroup containerLayout = binding.containerLayout;
            Context context = fragment.j2();
            containerLayout.setBackground(e.h.c.a.c.b(context,
                    R.drawable.curve6_strokeblackgray500_white));
        } else {
            // Both branches throw if the binding is not set, whichever way focus moved.
            ChatInputBinding binding = fragment.binding;
            if (binding == null) {
                g_2.l("binding");
                throw null;
            }
            ViewGroup containerLayout2 = binding.containerLayout;
            Context context2 = fragment.j2();
            containerLayout2.setBackground(e.h.c.a.c.b(context2,
                    R.drawable.curve6_strokeblackgray500_bluegray500));
        }
    }
}
