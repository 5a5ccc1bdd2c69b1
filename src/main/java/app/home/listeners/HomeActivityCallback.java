package app.home.listeners;

import com.fennolin.torletra.ui.home.HomeActivity;

public interface HomeActivityCallback {
    void onHomeActivity(HomeActivity homeActivity);
}
