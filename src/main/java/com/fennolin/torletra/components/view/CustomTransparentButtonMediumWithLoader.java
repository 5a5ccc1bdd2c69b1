/*
 * A centered layout holding a transparent, white-text button and a loading animation that take
 * turns: showLoader hides the button and plays the animation, and hideLoader stops it and shows
 * the button again. Button text and size come from XML attributes, touches draw a temporary
 * border, and click and focus listeners are also forwarded to the inner button.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.styleable.AttributeIds;

public class CustomTransparentButtonMediumWithLoader extends RelativeLayout {

    public AppCompatButton button;
    public LottieAnimationView loader;

    public CustomTransparentButtonMediumWithLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_transparent_button_with_loader, this, true);
        button = findViewById(R.id.btnTransparent);
        loader = findViewById(R.id.loader);
        loader.setVisibility(GONE);
        button.setFocusableInTouchMode(true);
        button.setTypeface(ViewUtils.getMediumTypeface());
        button.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
        button.setBackgroundColor(ContextCompat.getColor(ViewUtils.context, R.color.transparent));
        // Both values are read before recycle(), which returns the TypedArray for reuse; it must
        // not be read after that.
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttributeIds.PAIR_ATTRS_ONE);
        String buttonText = attributes.getString(1);
        String fontSize = attributes.getString(0);
        attributes.recycle();
        if (buttonText != null) {
            button.setText(buttonText);
        } else {
            // A missing text attribute sets an empty label instead of keeping the inflated one.
            button.setText("");
        }
        if (fontSize != null) {
            // The leading digits are the size, e.g. "14sp" gives 14 sp and "9sp" 9 sp; a value
            // starting with "00" keeps the default size.
            if (!fontSize.startsWith("00")) {
                // Only the digits before the first non-digit count, so "14.5sp" gives 14; a value
                // beginning with a non-digit throws NumberFormatException.
                button.setTextSize(Integer.parseInt(fontSize.replaceAll("\\D.*", "")));
            }
        }
    }

    public void setBorderBackground() {
        setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.border6_width3));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While focused, touches change nothing. Otherwise only the down event is consumed, so
        // the release is delivered here too.
        if (isFocused()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBorderBackground();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackground(null);
                break;
        }
        return false;
    }

    public void hideLoader() {
        button.setVisibility(VISIBLE);
        loader.cancelAnimation();
        loader.setVisibility(GONE);
    }

    public void showLoader() {
        // INVISIBLE keeps the button's space, so the layout does not shrink while the loader is
        // shown.
        button.setVisibility(INVISIBLE);
        loader.playAnimation();
        loader.setVisibility(VISIBLE);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        super.setOnClickListener(listener);
        // The same listener goes on the layout and on the inner button, since the button takes
        // taps over its own area; the view passed to onClick is whichever one was tapped.
        button.setOnClickListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        super.setOnFocusChangeListener(l);
        // The listener may be called for focus changes of either view, so it should check which
        // view it is given.
        button.setOnFocusChangeListener(l);
    }

    public void setText(String text) {
        button.setText(text);
    }

}
