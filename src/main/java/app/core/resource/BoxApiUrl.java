/*
 * Supplies the built-in base address of the main API for the app's release stage. ServerUrls wraps
 * the shared instance in a Kotlin lazy value, so the stage is read once, on first use.
 */
package app.core.resource;

import app.di.AppConstants;
import app.model.ReleaseStage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BoxApiUrl extends Lambda<String> implements Function0<String> {
    public static final BoxApiUrl INSTANCE = new BoxApiUrl();

    @Override
    public String invoke() {
        ReleaseStage releaseStage = AppConstants.appEnvironment;
        // A null stage maps to -1. Like ordinals 0, 1 and any above 2, it leaves the flag false
        // and selects the second host.
        int ordinal = releaseStage == null ? -1 : releaseStage.ordinal();
        // Only the third release stage uses the first host
        boolean useFirstUrl = false;
        if (!(ordinal == 0 || ordinal == 1)) {
            if (ordinal == 2) {
                useFirstUrl = true;
            }
        }
        return useFirstUrl ? "https://api.service-one.example/v3/" : "https://api.service-two.example/v3/";
    }

    public BoxApiUrl() {
        super(0);
    }
}
