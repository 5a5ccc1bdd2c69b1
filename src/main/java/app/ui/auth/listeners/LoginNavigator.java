package app.ui.auth.listeners;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;

/**
 * Takes the LoginActivity to navigate from.
 */
public interface LoginNavigator {
    void navigateToLogin(LoginActivity loginActivity);
}
