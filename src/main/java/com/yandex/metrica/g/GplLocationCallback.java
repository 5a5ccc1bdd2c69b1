/*
 * Adapts a Play services location callback to a platform LocationListener. Each result is reduced
 * to its last location, or to null when it has none, and passed to onLocationChanged.
 */
package com.yandex.metrica.g;

import android.location.Location;
import android.location.LocationListener;
import android.util.Log;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public class GplLocationCallback extends LocationCallback {

    public final LocationListener a;

    public GplLocationCallback(LocationListener listener) {
        this.a = listener;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Log.d("[GplLocationCallback]", "onLocationResult: " + locationResult);
        // Report the most recent location, or null when there is none
        int size = locationResult.getLocations().size();
        Location location;
        if (size == 0) {
            location = null;
        } else {
            List<Location> locations = locationResult.getLocations();
            // For example, with three locations, size is 3 and index 2 is passed on.
            location = locations.get(size - 1);
        }
        // For an empty result the listener receives null, so its onLocationChanged must accept
        // null.
        this.a.onLocationChanged(location);
    }
}
