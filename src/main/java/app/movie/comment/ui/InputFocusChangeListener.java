/*
 * Swaps the background of the binding's containerLayout as focus changes. When focused it uses
 * curve6_strokeblackgray500_white, and when unfocused it uses
 * curve6_strokeblackgray500_bluegray500. Each call loads the drawable again through ContextCompat
 * with the fragment's context.
 */
package app.movie.comment.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.ChatInputBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class InputFocusChangeListener implements View.OnFocusChangeListener {

    public final MovieMoreCommentFragment fragment;

    public InputFocusChangeListener(final MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        final MovieMoreCommentFragment fragment = this.fragment;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only hasFocus is used; the view passed in is ignored, so the container follows whichever
        // view this listener is attached to.
        if (hasFocus) {
            ChatInputBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup containerLayout = binding.containerLayout;
            // requireContext throws IllegalStateException if the fragment is not attached, so a
            // focus change after detach fails here.
            Context context = fragment.requireContext();
            containerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.curve6_strokeblackgray500_white));
        } else {
            ChatInputBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup containerLayout2 = binding.containerLayout;
            Context context2 = fragment.requireContext();
            // Together the two branches keep the background matched to the latest focus state,
            // whatever the order of changes.
            containerLayout2.setBackground(ContextCompat.getDrawable(context2, R.drawable.curve6_strokeblackgray500_bluegray500));
        }
    }
}
