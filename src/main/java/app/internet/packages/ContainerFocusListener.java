/*
 * Restyles the number input's container when focus changes, choosing one of two drawables from the
 * focus flag and setting it on the rlInternetPackageMobile view from the fragment's binding.
 */
package app.internet.packages;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * Swaps the input container's border: the _white drawable while focused, the _bluegray500 one
 * otherwise. Any focus change also replaces the red error background that SubmitClickListener
 * sets.
 */
public final class ContainerFocusListener implements View.OnFocusChangeListener {
    public final InternetPackageFragment2 fragment;

    public ContainerFocusListener(InternetPackageFragment2 internetPackageFragment2) {
        this.fragment = internetPackageFragment2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        InternetPackageFragment2 internetPackageFragment2 = this.fragment;
        int i = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(internetPackageFragment2, "this$0");
        // The view argument is not read. The container from the fragment's binding is the one
        // restyled, whatever view this listener is attached to.
        RelativeLayout relativeLayout = internetPackageFragment2.getBinding().rlInternetPackageMobile;
        Context context;
        int drawableRes;
        // The flag is true when focus is gained and false when it is lost.
        if (z) {
            context = ViewUtils.context;
            drawableRes = R.drawable.curve6_strokeblackgray500_white;
        } else {
            context = ViewUtils.context;
            drawableRes = R.drawable.curve6_strokeblackgray500_bluegray500;
        }
        // Both branches use ViewUtils.context and differ only in the drawable id passed here.
        relativeLayout.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }
}
