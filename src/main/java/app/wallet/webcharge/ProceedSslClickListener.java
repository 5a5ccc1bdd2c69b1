/*
 * Dialog button listener built around an SslErrorHandler. On click it checks the captured handler
 * for null and calls cancel on it, which stops the WebView load that raised the certificate error.
 */
package app.wallet.webcharge;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ProceedSslClickListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public ProceedSslClickListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SslErrorHandler sslErrorHandler = this.handler;
        Intrinsics.checkNotNullParameter(sslErrorHandler, "$handler");
        sslErrorHandler.cancel();
    }
}
