/*
 * Location-settings success callback that only writes an info log line. The single shared INSTANCE
 * works because the class holds no state.
 */
package app.intro.listeners;

import android.util.Log;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSettingsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    public static final LocationSettingsSuccessListener INSTANCE = new LocationSettingsSuccessListener();
    @Override
    public final void onSuccess(LocationSettingsResponse response) {
        int i = WifiIntroFragment.INITIAL_STATE;
        Log.i("TAG", "All location settings are satisfied.");
    }
}
