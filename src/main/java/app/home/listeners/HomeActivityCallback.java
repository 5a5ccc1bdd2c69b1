/*
 * Callback type whose single method receives a HomeActivity instance.
 */
package app.home.listeners;

import com.fennolin.torletra.ui.home.HomeActivity;

public interface HomeActivityCallback {
    void injectHomeActivity(HomeActivity homeActivity);
}
