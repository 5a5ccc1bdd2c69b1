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

/**
 * This class defined for those edittext which know error message before or in initial state
 */
public class CustomSupportEditTextWithoutBorder extends AppCompatEditText {
    /**
     * Only stored and returned here; both stay null until their setters run.
     */
    public String errorText;
    public String requiredErrorText;

    public CustomSupportEditTextWithoutBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout editor previews skip ViewUtils and show the default background and typeface.
        if (!isInEditMode()) {
            setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.selector_editview_bg_withoout_border));
            setTypeface(ViewUtils.getMediumTypeface());
        }
    }

    public String getErrorText() {

        return errorText;
    }

    public String getRequiredErrorText() {
        return requiredErrorText;
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // The caret goes to the end whenever focus changes.
        setSelection(length());
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setRequiredErrorText(String text) {
        requiredErrorText = text;
    }

    /**
     * With Language2.FA each character goes through ViewUtils.toPersianDigits on its own and the
     * joined result is set once, so an empty text clears the field; other languages set the text
     * unchanged.
     */
    public void setTextWithTypeFace(CharSequence text) {
        if (SettingsStore.getInstance().getLanguage().equals(AppLanguage.FA.value)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                builder.append(ViewUtils.toPersianDigits("" + text.charAt(i)));
            }
            super.setText(builder.toString());
        } else {
            super.setText(text);
        }
    }
}
