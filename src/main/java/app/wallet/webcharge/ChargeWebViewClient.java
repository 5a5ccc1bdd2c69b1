/*
 * Watches the charge page in the WebView and translates its events into fragment UI. A finished
 * page hides the loader, and a failed main-frame load swaps the WebView for the warning panel,
 * whose retry text reloads the failed URL. Certificate errors are left to the default
 * WebViewClient handling, which cancels the load. Every navigation is inspected for result query
 * parameters: when they carry a message a wallet receipt is added, and otherwise the activity is
 * closed.
 */
package app.wallet.webcharge;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.tv.nl.R;

import app.home.menu.listener.VelnoVioReceiptFragment;
import app.model.PaymentType;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChargeWebViewClient extends WebViewClient {
    public final ChargeWalletFragment fragment;

    public ChargeWebViewClient(ChargeWalletFragment chargeWalletFragment) {
        this.fragment = chargeWalletFragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        LottieAnimationView loader = this.fragment.getBinding().animationView;
        Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
        ViewUtils.hide(loader);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Intrinsics.checkNotNullParameter(webResourceError, "error");
        super.onReceivedError(view, webResourceRequest, webResourceError);
        // Errors for subresources such as images or scripts are ignored; only a failed main page
        // switches to the retry panel.
        if (!webResourceRequest.isForMainFrame()) {
            return;
        }
        this.fragment.getBinding().webView.setVisibility(View.GONE);
        this.fragment.getBinding().linearContainer.setVisibility(View.VISIBLE);
        TextView retryText = this.fragment.getBinding().labelText;
        ChargeWalletFragment chargeWalletFragment = this.fragment;
        retryText.setOnClickListener(new RetryLoadClickListener(chargeWalletFragment, webResourceRequest));
        // The retry text takes focus so a key press can reach its click listener right away.
        this.fragment.getBinding().labelText.requestFocus();
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError sslError) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(sslError, "error");
        super.onReceivedSslError(view, handler, sslError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri uri = Uri.parse(url);
        String time = "";
        boolean hasResult = false;
        boolean isSucceed = false;
        String message = null;
        String referenceNumber = "";
        // The payment page reports its result through the query parameters of the URL it navigates to.
        for (String name : uri.getQueryParameterNames()) {
            // hasError and closeMode both write isSucceed, and whichever comes later in the URL
            // wins.
            if (name.equals("closeMode")) {
                isSucceed = StringsKt.equals(uri.getQueryParameter(name), "success", false);
            } else {
                // closeMessage only supplies the message and skips the hasResult assignment. A URL
                // whose only known parameter is closeMessage therefore counts as no result and
                // loads normally.
                if (name.equals("closeMessage")) {
                    message = uri.getQueryParameter(name);
                    continue;
                }
                if (name.equals("hasError")) {
                    isSucceed = !Boolean.parseBoolean(uri.getQueryParameter(name));
                } else if (name.equals("message")) {
                    message = uri.getQueryParameter(name);
                } else if (name.equals("time")) {
                    time = uri.getQueryParameter(name);
                } else {
                    // Unrecognised parameters are skipped without marking a result.
                    if (!name.equals("referenceNumber")) continue;
                    referenceNumber = uri.getQueryParameter(name);
                }
            }
            hasResult = true;
        }
        // Example: ?hasError=false&message=Done&time=123&referenceNumber=R1 gives a successful
        // receipt with dateTime 123. ?closeMode=success alone has a result but no message, so it
        // finishes the activity.
        if (hasResult) {
            if (message != null) {
                Bundle bundle = new Bundle();
                PaymentType paymentType = PaymentType.WALLET;
                bundle.putInt("type", 4);
                bundle.putBoolean("isSucceed", isSucceed);
                bundle.putString("message", message);
                Long price = this.fragment.price;
                Intrinsics.checkNotNull(price);
                bundle.putLong("price", price);
                Intrinsics.checkNotNull(time);
                // An empty time leaves dateTime out; a non-numeric one makes Long.parseLong throw
                // NumberFormatException.
                if (time.length() > 0) {
                    bundle.putLong("dateTime", Long.parseLong(time));
                }
                bundle.putString("referenceNumber", referenceNumber);
                this.fragment.addFragment(VelnoVioReceiptFragment.newInstance(bundle), R.id.homeFragmentContainer);
            } else {
                Activity activity = this.fragment.getActivity();
                Intrinsics.checkNotNull(activity);
                activity.finish();
            }
        }
        // Returning false lets the WebView go on loading every URL, including one that produced a
        // receipt.
        return false;
    }
}
