/*
 * A radio button whose text and check-mark tint are both gray when unfocused and both white when
 * focused, switched in onFocusChanged. While it is not focused, a press turns both white and a
 * release or cancel returns them to gray, so touch gives the same cue as focus. Colors come from
 * the static ViewUtils.context.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

public class CustomRadioButtonColoredMedium extends AppCompatRadioButton {

    public CustomRadioButtonColoredMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            setTypeface(ViewUtils.getMediumTypeface());
        setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500));
        // setButtonTintList colors the radio circle. A single-color list gives checked and
        // unchecked states the same tint.
        setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500)));
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
            setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.context, R.color.white)));
        } else {
            setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500));
            setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This class does not make the view focusable in touch mode. A tap is therefore not turned
        // into a focus change here, and the release returns the colors to gray.
        if (!isFocused()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
                    setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.context, R.color.white)));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500));
                    setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500)));
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
