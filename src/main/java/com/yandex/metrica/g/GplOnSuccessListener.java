/*
 * Adapts a Play services task success callback to a platform LocationListener: the task result is
 * cast to Location, logged, then forwarded.
 */
package com.yandex.metrica.g;

import android.location.Location;
import android.location.LocationListener;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public class GplOnSuccessListener implements OnSuccessListener {

    public final LocationListener a;

    public GplOnSuccessListener(LocationListener listener) {
        this.a = listener;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a Location makes this cast throw ClassCastException; a null result
        // passes through unchanged.
        Location location = (Location) result;
        Log.d("[GplOnSuccessListener]", "onSuccess: " + location);
        this.a.onLocationChanged(location);
    }
}
