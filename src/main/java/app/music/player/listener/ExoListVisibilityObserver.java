/*
 * Hides the activity's exoList button while the observed Boolean is true, and shows it when the
 * value is false.
 */
package app.music.player.listener;

import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ExoListVisibilityObserver implements Observer {
    public final MusicPlayerActivity activity;

    public ExoListVisibilityObserver(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object visible) {
        MusicPlayerActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ImageButton listButton = this$0.exoList;
        // An unassigned exoList raises Kotlin's uninitialized-property exception naming the field;
        // the throw null after it is never reached.
        if(listButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoList");
            throw null;
        }
        // GONE rather than INVISIBLE, so the hidden button gives up its layout space.
        listButton.setVisibility(((Boolean) visible) ? View.GONE : View.VISIBLE);
    }
}
