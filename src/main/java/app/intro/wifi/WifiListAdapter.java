/*
 * Binds Wi-Fi scan results to rows of the intro Wi-Fi screen. Each row shows the network name and
 * a lock icon when the capabilities string mentions WPA or WEP. Its button reads connected or
 * connect, depending on whether its SSID matches the network that WifiManager reports as current.
 * The first row's button gets focus once, tracked by initialFocusDone. Every bind attaches a
 * WifiItemClickListener, so button clicks reach the shared WifiScanListener with that row's scan
 * result.
 */
package app.intro.wifi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiViewHolder> {

    /**
     * May be null. getItemCount then throws, while onBindViewHolder treats a missing list as a
     * null scan result.
     */
    public final ArrayList<ScanResult> scanResults;
    public final WifiScanListener clickListener;
    public final WifiManager wifiManager;
    /**
     * Starts false and is only ever set to true, so the first-row focus request happens once per
     * adapter.
     */
    public boolean initialFocusDone;

    public WifiListAdapter(ArrayList<ScanResult> scanResults, WifiScanListener wifiScanListener,
            WifiManager wifiManager) {
        Intrinsics.checkNotNullParameter(wifiScanListener, "clickListener");
        Intrinsics.checkNotNullParameter(wifiManager, "wifiManager");
        this.scanResults = scanResults;
        this.clickListener = wifiScanListener;
        this.wifiManager = wifiManager;
    }

    @Override
    public int getItemCount() {
        ArrayList<ScanResult> arrayList = scanResults;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(WifiViewHolder wifiViewHolder, int i) {
        Drawable drawable;
        AppCompatImageView appCompatImageView;
        WifiViewHolder holder = wifiViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList<ScanResult> arrayList = scanResults;
        // With a null list, every value below falls back: the name is null, the open icon is
        // shown, and the button reads connect, because a non-null SSID never equals null.
        ScanResult scanResult = arrayList == null ? null : arrayList.get(i);
        holder.ssidText.setText(scanResult == null ? null : scanResult.SSID);
        String str = scanResult == null ? null : scanResult.capabilities;
        boolean secured = false;
        if (str != null) {
            // This is a case-sensitive substring test. For example, capabilities
            // "[WPA2-PSK-CCMP][ESS]" contains "WPA", so the lock icon is used.
            if (StringsKt.contains(str, "WPA", false)) {
                secured = true;
            }
        }
        if (secured) {
            appCompatImageView = holder.icon;
            Context context = ViewUtils.context;
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_wifi_white_with_lock);
        } else {
            // WEP is checked only when WPA is absent. "[WEP][ESS]" still gets the lock icon, while
            // "[ESS]" alone gets the open icon.
            if (str != null) {
                if (StringsKt.contains(str, "WEP", false)) {
                    secured = true;
                }
            }
            if (!secured) {
                appCompatImageView = holder.icon;
                Context context2 = ViewUtils.context;
                drawable = ContextCompat.getDrawable(context2, R.drawable.ic_wifi_white);
            } else {
                appCompatImageView = holder.icon;
                Context context3 = ViewUtils.context;
                drawable = ContextCompat.getDrawable(context3, R.drawable.ic_wifi_white_with_lock);
            }
        }
        appCompatImageView.setImageDrawable(drawable);

        // The current connection is read on every bind, so labels follow the connection state
        // whenever rows are rebound.
        String ssid = wifiManager.getConnectionInfo().getSSID();
        Intrinsics.checkNotNullExpressionValue(ssid, "wifiManager.connectionInfo.ssid");
        // The connected SSID is reported wrapped in quotes
        if (StringsKt.equals(StringsKt.replace(ssid, "\"", "", false),
                scanResult != null ? scanResult.SSID : null, true)) {
            // For example, a reported "\"HomeNet\"" becomes HomeNet, which matches a scanned SSID
            // of homenet because the comparison ignores case.
            holder.connectButton.setText(
                    ViewUtils.context.getString(R.string.intro_second_page_connected));
        } else {
            holder.connectButton
                    .setText(ViewUtils.context.getString(R.string.intro_second_page_connect));
        }
        // Only position 0 on the first bind asks for focus. Later rebinds of position 0, such as
        // after scrolling back, leave focus where it is.
        if (i == 0 && !initialFocusDone) {
            holder.connectButton.requestFocus();
            initialFocusDone = true;
        }
        // A fresh listener is set on each bind, so a recycled holder's button always carries the
        // scan result it currently shows.
        holder.connectButton.setOnClickListener(new WifiItemClickListener(this, scanResult));
    }

    @Override
    public WifiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ViewUtils.inflate(viewGroup, R.layout.item_wifi, false);
        return new WifiViewHolder(view);
    }

    /**
     * Holds the three views that onBindViewHolder writes to, looked up once for each inflated row.
     */
    public static final class WifiViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatImageView icon;
        public final AppCompatTextView ssidText;
        public final AppCompatButton connectButton;

        public WifiViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.flWiFiItemRow);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.flWiFiItemRow)");
            // The cast throws if the layout's flWiFiItemRow is not a FocusFixFrameLayout. The row
            // itself is not kept in a field.
            FocusFixFrameLayout row = (FocusFixFrameLayout) findViewById;
            View findViewById2 = itemView.findViewById(R.id.imgWiFi);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imgWiFi)");
            icon = (AppCompatImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.txtWiFiName);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txtWiFiName)");
            ssidText = (AppCompatTextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.btnConnectionState);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.btnConnectionState)");
            connectButton = (AppCompatButton) findViewById4;
        }
    }
}
