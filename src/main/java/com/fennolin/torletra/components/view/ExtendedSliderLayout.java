package com.fennolin.torletra.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import f.d.a.a.e_2;

/**
 * Slider layout that intercepts every touch event instead of passing it to its children.
 */
public class ExtendedSliderLayout extends e_2 {
    public ExtendedSliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true on every event, down included, means children never receive a touch.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
