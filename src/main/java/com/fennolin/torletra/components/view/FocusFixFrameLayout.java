/*
 * A FrameLayout whose clearFocus() does nothing while it is detached.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FrameLayout that ignores clearFocus() while it has no parent.
 */
public class FocusFixFrameLayout extends FrameLayout {

    public FocusFixFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void clearFocus() {
        // Once attached to a parent, focus is cleared as usual; before that, the call is dropped.
        if (getParent() != null) {
            super.clearFocus();
        }
    }
}
