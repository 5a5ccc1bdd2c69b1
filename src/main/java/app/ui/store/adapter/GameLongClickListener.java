/*
 * Reports a long press on a game row to the adapter's PackageLongClickListener with that game's
 * package name.
 */
package app.ui.store.adapter;

import android.view.View;

import app.ui.listener.PackageLongClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class GameLongClickListener implements View.OnLongClickListener {
    public final GameAdapter adapter;
    public final int position;

    public GameLongClickListener(GameAdapter gameAdapter, int position) {
        this.adapter = gameAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        GameAdapter gameAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(gameAdapter, "this$0");
        PackageLongClickListener packageLongClickListener = gameAdapter.longClickListener;
        // Returning true even with no listener consumes the long press, so Android does not also
        // fire the row's click on release.
        if (packageLongClickListener == null) {
            return true;
        }
        packageLongClickListener.onPackageLongClick(gameAdapter.games.get(position).getPackageName());
        return true;
    }
}
