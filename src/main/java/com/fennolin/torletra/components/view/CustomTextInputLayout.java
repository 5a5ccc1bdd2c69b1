/*
 * A TextInputLayout that uses the medium typeface for its own text and its error messages, and
 * keeps the edit text background's color filter when the drawable state changes. Error text is
 * wrapped in a span so the typeface reaches the error message itself.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import app.store.more.fetch.ViewUtils;

public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(ViewUtils.getMediumTypeface());
        }
    }

    /**
     * Returns the color filter of the edit text background, or null if there is none.
     */
    private ColorFilter getBackgroundDefaultColorFilter() {
        return getEditText() != null && getEditText().getBackground() != null ? getEditText().getBackground().getColorFilter() : null;
    }

    /**
     * Sets the color filter of the edit text background, if there is one.
     */
    public final void setBackgroundColorFilter(ColorFilter colorFilter) {
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    @Override
    public void drawableStateChanged() {
        // The filter is read before super.drawableStateChanged() and put back after it, so any
        // color filter super sets on the background is overwritten with the one held before.
        ColorFilter colorFilter = getBackgroundDefaultColorFilter();
        super.drawableStateChanged();
        setBackgroundColorFilter(colorFilter);
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        if (error != null) {
            SpannableString spannableString = new SpannableString(error);
            // The span runs from 0 to the message length, so every character is measured and drawn
            // in the medium typeface.
            spannableString.setSpan(new CustomTypefaceSpan(ViewUtils.getMediumTypeface()), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setError(spannableString);
            setBackgroundColorFilter(getBackgroundDefaultColorFilter());
        } else {
            super.setError(error);
        }
    }
    
    /**
     * As a MetricAffectingSpan it sets the typeface both when text is measured and when it is
     * drawn, so widths match the glyphs.
     */
    public class CustomTypefaceSpan extends MetricAffectingSpan {

        public Typeface typeface;

        public CustomTypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setTypeface(typeface);
            // OR-ing in the subpixel flag keeps the paint's other flags set.
            ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint p) {
            p.setTypeface(typeface);
            p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}
