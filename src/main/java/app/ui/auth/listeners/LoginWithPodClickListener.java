/*
 * Opens a full-screen dialog holding a JavaScript-enabled WebView on an OAuth authorize page when
 * the login-with-pod button is clicked. The page's navigation then goes to an
 * AuthRedirectWebViewClient that holds both the activity and the dialog. The authorize address is
 * picked from two constants by the build's release stage and passed through ServerUrls.ssoUrl
 * before it loads.
 */
package app.ui.auth.listeners;

import android.annotation.SuppressLint;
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
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class LoginWithPodClickListener implements View.OnClickListener {
    /**
     * The staging and production constants differ only in their client id; the scopes, response
     * type, offline access and UI version are the same in both.
     */
    private static final String STAGING_URL =
            "https://accounts.auth.example/oauth2/authorize/index.html?client_id=YOUR_STAGING_CLIENT_ID&scope=login%20profile%20phone%20email%20legal%20address%20legal_nationalcode%20wallet_bill%20email%20legal_exchange%20wallet_withdraw%20profile_nickname%20social%20legal%20address%20email_write%20login%20legal_bpi_customer_number%20social_write%20storage%20wallet_settlement%20profile%20legal_birthdate%20wallet%20wallet_transfer%20wallet_balance%20phone%20storage_write%20profile_picture&redirect_uri=https://google.com&response_type=code&access_type=offline&include_granted_scopes=true&ui_version=v2";
    private static final String PROD_URL =
            "https://accounts.auth.example/oauth2/authorize/index.html?client_id=YOUR_PRODUCTION_CLIENT_ID&scope=login%20profile%20phone%20email%20legal%20address%20legal_nationalcode%20wallet_bill%20email%20legal_exchange%20wallet_withdraw%20profile_nickname%20social%20legal%20address%20email_write%20login%20legal_bpi_customer_number%20social_write%20storage%20wallet_settlement%20profile%20legal_birthdate%20wallet%20wallet_transfer%20wallet_balance%20phone%20storage_write%20profile_picture&redirect_uri=https://google.com&response_type=code&access_type=offline&include_granted_scopes=true&ui_version=v2";

    public final LoginActivity activity;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("login_login_with_pod_button", null);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_web_view);

        // Setting the window background to transparent leaves only the layout's own drawing
        // visible.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();

        // Width and height are set to match parent on a copy of the shown window's attributes, so
        // every other attribute is kept while the dialog fills the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window dialogWindow = dialog.getWindow();
        layoutParams.copyFrom(dialogWindow.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // The result is cast to WebView, so the helper has to return the view with the webView id
        // from the dialog.
        WebView webView = (WebView) AppHelpers.applyWindowAttributes(
                dialogWindow,
                layoutParams,
                android.R.color.transparent,
                dialog,
                R.id.webView
        );
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // Any stage other than PRODUCTION, staging included, loads the staging client's page.
        webView.loadUrl(ServerUrls.ssoUrl(
                AppConstants.appEnvironment == ReleaseStage.PRODUCTION
                        ? PROD_URL
                        : STAGING_URL
        ));
        // The WebView client is attached after loadUrl is called and receives the same activity
        // and dialog that this click created.
        webView.setWebViewClient(new AuthRedirectWebViewClient(activity, dialog));
    }

    public LoginWithPodClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
