/*
 * Handles the my-list button. It logs an analytics event on every click and, once the activity is
 * ready, sets the current page to 0 and opens the end-side drawer.
 */
package app.music.player.listener;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.binding.MusicPlayerBinding;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MyListClickListener implements View.OnClickListener {
    public final MusicPlayerActivity activity;

    public MyListClickListener(final MusicPlayerActivity activity) { super(); this.activity = activity; }

    @Override
    public final void onClick(View v) {
        MusicPlayerActivity a = this.activity;
        int requestCode = MusicPlayerActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(a, "this$0");
        FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("exo_audio_my_list_button", null);
        // While isReady is false, only the analytics event is recorded.
        if (a.isReady) {
            // The page is reset before the drawer opens. The playlist button's listener opens the
            // same drawer without this call.
            a.setCurrentPage(0);
            MusicPlayerBinding binding = a.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.drawerLayout.openDrawer(GravityCompat.END);
        }
    }
}
