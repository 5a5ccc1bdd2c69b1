/*
 * When run, starts a new activity of the same class as the given target activity, with the home
 * activity as context. Only the target's class is used; the target instance itself is not reused
 * or started.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Intent;

import com.fennolin.torletra.ui.home.HomeActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class StartActivityRunnable implements Runnable {
    public final HomeActivity activity;
    public final AppCompatActivity targetActivity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        AppCompatActivity targetActivity = this.targetActivity;
        activity.startActivity(new Intent(activity, targetActivity.getClass()));
    }

    public StartActivityRunnable(HomeActivity activity, AppCompatActivity targetActivity) {
        this.activity = activity;
        this.targetActivity = targetActivity;
    }
}
