/*
 * A button that shows white text on the darker blackgray800 rounded background and, on focus, dark
 * text on a white background, restoring the dark style when focus leaves. While it is not focused,
 * a press changes only the text color.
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

public class CustomSecondaryButtonMedium extends AppCompatButton {

    public CustomSecondaryButtonMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            setTypeface(ViewUtils.getMediumTypeface());
        // Turning on focusable-in-touch-mode also makes the view focusable. A first tap on an
        // unfocused button only focuses it and applies the focused style, and the click waits for
        // the next tap.
        setFocusableInTouchMode(true);
        setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
        setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_blackgray800));
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.blue_gray_900));
            setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_white));
        } else {
            setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
            setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_blackgray800));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The press colors apply only while unfocused, and the background stays dark until focus
        // arrives.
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
