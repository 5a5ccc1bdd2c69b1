/*
 * Focusable button view that inflates its own layout into itself and shows a title read from XML
 * attributes. On focus changes it swaps the border drawable of the inner container; the loader
 * animation starts hidden. Everything inflated is found once in the constructor and held in public
 * fields for callers to change.
 */
package com.fennolin.torletra.components.view.kids;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;

import app.styleable.AttributeIds;
import app.store.more.fetch.ViewUtils;
import androidx.core.content.ContextCompat;

public class CustomValraNixSecondaryButton extends ConstraintLayout {
    public CustomTextViewBold titleText;
    public ConstraintLayout container;
    public LottieAnimationView loader;

    public CustomValraNixSecondaryButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Focusable in touch mode as well, so the view can take focus and show its focused border
        // outside key or D-pad navigation.
        setFocusableInTouchMode(true);
        setFocusable(true);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view (true) makes the inflated layout a child, which the findViewById
        // calls below depend on.
        inflater.inflate(R.layout.button_kids_secondary, this, true);
        // getString indexes are positions in the PAIR_ATTRS_THREE array, not attribute ids: index
        // 1 is read as the title and index 0 as the subtitle. Reordering that array changes which
        // XML attribute feeds which value.
        TypedArray a = context.obtainStyledAttributes(attrs, AttributeIds.PAIR_ATTRS_THREE);
        String mainText = a.getString(1);
        String subTitle = a.getString(0);
        // The TypedArray is recycled as soon as both strings are read; it must not be touched
        // afterwards.
        a.recycle();
        titleText = findViewById(R.id.txtKidsSecondaryButton);
        container = findViewById(R.id.flKidsSecondaryButton);
        loader = findViewById(R.id.loaderKidsSecondaryButton);
        loader.setVisibility(GONE);
        // A missing title attribute gives an empty label instead of null.
        titleText.setText(mainText != null ? mainText : "");
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Drawables are loaded from ViewUtils.context, not this view's context, so
        // ViewUtils.context must be set before focus can change.
        if (gainFocus)
            container.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.border12_width4_kidsmodepurple1000));
        else container.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.border12_width4_kidsmodepurple700));
    }

    public void setText(String text) {
        titleText.setText(text);
    }
}
