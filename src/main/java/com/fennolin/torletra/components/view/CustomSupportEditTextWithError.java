/*
 * A vertical layout pairing an edit text with an error view: setErrorText shows the message, swaps
 * the edit text to a red background drawable and focuses it, while clearError empties and hides
 * the message and restores the normal background. The constructor configures the edit text from
 * XML attributes, applying each only when it is present or non-zero.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.fennolin.torletra.tv.nl.R;

import app.client.core.view.text.ErrorTextChangedWatcher;
import app.store.more.fetch.ViewUtils;
import app.styleable.AttributeIds;

/**
 * Edit text with error view <br /> when we call {@link #setErrorText(String)} error view will appears <br /> when we call
 * {@link #clearError()} error view will hide
 */
public class CustomSupportEditTextWithError extends LinearLayout {
    public AppCompatEditText editText;
    public CustomTextViewMedium errorView;

    public CustomSupportEditTextWithError(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_edit_text, this, true);
        // The inflated layout must supply the edit text as the first and the error view as the
        // second direct child; the error view is not hidden here, so it starts with its inflated
        // visibility.
        editText = (AppCompatEditText) getChildAt(0);
        errorView = (CustomTextViewMedium) getChildAt(1);
        editText.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_editview_bg));
        editText.setTypeface(ViewUtils.getMediumTypeface());
        editText.addTextChangedListener(new ErrorTextChangedWatcher(this));
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttributeIds.EXTENDED_ATTRS);
        int maxLength = -1;
        if (attributes.getString(5) != null) {
            // Parsed as a decimal int, so "20" gives a 20-character limit, and a non-numeric value
            // throws NumberFormatException.
            maxLength = Integer.parseInt(attributes.getString(5));
        }
        String keyListener = attributes.getString(6);
        int imeOption = attributes.getInteger(8, 0);
        int inputType = attributes.getInteger(7, 0);
        String hint = attributes.getString(3);
        String fontSize = attributes.getString(0);
        String fontColor = attributes.getString(1);
        // Alignment comes from index 10 and direction from index 9 of this attribute set; zero for
        // either means unset, so neither can be given a value of 0.
        int textAlignment = attributes.getInteger(10, 0);
        int textDirection = attributes.getInteger(9, 0);
        if (keyListener != null) {
            editText.setKeyListener(DigitsKeyListener.getInstance(keyListener));
        }
        if (hint != null) {
            editText.setHint(hint);
        }
        if (textAlignment != 0) {
            editText.setTextAlignment(textAlignment);
        }
        if (textDirection != 0) {
            editText.setTextDirection(textDirection);
        }
        if (inputType != 0) {
            editText.setInputType(inputType);
            // Only the exact plain number class forces left-to-right; once a flag such as
            // TYPE_NUMBER_FLAG_SIGNED is combined in, the value differs and the layout direction
            // is left alone.
            if (inputType == InputType.TYPE_CLASS_NUMBER) {
                editText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        if (imeOption != 0) {
            editText.setImeOptions(imeOption);
        }
        if (fontSize != null) {
            // The leading digits are the size, e.g. "18sp" sets 18 sp and "9sp" 9 sp; a value
            // starting with "00" keeps the default size.
            if (!fontSize.startsWith("00")) {
                editText.setTextSize(Integer.parseInt(fontSize.replaceAll("\\D.*", "")));
            }
        }
        if (fontColor != null) {
            editText.setTextColor(Color.parseColor(fontColor));
        }

        // The current filters are copied into an array one longer, with the length filter placed
        // last, because setFilters replaces the whole set; with no prior filters the new array
        // holds just the LengthFilter.
        if (maxLength != -1) {
            InputFilter[] FilterArray = editText.getFilters();
            InputFilter[] newFilterArray = new InputFilter[FilterArray.length + 1];
            System.arraycopy(FilterArray, 0, newFilterArray, 0, FilterArray.length);
            newFilterArray[FilterArray.length] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(newFilterArray);
        }

        attributes.recycle();
    }

    public void clearError() {
        errorView.setText("");
        // INVISIBLE rather than GONE keeps the error view's space, so the edit text does not shift
        // when errors come and go.
        errorView.setVisibility(INVISIBLE);
        editText.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_editview_bg));
    }

    public void setErrorText(String errorText) {
        errorView.setText(errorText);
        errorView.setVisibility(VISIBLE);
        editText.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_editview_bg_red));
        editText.requestFocus();
    }

    public void clearText() {
        editText.getText().clear();
    }

    public AppCompatEditText getEditText() {
        return editText;
    }

    public String getEditTextString() {
        // Leading and trailing whitespace is dropped, so "  42 " returns "42".
        return editText.getText().toString().trim();
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Runs on focus changes of this layout itself and moves the cursor to the end whether
        // focus is gained or lost.
        editText.setSelection(editText.length());
    }

    public void setText(String text) {
        editText.setText(text);
        editText.setSelection(editText.length());
    }
}
