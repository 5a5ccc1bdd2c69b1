/*
 * Both shouldOverrideUrlLoading overloads send the URL to handleAuthCode. When a query parameter
 * named code, in any letter case, is present and the network is up, handleAuthCode launches a
 * login coroutine in the view model's scope on the IO dispatcher. It then observes that
 * coroutine's LiveData with VerifyMobileObserver and dismisses the dialog. The activity and dialog
 * are held for the client's whole lifetime.
 */
package app.ui.auth.listeners;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennolin.torletra.data.model.remote.request.LoginWithPodRequest;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import app.auth.viewmodel.LoginWithPodCoroutine;
import app.store.more.fetch.ViewUtils;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

/**
 * Web client for the login dialog. It intercepts a navigation that carries a "code" query
 * parameter and turns the code into a login request.
 */
public final class AuthRedirectWebViewClient extends WebViewClient {
    /**
     * Activity whose view model, network state and lifecycle drive the login started here.
     */
    public final LoginActivity activity;
    public final Dialog dialog;

    public AuthRedirectWebViewClient(LoginActivity loginActivity, Dialog dialog2) {
        super();
        this.activity = loginActivity;
        this.dialog = dialog2;
    }

    // Certificate errors are handled by the platform default, which cancels the load
    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
        Intrinsics.checkNotNullParameter(sslError, "error");
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    /**
     * Returns true when the URL carries a code, so the WebView does not load it. URLs without a
     * code are loaded normally.
     */
    public final boolean handleAuthCode(String str) {
        Uri parse = Uri.parse(str);
        boolean handled = false;
        // Every parameter name is checked, and the loop does not stop at a match. Names that
        // differ only in case, such as code and CODE, each start a login and each dismiss the
        // dialog.
        Iterator<String> it = parse.getQueryParameterNames().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            if (StringsKt.equals(next, "code", true)) {
                handled = true;
                // For a repeated name, the first value is used.
                String queryParameter = parse.getQueryParameter(next);
                LoginActivity loginActivity = this.activity;
                Intrinsics.checkNotNull(queryParameter);
                Objects.requireNonNull(loginActivity);
                // When offline, no request is made, but the dialog is still dismissed and true is
                // still returned, so the URL is not loaded.
                if (ViewUtils.isNetworkAvailable(loginActivity)) {
                    LoginWithPodRequest loginWithPodRequest = new LoginWithPodRequest(queryParameter, "https://google.com");
                    LoginViewModel viewModel = loginActivity.getViewModel();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(loginWithPodRequest, "request");
                    // A new LiveData per code carries this request's results. The coroutine writes
                    // to it on the IO dispatcher, and it is observed with the activity as
                    // lifecycle owner, so VerifyMobileObserver gets values only while the activity
                    // is active.
                    MutableLiveData mutableLiveData = new MutableLiveData<>();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoginWithPodCoroutine(mutableLiveData, viewModel, loginWithPodRequest).invoke(continuation));
                    mutableLiveData.observe(loginActivity, new VerifyMobileObserver(loginActivity));
                }
                this.dialog.dismiss();
            }
        }
        return handled;
    }

    /**
     * Used from API 24, where a request object replaces the plain URL string.
     */
    @Override
    @TargetApi(24)
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "uri.toString()");
        return handleAuthCode(uri);
    }

    /**
     * Pre-24 path; both overloads share handleAuthCode.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(str, "url");
        return handleAuthCode(str);
    }
}
