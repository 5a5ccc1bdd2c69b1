/*
 * Reacts to a "DOWNLOAD FINISHED" broadcast by reading a file path from the "install torletra"
 * extra. If that file exists, it builds an install intent for it and launches the intent through
 * the home activity's installLauncher. How the intent is built depends on the API level: newer
 * devices get a FileProvider content URI, older ones a plain file URI with the APK MIME type.
 */
package app.home.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.ui.home.HomeActivity;

import java.io.File;

public final class ApkInstallReceiver extends BroadcastReceiver {
    public final HomeActivity activity;

    public ApkInstallReceiver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts with any other action, or with no action, are ignored.
        if (action != null && action.equals("DOWNLOAD FINISHED")) {
            String stringExtra = intent.getStringExtra("install torletra");
            // Nothing is launched when the path does not point to an existing file.
            if (new File(stringExtra).exists()) {
                Intent installIntent;
                int flags;
                if (Build.VERSION.SDK_INT >= 24) {
                    Context appContext = ViewUtils.context;
                    String authority = appContext.getApplicationContext().getPackageName() + ".provider";
                    File file = new File(stringExtra);
                    Uri uri = FileProvider.getUriForFile(appContext, authority, file);
                    installIntent = new Intent("android.intent.action.INSTALL_PACKAGE");
                    installIntent.setData(uri);
                    // FLAG_GRANT_READ_URI_PERMISSION
                    flags = 1;
                } else {
                    Uri uri = Uri.fromFile(new File(stringExtra));
                    installIntent = new Intent("android.intent.action.VIEW");
                    installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                    // FLAG_ACTIVITY_NEW_TASK
                    flags = 268435456;
                }
                // setFlags replaces any flags already on the intent with the single flag chosen
                // above.
                installIntent.setFlags(flags);
                // The intent goes through the activity's result launcher with no launch options.
                activity.installLauncher.launch(installIntent, null);
            }
        }
    }
}
