/*
 * A vertical layout that inflates an edit text and a hidden error view beneath it, then configures
 * the edit text from XML attributes read once in the constructor. Each attribute is applied only
 * when it is present or non-zero, so anything left out keeps the inflated layout's value. The
 * cursor is moved to the end of the text after focus changes and after setText.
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

import com.fennolin.torletra.tv.nl.R;

import app.styleable.AttributeIds;
import app.snap.TextChangedWatcher;
import app.store.more.fetch.ViewUtils;

/**
 * Edit text with an error view below it, in transparent style.
 */
public class CustomSupportEditTextTransparentWithError extends LinearLayout {
    public AppCompatEditText editText;
    public CustomTextViewMedium errorView;

    public CustomSupportEditTextTransparentWithError(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_edit_text, this, true);
        // The inflated layout must add the edit text as the first and the error view as the second
        // direct child of this layout; any other order fails these casts.
        editText = (AppCompatEditText) getChildAt(0);
        errorView = (CustomTextViewMedium) getChildAt(1);
        errorView.setVisibility(GONE);
        // Bottom padding is in raw pixels, 14 px regardless of screen density.
        editText.setPadding(0, 0, 0, 14);
        editText.setTypeface(ViewUtils.getMediumTypeface());
        editText.addTextChangedListener(new TextChangedWatcher(this));
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttributeIds.SHORT_ATTRS);
        int maxLength = -1;
        // The length attribute is parsed as a decimal int, so "20" becomes a 20-character limit
        // and a non-numeric value throws NumberFormatException.
        if (attributes.getString(5) != null) {
            maxLength = Integer.parseInt(attributes.getString(5));
        }
        String keyListener = attributes.getString(6);
        int imeOption = attributes.getInteger(8, 0);
        int inputType = attributes.getInteger(7, 0);
        String hint = attributes.getString(3);
        String fontSize = attributes.getString(0);
        String fontColor = attributes.getString(1);
        int textAlignment = attributes.getInteger(9, 0);
        if (keyListener != null) {
            editText.setKeyListener(DigitsKeyListener.getInstance(keyListener));
        }
        if (hint != null) {
            editText.setHint(hint);
        }
        // Zero doubles as "not given" for alignment, input type and IME options, so the attribute
        // cannot select a value that is itself 0.
        if (textAlignment != 0) {
            editText.setTextAlignment(textAlignment);
        }
        if (inputType != 0) {
            editText.setInputType(inputType);
            // The check is exact equality, so TYPE_CLASS_NUMBER combined with a flag such as
            // TYPE_NUMBER_FLAG_DECIMAL does not force left-to-right layout.
            if (inputType == InputType.TYPE_CLASS_NUMBER) {
                editText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        if (imeOption != 0) {
            editText.setImeOptions(imeOption);
        }
        if (fontSize != null) {
            // The leading digits are the size, e.g. "16sp" gives 16 sp and "9sp" 9 sp; a value
            // starting with "00" keeps the default size.
            if (!fontSize.startsWith("00")) {
                // Everything from the first non-digit on is cut, so "16.5sp" yields 16; a value
                // starting with a non-digit leaves an empty string and parseInt throws.
                editText.setTextSize(Integer.parseInt(fontSize.replaceAll("\\D.*", "")));
            }
        }
        if (fontColor != null) {
            editText.setTextColor(Color.parseColor(fontColor));
        }

        if (maxLength != -1) {
            InputFilter[] FilterArray = editText.getFilters();
            InputFilter[] newFilterArray = new InputFilter[FilterArray.length + 1];
            System.arraycopy(FilterArray, 0, newFilterArray, 0, FilterArray.length);
            newFilterArray[FilterArray.length] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(newFilterArray);
        }

        attributes.recycle();
    }

    public void clearText() {
        editText.getText().clear();
    }

    public AppCompatEditText getEditText() {
        return editText;
    }

    public String getEditTextString() {
        return editText.getText().toString().trim();
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        editText.setSelection(editText.length());
    }

    public void setText(String text) {
        editText.setText(text);
        editText.setSelection(editText.length());
    }
}
