package com.fennolin.torletra.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.daimajia.slider.library.SliderLayout;

/**
 * Slider layout that intercepts every touch event instead of passing it to its children.
 */
public class ExtendedSliderLayout extends SliderLayout {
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
