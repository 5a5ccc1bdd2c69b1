/*
 * WebViewClient for the article WebView. Its three overrides each defer straight to the
 * WebViewClient base behaviour, so URL loading, load errors and SSL errors are handled exactly as
 * in the superclass.
 */
package app.news.detail.listener;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NewsWebViewClient extends WebViewClient {

  public NewsWebViewClient() {
    super();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
	// Returning the base result leaves the navigation decision to the default implementation.
	return super.shouldOverrideUrlLoading(view, request);
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
	super.onReceivedError(view, request, error);
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
	super.onReceivedSslError(view, handler, error);
  }
}
