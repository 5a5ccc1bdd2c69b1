package app.valranix;

import com.fennolin.torletra.ui.kids_mode.ValraNixActivity;

/**
 * Injects into a ValraNixActivity, at most once per activity instance.
 */
public interface ValraNixInjector {
    void injectValraNixActivity(ValraNixActivity valraNixActivity);
}
