/*
 * Provides one shared activity-result callback, INSTANCE, for launches whose outcome needs no
 * handling; the cast assumes every delivered result is an ActivityResult.
 */
package app.home.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class IgnoringObserver implements ActivityResultCallback {
    public static final IgnoringObserver INSTANCE = new IgnoringObserver();

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // The result is read and otherwise ignored
        int code = result.getResultCode();
    }
}
