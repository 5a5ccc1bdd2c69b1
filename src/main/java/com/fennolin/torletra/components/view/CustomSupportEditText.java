/*
 * An edit text with a selector background and the medium typeface that keeps the cursor at the end
 * whenever focus changes. It can set its text through ViewUtils.toPersianDigits when the stored
 * language is Persian. It also carries two error strings with getters and setters, and the class
 * itself only stores them.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.fennolin.torletra.tv.nl.R;

import app.model.AppLanguage;
import app.settings.SettingsStore;
import app.store.more.fetch.ViewUtils;

public class CustomSupportEditText extends AppCompatEditText {

    public CustomSupportEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Background and typeface are skipped in the layout editor preview, so ViewUtils is not
        // touched there.
        if (!isInEditMode()) {
            setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_editview_bg));
            setTypeface(ViewUtils.getMediumTypeface());
        }
    }

    public String errorText;
    public String requiredErrorText;

    public String getErrorText() {
        return errorText;
    }

    public String getRequiredErrorText() {
        return requiredErrorText;
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // This runs both when focus is gained and when it is lost, placing the cursor after the
        // last character. For empty text the position is 0.
        setSelection(length());
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setRequiredErrorText(String errorText) {
        this.requiredErrorText = errorText;
    }

    public void setTextWithTypeFace(CharSequence charSequence) {
        // In Persian, every character is converted on its own before it is shown.
        if (SettingsStore.getInstance().getLanguage().equals(AppLanguage.FA.value)) {
            // The converted characters are joined and set once. For "ab" the result is reshape("a")
            // followed by reshape("b"). Empty input clears the field.
            String temp = "";
            // In this branch a null charSequence fails at length(). The other branch passes the
            // value to setText unchanged.
            for (int i = 0; i < charSequence.length(); i++) {
                temp = new StringBuilder().append(temp).append(ViewUtils.toPersianDigits("" + charSequence.charAt(i))).toString();
            }
            super.setText(temp);
        } else
            super.setText(charSequence);
    }
}
