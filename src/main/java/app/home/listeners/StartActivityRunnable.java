package app.home.listeners;

import android.app.Activity;
import android.content.Intent;

import com.fennolin.torletra.ui.home.HomeActivity;

import e.b.c.g_2;

public final class StartActivityRunnable implements Runnable {
    public final HomeActivity activity;
    public final g_2 targetActivity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        g_2 targetActivity = this.targetActivity;
        // Only the runtime class of targetActivity is used; the system creates a new instance, so
        // the stored object's state is not carried over.
        activity.startActivity(new Intent(activity, targetActivity.getClass()));
    }

    public StartActivityRunnable(HomeActivity activity, g_2 targetActivity) {
        this.activity = activity;
        this.targetActivity = targetActivity;
    }
}
