/*
 * Shows or hides a loading indicator from an observed Boolean. The drawer state picks which one:
 * the side-panel loader when the end-edge drawer is open, otherwise the activity's main loader.
 */
package app.music.player.listener;

import androidx.core.view.GravityCompat;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import app.store.more.fetch.ViewUtils;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderVisibilityObserver2 implements Observer {
    public final MusicPlayerActivity activity;

    public LoaderVisibilityObserver2(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object visible) {
        MusicPlayerActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Kotlin's null check fails fast on a null value, before the Boolean cast and unboxing
        // below.
        Intrinsics.checkNotNullExpressionValue(visible, "response");
        if((Boolean) visible) {
            // GravityCompat.END is the end edge in the current layout direction, so right-to-left
            // layouts resolve to the same drawer.
            if(this$0.getBinding().drawerLayout.isDrawerOpen(GravityCompat.END))
                ViewUtils.show(this$0.getBinding().loaderMusicPlayerSide);
            else ViewUtils.show(this$0.getLoader());
        } else {
            if(this$0.getBinding().drawerLayout.isDrawerOpen(GravityCompat.END))
                ViewUtils.hide(this$0.getBinding().loaderMusicPlayerSide);
            else ViewUtils.hide(this$0.getLoader());
        }
    }
}
