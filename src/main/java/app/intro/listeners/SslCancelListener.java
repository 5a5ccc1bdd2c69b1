/*
 * Dialog button handler holding one SslErrorHandler. Pressing the button cancels that handler, so
 * the WebView load that hit the certificate error does not continue. The dialog and which-button
 * arguments are not used.
 */
package app.intro.listeners;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslCancelListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public SslCancelListener(final SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final SslErrorHandler handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");

        /*
         * terminate SSL connection
         */
        handler.cancel();
    }
}
