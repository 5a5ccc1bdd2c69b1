/*
 * A button that shows white text on a dark rounded background until it gains focus, then dark text
 * on a white background, switching back when focus leaves. While it is not focused, a press
 * darkens only the text, and a release or cancel restores white. Colors and drawables are read
 * through the static ViewUtils.context, not the constructor's context.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

public class CustomButtonMedium extends AppCompatButton {

    public CustomButtonMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            setTypeface(ViewUtils.getMediumTypeface());
        // Being focusable in touch mode means the first tap on an unfocused button only takes
        // focus. That runs onFocusChanged and applies the focused style, and the click comes on a
        // later tap.
        setFocusableInTouchMode(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
        setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_blackgray600));
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.blue_gray_900));
            setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_white));
        } else {
            setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
            setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_blackgray600));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The switch runs before super. On the release of a focusing tap the text first turns
        // white, then super requests focus and onFocusChanged sets the focused colors.
        if (!isFocused()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.blue_gray_900));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
