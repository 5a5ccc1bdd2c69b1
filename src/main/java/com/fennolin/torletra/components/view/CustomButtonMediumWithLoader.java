/*
 * A compound button: a layout holding an inner button and a Lottie loader is inflated into this
 * ConstraintLayout. The constructor styles the button and applies the text and font size read from
 * the PAIR_ATTRS_ONE attributes. Click and focus listeners set on the wrapper are also set on the
 * inner button, so both views report to the same listener. showLoader and hideLoader swap the
 * button for the playing animation and back. setNormalStyle and setFocusedStyle switch the inner
 * button's colors, and within this class only onTouchEvent calls them.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.tv.nl.R;

import app.styleable.AttributeIds;
import app.store.more.fetch.ViewUtils;

public class CustomButtonMediumWithLoader extends ConstraintLayout {
    public AppCompatButton button;
    public RelativeLayout loaderContainer;
    public RelativeLayout buttonContainer;
    public LottieAnimationView loader;

    public CustomButtonMediumWithLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_button_with_loader, this, true);
        buttonContainer = findViewById(R.id.rlBtnContainer);
        button = findViewById(R.id.btn);
        loaderContainer = findViewById(R.id.rlLoader);
        loader = findViewById(R.id.loader);
        // The loader starts hidden and stopped until showLoader runs.
        loader.setVisibility(View.GONE);
        button.setFocusableInTouchMode(true);
        button.setTypeface(ViewUtils.getMediumTypeface());
        button.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
        button.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_blackgray600));
        // Index 1 holds the button text and index 0 the font size. Both strings are read before
        // recycle, which must stay after the reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.PAIR_ATTRS_ONE);
        String btnText = typedArray.getString(1);
        String btnFontSize = typedArray.getString(0);
        typedArray.recycle();
        setFocusable(true);
        if (btnText != null) button.setText(btnText);
        else button.setText("");
        // The digits before the first other character are parsed as the size, so "16sp" gives 16
        // and "9sp" gives 9. A value starting with "00" keeps the default size.
        if (btnFontSize != null && !btnFontSize.startsWith("00")) {
            // A size value that does not begin with a digit leaves an empty string here, and
            // Integer.parseInt then throws NumberFormatException.
            button.setTextSize(Integer.parseInt(btnFontSize.replaceAll("\\D.*", "")));
        }
    }

    public void setNormalStyle() {
        button.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
        button.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_blackgray600));
    }

    public void setFocusedStyle() {
        button.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.blue_gray_900));
        button.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_white));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press shows the focused style on the inner button only while the wrapper itself lacks
        // focus, and a release or cancel restores the normal style.
        if (!isFocused()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setFocusedStyle();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setNormalStyle();
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void hideLoader() {
        button.setVisibility(View.VISIBLE);
        loader.cancelAnimation();
        loader.setVisibility(View.GONE);
        loaderContainer.setVisibility(View.GONE);
        // Focus goes to the container here as in showLoader, so showing and hiding the loader
        // leave focus in the same place.
        buttonContainer.requestFocus();
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // The same listener goes on both views, so it fires whether the wrapper or the inner
        // button handles the click.
        button.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        super.setOnFocusChangeListener(l);
        button.setOnFocusChangeListener(l);
    }

    public void setText(String text) {
        button.setText(text);
    }

    public void showLoader() {
        // INVISIBLE rather than GONE keeps the button's space, so the loader takes its place
        // without the layout resizing. An invisible button cannot hold focus, so focus moves to
        // the container.
        button.setVisibility(View.INVISIBLE);
        loader.playAnimation();
        loader.setVisibility(View.VISIBLE);
        loaderContainer.setVisibility(View.VISIBLE);
        buttonContainer.requestFocus();
    }
}
