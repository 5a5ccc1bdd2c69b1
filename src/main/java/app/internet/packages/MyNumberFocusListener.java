/*
 * Changes the look of the fragment's imgInternetPackageMyNumber icon on each focus change. It
 * calls ViewUtils.highlight when focus is gained and ViewUtils.unhighlight when focus is lost.
 */
package app.internet.packages;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows imgInternetPackageMyNumber only while the watched view has focus, so the icon works as a
 * focus marker.
 */
public final class MyNumberFocusListener implements View.OnFocusChangeListener {
    public final InternetPackageFragment2 fragment;

    public MyNumberFocusListener(InternetPackageFragment2 internetPackageFragment2) {
        this.fragment = internetPackageFragment2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        InternetPackageFragment2 internetPackageFragment2 = this.fragment;
        int i = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(internetPackageFragment2, "this$0");
        // The icon is taken from the fragment's binding, not from the view argument, so this same
        // icon reacts whatever view the listener is attached to.
        AppCompatImageView appCompatImageView = internetPackageFragment2.getBinding().imgInternetPackageMyNumber;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgInternetPackageMyNumber");
        if (z) {
            ViewUtils.highlight(appCompatImageView);
        } else {
            ViewUtils.unhighlight(appCompatImageView);
        }
    }
}
