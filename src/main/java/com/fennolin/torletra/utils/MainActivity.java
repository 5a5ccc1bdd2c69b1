/*
 * Routes app launch. On a first run where the device check has not been recorded, a TV package
 * build on a touchscreen whose diagonal is under 10.5 inches gets a non-cancelable dialog with
 * ignore and exit buttons. Otherwise a first run of the torletra package opens the intro, and
 * every other case opens HomeActivity. Each path that starts another activity also finishes this
 * one.
 */
package com.fennolin.torletra.utils;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.fennolin.torletra.ui.intro.view.IntroActivity;

import app.settings.SettingsStore;
import app.di.AppConstants;
import app.di.DeviceSupportClickListener;
import app.di.ExitClickListener;
import app.store.more.fetch.ViewUtils;
import app.util.AppHelpers;

public final class MainActivity extends AppCompatActivity {

    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // isFirstRun defaults to true when the preference is absent, so a fresh install takes this
        // branch; this activity never writes it.
        if (SettingsStore.getInstance().settingsPrefs.getBoolean("isFirstRun", true)) {

            boolean isDeviceSupported = SettingsStore.getInstance().settingsPrefs.getBoolean("isSupportedDeviceChecked",
                    false);

            if (!isDeviceSupported && AppConstants.isTvPackage) {

                // Compute screen size
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                // Pixels divided by physical dots per inch give inches per side. For example, 1920
                // px at 160 xdpi is 12 in wide and 1080 px at 160 ydpi is 6.75 in high, a diagonal
                // of about 13.8 in, which is above 10.5, so no dialog appears.
                float screenWidth = dm.widthPixels / dm.xdpi;
                float screenHeight = dm.heightPixels / dm.ydpi;

                double size = Math.sqrt(screenWidth * screenWidth + screenHeight * screenHeight);

                // Small touchscreen devices get a "not supported" dialog
                if (size < 10.5 && ViewUtils.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)) {
                    if (!"tvNonLauncher".equalsIgnoreCase("debug") && !"tvNonLauncher".equalsIgnoreCase("beta")) {

                        final Dialog dialog = new Dialog(this);

                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_device_screen_is_not_supported);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);

                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        dialog.show();

                        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        final Window dialogWindow = dialog.getWindow();

                        // The params start as a copy of the window's current attributes, and only
                        // width (half the screen width) and height are overridden.
                        layoutParams.copyFrom(dialogWindow.getAttributes());
                        layoutParams.width = ViewUtils.getScreenWidth() / 2;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                        // AppHelpers.applyWindowAttributes receives the window, the new params, a
                        // transparent color, the dialog and the ignore button id, and its result
                        // is used as the ignore button.
                        final AppCompatButton ignore = (AppCompatButton) AppHelpers.applyWindowAttributes(dialogWindow, layoutParams, android.R.color.transparent, dialog, R.id.btnIgnore);
                        final AppCompatButton exit = (AppCompatButton) dialog.findViewById(R.id.btnExit);

                        // With touch-mode focus off on both buttons, a single tap triggers the
                        // click instead of first taking focus.
                        ignore.setFocusableInTouchMode(false);
                        exit.setFocusableInTouchMode(false);

                        ignore.setOnClickListener(new DeviceSupportClickListener(dialog, MainActivity.this));

                        exit.setOnClickListener(new ExitClickListener(this));

                        // Returning here skips openHome, so this activity stays under the dialog
                        // until a button listener acts.
                        return;
                    }
                }
            }

            // Only the torletra package shows the intro on the first run; every other package falls
            // through to home.
            if (AppConstants.isTorletraPackage) {
                startActivity(new Intent(this, IntroActivity.class));
                finish();
                return;
            }
        }

        openHome();

    }

    public final void openHome() {
        startActivity(new Intent(this, HomeActivity.class));

        finish();
    }

}
