/*
 * Text input layout that draws its own text and its error messages in the app's regular typeface.
 * It keeps the edit field's background color filter across drawable state changes: the filter is
 * captured before the superclass refreshes state and put back afterwards. Error text is wrapped in
 * a span that sets the typeface whenever the text is measured or drawn.
 */
package com.fennolin.torletra.components.view.kids;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import app.store.more.fetch.ViewUtils;

public class CustomKidsTextInputLayout extends TextInputLayout {
    public CustomKidsTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The typeface lookup is skipped in the layout editor preview, so the preview never calls
        // into ViewUtils.
        if (!isInEditMode())
            setTypeface(ViewUtils.getRegularTypeface());
    }

    @Nullable
    private ColorFilter getBackgroundDefaultColorFilter() {
        // Returns null when there is no edit field or it has no background, and also when the
        // background has no filter set. Callers cannot tell these cases apart.
        return getEditText() != null && getEditText()
                .getBackground() != null ? getEditText().getBackground().getColorFilter()
                : null;
    }

    public final void setBackgroundColorFilter(@Nullable ColorFilter colorFilter) {
        // Silently does nothing when the edit field or its background is missing, so it is safe to
        // call before an EditText is attached.
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }

    }

    @Override
    @CallSuper
    public void drawableStateChanged() {
        // The filter must be read before super runs, because the superclass state refresh may
        // change the background tint. Reapplying it afterwards undoes any such change.
        ColorFilter colorFilter = getBackgroundDefaultColorFilter();
        super.drawableStateChanged();
        setBackgroundColorFilter(colorFilter);
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        // A null error is passed straight through so the superclass can clear the error; only
        // non-null text gets the typeface span.
        if (errorText != null) {
            SpannableString spannableString = new SpannableString(errorText);
            // The span covers the whole string, from 0 to its length; EXCLUSIVE_EXCLUSIVE means it
            // does not grow if text is inserted at either edge.
            spannableString.setSpan(new TypefaceSpan(ViewUtils.getRegularTypeface()), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setError(spannableString);
            // Reapplies whatever filter the background holds once the error has been shown.
            setBackgroundColorFilter(getBackgroundDefaultColorFilter());
        } else super.setError(errorText);
    }

    /**
     * Inner, non-static span, so each instance keeps a reference to the enclosing layout.
     */
    public class TypefaceSpan extends MetricAffectingSpan {
        public Typeface typeface;


        public TypefaceSpan(Typeface typeface) {
            super();
            this.typeface = typeface;
        }

        @Override
        public void updateMeasureState(TextPaint ds) {
            // Setting the typeface here as well as in updateDrawState keeps measured widths
            // consistent with the drawn glyphs. The subpixel flag is OR-ed in so flags already on
            // the paint are kept.
            ds.setTypeface(typeface);
            ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setTypeface(typeface);
            tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}
