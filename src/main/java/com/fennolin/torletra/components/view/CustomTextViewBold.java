/*
 * A text view that uses the bold typeface outside the layout editor.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.store.more.fetch.ViewUtils;

public class CustomTextViewBold extends AppCompatTextView {


    public CustomTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        // isInEditMode() is true in the layout editor's preview, where the default typeface is
        // kept.
        if (!isInEditMode()) {
            setTypeface(ViewUtils.getBoldTypeface());
        }
    }




}
