/*
 * A labeled form field: a layout with a title, an edit text inside an input layout and an error
 * line is inflated. The constructor then configures the edit text from FULL_ATTRS (length limit,
 * allowed characters, input type, IME options, hint, size, color, alignment, password toggle) and
 * decides whether the title and error line reserve space. setError shows a message, turns the
 * field and title red and focuses the field. The setNextFocus methods forward ids to the inner
 * edit text, which is the view that actually holds focus.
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
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fennolin.torletra.components.view.kids.CustomKidsTextInputLayout;
import com.fennolin.torletra.tv.nl.R;

import app.styleable.AttributeIds;
import app.store.more.fetch.ViewUtils;

public class CustomValraNixEditText extends ConstraintLayout {

    public CustomTextViewMedium errorView;
    public CustomTextViewBold titleView;
    public CustomKidsTextInputLayout inputLayout;
    public AppCompatEditText editText;

    public CustomValraNixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor preview nothing is inflated, so every field stays null there.
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.edit_text_kids_bg, this, true);
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.FULL_ATTRS);
            // When index 7 is present it must be a whole number, or Integer.parseInt throws. -1
            // marks no limit.
            int max = typedArray.getString(7) != null ? Integer.parseInt(typedArray.getString(7)) : -1;
            String key = typedArray.getString(8);
            int imeOptions = typedArray.getInteger(10, 0);
            int inputType = typedArray.getInteger(9, 0);
            String hint = typedArray.getString(5);
            String fontSize = typedArray.getString(0);
            String color = typedArray.getString(1);
            int align = typedArray.getInteger(11, 0);
            boolean gone = typedArray.getBoolean(13, false);
            boolean goneError = typedArray.getBoolean(12, false);
            boolean hasPasswordToggle = typedArray.getBoolean(14, false);
            RelativeLayout container = findViewById(R.id.rlEdittextKidsContainer);
            titleView = findViewById(R.id.txtEdittextKidsTitle);
            editText = findViewById(R.id.edtEdittextKids);
            errorView = findViewById(R.id.txtEdittextKidsError);
            inputLayout = findViewById(R.id.inputLayoutKids);
            editText.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_editview_bg_kids));
            editText.setTypeface(ViewUtils.getMediumTypeface());
            inputLayout.setPasswordVisibilityToggleEnabled(hasPasswordToggle);
            if (key != null) editText.setKeyListener(DigitsKeyListener.getInstance(key));
            if (hint != null) editText.setHint(hint);
            // Zero, the default when the attribute is unset, leaves the alignment as the layout
            // set it.
            if (align != 0) editText.setTextAlignment(align);
            if (inputType != 0) {
                editText.setInputType(inputType);
                // Only an exact TYPE_CLASS_NUMBER forces left-to-right layout, which keeps digits
                // in order in a right-to-left locale. A number type combined with flags, such as a
                // number password, does not match.
                if (inputType == InputType.TYPE_CLASS_NUMBER)
                    editText.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            }
            if (imeOptions != 0) editText.setImeOptions(imeOptions);
            if (fontSize != null && !fontSize.startsWith("00"))
                editText.setTextSize(Integer.parseInt(fontSize.replaceAll("\\D.*", "")));
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on anything it cannot parse.
            if (color != null) editText.setTextColor(Color.parseColor(color));
            // GONE removes the title from the layout. INVISIBLE keeps its space, so setTitleText
            // can show it later without shifting the field.
            if (gone) titleView.setVisibility(GONE);
            else titleView.setVisibility(INVISIBLE);
            // The error line gets the same choice, and setError later makes it visible.
            if (goneError) errorView.setVisibility(GONE);
            else errorView.setVisibility(INVISIBLE);
            // Append a length limit to the filters already on the field.
            if (max != -1) {
                InputFilter[] FilterArray;
                InputFilter[] current = editText.getFilters();
                FilterArray = new InputFilter[current.length + 1];
                // Example: one existing filter gives a new array of two, with the old filter at
                // index 0 and LengthFilter(max) at index 1, so earlier filters are kept.
                System.arraycopy(current, 0, FilterArray, 0, current.length);
                FilterArray[current.length] = new InputFilter.LengthFilter(max);
                editText.setFilters(FilterArray);
            }
            // Recycle comes after the last read from the array, because a recycled TypedArray
            // throws on any further call.
            typedArray.recycle();
        }
    }

    public void setError(String message) {
        errorView.setText(message);
        errorView.setVisibility(VISIBLE);
        // The red selector stays on editText until something sets another background.
        editText.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_editview_bg_red));
        titleView.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.red));
        editText.requestFocus();
    }

    public AppCompatEditText getEditText() {
        return editText;
    }

    public String getTextFromEditView() {
        return editText.getText().toString();
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // This moves the inner field's cursor to its end when the wrapper's own focus changes.
        editText.setSelection(editText.length());
    }

    public void setNextFocusDown(int id) {
        editText.setNextFocusDownId(id);
    }

    public void setNextFocusForward(int id) {
        editText.setNextFocusForwardId(id);
    }

    public void setNextFocusLeft(int id) {
        editText.setNextFocusLeftId(id);
    }

    public void setNextFocusRight(int id) {
        editText.setNextFocusRightId(id);
    }

    public void setNextFocusUp(int id) {
        editText.setNextFocusUpId(id);
    }

    public void setTextOnEditView(String text) {
        editText.setText(text);
        // The cursor goes after the new text, for example to position 5 for "hello".
        editText.setSelection(editText.length());
    }

    public void setTitleText(String text) {
        titleView.setText(text);
        titleView.setVisibility(VISIBLE);
    }

}
