/*
 * Dialog button handler holding one SslErrorHandler. Pressing the button calls proceed, so the
 * WebView goes on loading despite the certificate error it reported. The dialog and which-button
 * arguments are not used.
 */
package app.intro.listeners;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslProceedListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public SslProceedListener(final SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final SslErrorHandler handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");

        /*
         * proceed despite the SSL error
         */
        handler.proceed();
    }
}
