/*
 * A radio button that only swaps in the medium typeface from ViewUtils, skipping that call in the
 * layout editor preview.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.store.more.fetch.ViewUtils;

public class CustomRadioButtonMedium extends AppCompatRadioButton {

    public CustomRadioButtonMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            setTypeface(ViewUtils.getMediumTypeface());
    }
}
