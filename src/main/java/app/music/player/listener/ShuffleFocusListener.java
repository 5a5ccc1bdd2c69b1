/*
 * Switches the shuffle button between focused and unfocused looks. On focus it gets a white circle
 * background, a blue shuffle icon and a visible shuffle hint. On losing focus it returns to a dark
 * gray circle, an inactive shuffle icon and an invisible hint. exoShuffle and tvHintShuffle are
 * read from the activity on each change and throw an uninitialized-property exception if either
 * has not been set.
 */
package app.music.player.listener;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShuffleFocusListener implements View.OnFocusChangeListener {
    public final MusicPlayerActivity activity;

    public ShuffleFocusListener(final MusicPlayerActivity activity) { super(); this.activity = activity; }

    @Override
    public final void onFocusChange(View v, boolean z) {
        MusicPlayerActivity a = this.activity;
        int requestCode = MusicPlayerActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(a, "this$0");
        // z is the gained-focus flag; true selects the focused look.
        if (z) {
            ImageButton exoShuffle = a.exoShuffle;
            if (exoShuffle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoShuffle");
                throw null;
            }
            // A null theme loads the drawable without theme attributes applied.
            exoShuffle.setBackground(a.getResources().getDrawable(R.drawable.circle_white, null));
            exoShuffle = a.exoShuffle;
            if (exoShuffle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoShuffle");
                throw null;
            }
            exoShuffle.setImageResource(R.drawable.ic_exo_shuffle_blue);
            TextView tvHintShuffle = a.tvHintShuffle;
            if (tvHintShuffle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintShuffle");
                throw null;
            }
            tvHintShuffle.setVisibility(View.VISIBLE);
        }
        else {
            ImageButton exoShuffle = a.exoShuffle;
            if (exoShuffle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoShuffle");
                throw null;
            }
            exoShuffle.setBackground(a.getResources().getDrawable(R.drawable.circle_blackgray600, null));
            exoShuffle = a.exoShuffle;
            if (exoShuffle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoShuffle");
                throw null;
            }
            exoShuffle.setImageResource(R.drawable.ic_exo_shuffle_deactive);
            TextView tvHintShuffle = a.tvHintShuffle;
            if (tvHintShuffle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintShuffle");
                throw null;
            }
            // INVISIBLE keeps the hint's place in the layout, so only its visibility changes.
            tvHintShuffle.setVisibility(View.INVISIBLE);
        }
    }
}
