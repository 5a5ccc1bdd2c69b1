package app.ui.auth.listeners;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;

/**
 * Injects the fields of a LoginActivity; implemented by the activity component.
 */
public interface LoginNavigator {
    void injectLoginActivity(LoginActivity loginActivity);
}
