/*
 * Failure callback for a Play services task. When the failure is a ResolvableApiException, it
 * shows the binding's iconImage and launches the exception's resolution intent through the given
 * activity, so the outcome is delivered to that activity's result callback. Any other exception
 * type is dropped without action. The fragment's binding must be set before this callback fires,
 * or it throws.
 */
package app.intro.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.SettingsSwitchBinding;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LocationResolutionFailureListener implements OnFailureListener {
    public final WifiIntroFragment fragment;
    public final FragmentActivity activity;

    public LocationResolutionFailureListener(final WifiIntroFragment fragment, final FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        final WifiIntroFragment this$0 = fragment;
        final ComponentActivity it = activity;
        int i = WifiIntroFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "$it");
        Intrinsics.checkNotNullParameter(e, "e");
        if (e instanceof ResolvableApiException) {
            Log.i("TAG",
                "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
            try {

                /*
                 * ask the user to change the location settings, the result
                 * comes back with request code 1006
                 */
                final SettingsSwitchBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The icon is made visible before the resolution check. It therefore stays shown
                // even when the status has no resolution and the method returns early.
                binding.iconImage.setVisibility(View.VISIBLE);

                final Status status = ((ResolvableApiException) e).getStatus();
                if (!status.hasResolution()) {
                    return;
                } else {
                    final PendingIntent pendingIntent = status.getResolution();
                    Objects.requireNonNull(pendingIntent, "null reference");
                    // A null fill-in intent and zero flag masks and extra flags are passed, so the
                    // intent sender starts exactly as the resolution built it.
                    it.startIntentSenderForResult(pendingIntent.getIntentSender(), 1006, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException sendEx) {
                // Ignore the error.
            }
        }
    }
}
