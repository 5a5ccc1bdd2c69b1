/*
 * Retry action for the charge page: it reloads the URL of the main-frame request that failed and
 * reverses what ChargeWebViewClient.onReceivedError did, showing the WebView again and hiding the
 * warning panel. If the reload fails again, onReceivedError swaps the views back and installs a
 * fresh listener for the new request.
 */
package app.wallet.webcharge;

import android.view.View;
import android.webkit.WebResourceRequest;

import kotlin.jvm.internal.Intrinsics;

public final class RetryLoadClickListener implements View.OnClickListener {
    public final ChargeWalletFragment fragment;
    public final WebResourceRequest request;

    public RetryLoadClickListener(ChargeWalletFragment chargeWalletFragment, WebResourceRequest webResourceRequest) {
        this.fragment = chargeWalletFragment;
        this.request = webResourceRequest;
    }

    @Override
    public final void onClick(View view) {
        var chargeWalletFragment = this.fragment;
        var webResourceRequest = this.request;
        Intrinsics.checkNotNullParameter(chargeWalletFragment, "this$0");
        Intrinsics.checkNotNullParameter(webResourceRequest, "$request");
        chargeWalletFragment.getBinding().webView.loadUrl(webResourceRequest.getUrl().toString());
        chargeWalletFragment.getBinding().webView.setVisibility(View.VISIBLE);
        chargeWalletFragment.getBinding().linearContainer.setVisibility(View.GONE);
    }
}
