package com.fennolin.torletra.ui.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.common.WifiSettingsClickListener;

/**
 * Shown without a network connection: a message and a button to the Wi-Fi settings. Coming back
 * with a connection closes it.
 */
public final class NoInternetActivity extends AppCompatActivity {
    public static int DEFAULT_FLAGS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        findViewById(R.id.btnWifiSettings).setOnClickListener(new WifiSettingsClickListener(this));
        findViewById(R.id.btnWifiSettings).requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ViewUtils.isNetworkAvailable(this)) {
            finish();
        }
    }
}
