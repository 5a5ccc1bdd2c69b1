/*
 * Hosts a WebView that loads a wallet charge page from the url field and lets ChargeWebViewClient
 * follow its progress. onCreateView inflates the layout and builds the binding, which getBinding
 * then serves to the client and the retry listener. onViewCreated shows the loader, configures the
 * WebView and starts the load. The url and price fields are set from outside before the view is
 * created: a null url ends the host activity with an error toast, and price is read only when the
 * page reports a result.
 */
package app.wallet.webcharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.WebPanelBinding;
import app.ui.common.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeWalletFragment extends BaseFragment {
    /**
     * Amount placed on the wallet receipt; ChargeWebViewClient requires it to be non-null once the
     * page returns a result message.
     */
    public Long price;
    public String url;
    public WebPanelBinding binding;

    /**
     * Throws an uninitialized property exception if called before onCreateView has assigned the
     * binding, so views must not be touched earlier.
     */
    public final WebPanelBinding getBinding() {
        WebPanelBinding webPanelBinding = this.binding;
        if (webPanelBinding != null) {
            return webPanelBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_web_component_website, viewGroup, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId always holds the ID of the view about to be looked up, and lookups stop at the
        // first miss. If, for example, the loader is absent, the exception below names R.id.loader
        // as the missing view.
        int missingId = R.id.llChargeWalletWarning;
        LinearLayout warningLayout = (LinearLayout) view.findViewById(R.id.llChargeWalletWarning);
        if (warningLayout != null) {
            missingId = R.id.loader;
            LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loader);
            if (loader != null) {
                missingId = R.id.txtChargeWalletTryAgain;
                CustomTextViewRegular tryAgainText = (CustomTextViewRegular) view.findViewById(R.id.txtChargeWalletTryAgain);
                if (tryAgainText != null) {
                    missingId = R.id.webViewChargeWallet;
                    WebView webView = (WebView) view.findViewById(R.id.webViewChargeWallet);
                    if (webView != null) {
                        WebPanelBinding webPanelBinding = new WebPanelBinding((ConstraintLayout) view, rootLayout, warningLayout, loader, tryAgainText, webView);
                        Intrinsics.checkNotNullExpressionValue(webPanelBinding, "inflate(inflater, container, false)");
                        Intrinsics.checkNotNullParameter(webPanelBinding, "<set-?>");
                        this.binding = webPanelBinding;
                        ConstraintLayout contentLayout = this.getBinding().contentLayout;
                        Intrinsics.checkNotNullExpressionValue(contentLayout, "binding.clChargeWalletWebComponent");
                        this.setTopMargin(contentLayout);
                        WebView chargeWebView = this.getBinding().webView;
                        Intrinsics.checkNotNullExpressionValue(chargeWebView, "binding.webViewChargeWallet");
                        this.requestFocusOn(chargeWebView);
                        ConstraintLayout root = this.getBinding().rootLayout;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        StringBuilder message = new StringBuilder();
        message.append("Missing required view with ID: ");
        message.append(resourceName);
        throw new NullPointerException(message.toString());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The loader is shown before the url check and before loading; onPageFinished in
        // ChargeWebViewClient is what hides it.
        LottieAnimationView loader = this.getBinding().animationView;
        Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
        ViewUtils.show(loader);
        // Without a url there is nothing to load, so the user sees an unknown error toast and the
        // whole host activity is finished, not just this fragment.
        if (this.url == null) {
            ToastMessages.Toaster toastHelper = ToastMessages.helper;
            String message = this.getString(R.string.unknown_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unknown_error)");
            ToastMessages.Toaster.showUnsuccessfulToastDefaults(toastHelper, message, null, null, null, null, 30);
            this.requireActivity().finish();
            return;
        }
        WebSettings settings = this.getBinding().webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "binding.webViewChargeWallet.settings");
        // JavaScript and DOM storage are turned on before loadUrl, so the first page load already
        // runs with them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        WebView webView = this.getBinding().webView;
        String pageUrl = this.url;
        Intrinsics.checkNotNull(pageUrl);
        webView.loadUrl(pageUrl);
        // The client installed here hides the loader, replaces the page with the retry panel on
        // main-frame errors and reads the payment result from navigated URLs.
        this.getBinding().webView.setWebViewClient(new ChargeWebViewClient(this));
    }
}
