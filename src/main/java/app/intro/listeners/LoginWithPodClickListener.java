/*
 * Opens the external single sign-on page in a full-screen dialog when the login-with-pod button is
 * tapped. It logs an analytics event, builds a transparent dialog holding a WebView, loads the
 * authorize page for the current release stage and hands redirects to LoginRedirectWebViewClient.
 */
package app.intro.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.core.resource.ServerUrls;
import app.di.AppConstants;
import app.model.ReleaseStage;
import app.store.more.fetch.ViewUtils;
import app.util.AppHelpers;
import com.fennolin.torletra.tv.nl.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class LoginWithPodClickListener implements View.OnClickListener {
    public final IntroThirdPageFragment fragment;

    @Override
    public final void onClick(View view) {
        IntroThirdPageFragment this$0 = this.fragment;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        instance.logEvent("login_login_with_pod_button", null);
        Dialog dialog = new Dialog(this$0.requireContext());
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_web_view);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is shown before its attributes are copied, so the copy starts from the
        // window's attributes as they are once the dialog is showing.
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        layoutParams.copyFrom(window2.getAttributes());
        // -1 is MATCH_PARENT, so the sign-in page fills the screen in both directions.
        layoutParams.width = -1;
        layoutParams.height = -1;
        // The helper applies the attributes and returns the view with id webView, which is then
        // cast to WebView.
        View applyWindowAttributes = AppHelpers.applyWindowAttributes(window2, layoutParams, android.R.color.transparent, dialog, R.id.webView);
        WebView webView = (WebView) applyWindowAttributes;
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        // JavaScript is switched on for the sign-in page loaded next.
        settings.setJavaScriptEnabled(true);
        // Production builds request the page with the production client id, and every other
        // release stage uses the sandbox one. Both send the same scopes and the same redirect
        // address that LoginRedirectWebViewClient watches for.
        webView.loadUrl(ServerUrls.ssoUrl(AppConstants.appEnvironment == ReleaseStage.PRODUCTION ? "https://accounts.sso.example/oauth2/authorize/index.html?client_id=PRODUCTION_CLIENT_ID&scope=login%20profile%20phone%20email%20legal%20address%20legal_nationalcode%20wallet_bill%20email%20legal_exchange%20wallet_withdraw%20profile_nickname%20social%20legal%20address%20email_write%20login%20legal_bpi_customer_number%20social_write%20storage%20wallet_settlement%20profile%20legal_birthdate%20wallet%20wallet_transfer%20wallet_balance%20phone%20storage_write%20profile_picture&redirect_uri=https://google.com&response_type=code&access_type=offline&include_granted_scopes=true" : "https://accounts.sso.example/oauth2/authorize/index.html?client_id=SANDBOX_CLIENT_ID&scope=login%20profile%20phone%20email%20legal%20address%20legal_nationalcode%20wallet_bill%20email%20legal_exchange%20wallet_withdraw%20profile_nickname%20social%20legal%20address%20email_write%20login%20legal_bpi_customer_number%20social_write%20storage%20wallet_settlement%20profile%20legal_birthdate%20wallet%20wallet_transfer%20wallet_balance%20phone%20storage_write%20profile_picture&redirect_uri=https://google.com&response_type=code&access_type=offline&include_granted_scopes=true"));
        // The client is set right after loadUrl, and it needs this dialog so it can dismiss it
        // once the code arrives.
        webView.setWebViewClient(new LoginRedirectWebViewClient(this$0, dialog));
    }

    public LoginWithPodClickListener(IntroThirdPageFragment introThirdPageFragment) {
        this.fragment = introThirdPageFragment;
    }
}
