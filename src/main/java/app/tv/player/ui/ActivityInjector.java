package app.tv.player.ui;

import android.content.Context;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

public class ActivityInjector implements e.a.g.b {
    public final InjectableActivity host;

    public ActivityInjector(InjectableActivity host) {
        this.host = host;
    }

    @Override
    public void a(Context context) {
        InjectableActivity activity = host;
        // The injected flag turns repeat calls into no-ops, so binding runs only once per activity
        // instance.
        if (!activity.injected) {
            activity.injected = true;
            ((PlayerBinder) activity.C()).bind((TvPlayerActivity) activity);
        }
    }
}
