/*
 * A compound button inflated from a layout holding a bold title, a border frame and a Lottie
 * loader. The constructor takes the title and font size from PAIR_ATTRS_TWO. On focus the border
 * frame gets a purple rounded drawable, and on losing focus its background is cleared, so the
 * focus cue is a border rather than a change to the title.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.tv.nl.R;

import app.styleable.AttributeIds;
import app.store.more.fetch.ViewUtils;

public class CustomValraNixButton extends ConstraintLayout {
    public CustomTextViewBold titleView;
    public FrameLayout borderLayout;
    public LottieAnimationView loader;

    public CustomValraNixButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
        setFocusable(true);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.button_kids_bg, this, true);
        // Index 1 is the title and index 0 the font size. The strings are copied out before
        // recycle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.PAIR_ATTRS_TWO);
        String title = typedArray.getString(1);
        String fontSize = typedArray.getString(0);
        typedArray.recycle();
        titleView = findViewById(R.id.txtKidsButton);
        borderLayout = findViewById(R.id.rlKidsButtonBorder);
        loader = findViewById(R.id.loaderKidsButton);
        // "18sp" gives size 18 and "9sp" size 9: the leading digits are the size. A value starting
        // with "00" keeps the default.
        if (fontSize != null && !fontSize.startsWith("00"))
            titleView.setTextSize(Integer.parseInt(fontSize.replaceAll("\\D.*", "")));
        // A missing title attribute shows empty text rather than leaving the layout's own text in
        // place.
        titleView.setText(title != null ? title : "");
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Passing null removes the border entirely rather than swapping in an unfocused drawable.
        borderLayout.setBackground(gainFocus ? ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve12_kidsmodepurple1000) : null);
    }

    public void setText(String text) {
        titleView.setText(text);
    }

}
