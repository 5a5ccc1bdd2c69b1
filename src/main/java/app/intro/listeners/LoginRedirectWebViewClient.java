/*
 * Watches the sign-in WebView for the redirect back to the fixed redirect address and turns its
 * authorization code into a login. Both shouldOverrideUrlLoading overloads feed handleRedirect.
 * That method asks the fragment's IntroViewModel for a login on the IO dispatcher, and
 * VerifyMobileStateObserver receives the result on the fragment. SSL errors are shown to the user
 * as a two-button alert.
 */
package app.intro.listeners;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.data.model.remote.request.LoginWithPodRequest;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.intro.viewmodel.IntroViewModel;
import app.intro.viewmodel.coroutines.LoginWithPodCoroutine;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.Set;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LoginRedirectWebViewClient extends WebViewClient {
    public final IntroThirdPageFragment fragment;
    public final Dialog dialog;

    // Picks the authorization code out of the redirect URL and logs in with it.
    public final boolean handleRedirect(String url) {
        // Returning false for other pages lets the WebView load them normally; true means the
        // WebView does not load the redirect page.
        Uri parse = Uri.parse(url);
        if (!isRedirectUri(parse)) {
            return false;
        }
        // Parameter names are matched case-insensitively, so both "code" and "CODE" are used. A
        // redirect with no code parameter still returns true, but the dialog stays open.
        Set<String> queryParameterNames = parse.getQueryParameterNames();
        IntroThirdPageFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        for (String str : queryParameterNames) {
            if (StringsKt.equals(str, "code", true)) {
                String value = parse.getQueryParameter(str);
                Intrinsics.checkNotNull(value);
                int i = IntroThirdPageFragment.defaultTag;
                // Without a network no request is sent, yet the dialog below is still dismissed,
                // so the user leaves the sign-in page either way.
                if (ViewUtils.isNetworkAvailable(fragment.requireContext())) {
                    LoginWithPodRequest request = new LoginWithPodRequest(value, "https://google.com");
                    IntroViewModel introViewModel = fragment.getViewModel();
                    Objects.requireNonNull(introViewModel);
                    Intrinsics.checkNotNullParameter(request, "request");
                    // A fresh LiveData per request: the coroutine posts into it, and observing it
                    // with the fragment as owner stops delivery once the fragment's lifecycle
                    // ends.
                    MutableLiveData mutableLiveData = new MutableLiveData();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(introViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoginWithPodCoroutine(mutableLiveData, introViewModel, request).run(continuation));
                    mutableLiveData.observe(fragment, new VerifyMobileStateObserver(fragment));
                }
                // Inside the loop, so each code parameter found dismisses the dialog and, with a
                // network, starts its own login.
                dialog.dismiss();
            }
        }
        return true;
    }

    private static boolean isRedirectUri(Uri uri) {
        Uri redirect = Uri.parse("https://google.com");
        return redirect.getScheme().equalsIgnoreCase(uri.getScheme())
                && redirect.getHost().equalsIgnoreCase(uri.getHost())
                && uri.getPort() == -1
                && uri.getUserInfo() == null;
    }

    public LoginRedirectWebViewClient(IntroThirdPageFragment loginFragment, Dialog dialog) {
        this.fragment = loginFragment;
        this.dialog = dialog;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(error, "error");
        // The alert needs the fragment's context, so requireContext throws if the fragment has
        // already been detached when the error arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
        builder.setMessage(R.string.notification_error_ssl_cert_invalid);
        // Both buttons get an SslCancelListener built around the same handler, so the WebView's
        // decision on the failed load goes through that listener whichever button is pressed.
        builder.setPositiveButton(R.string.notification_error_ssl_cert_invalid_yes, new SslCancelListener(handler));
        builder.setNegativeButton(R.string.notification_error_ssl_cert_invalid_cancel, new SslCancelListener(handler));
        Dialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        create.show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "url");
        return handleRedirect(url);
    }

    @Override
    @TargetApi(24)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(request, "request");
        // API 24 overload; the request URI is turned into a string so both overloads share one
        // code path.
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
        return handleRedirect(url);
    }
}
