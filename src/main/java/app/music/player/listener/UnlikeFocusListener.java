package app.music.player.listener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the like button between focused and unfocused looks using unlike icons. On focus it
 * gets a white circle background, a dark unlike icon and a visible favorite hint. On losing focus
 * it gets a dark gray circle, a light unlike icon and an invisible hint. It drives the same
 * exoLike and tvHintFavorite views as LikeFocusListener, reading each from the activity and
 * throwing an uninitialized-property exception if unset.
 */
public final class UnlikeFocusListener implements View.OnFocusChangeListener {
    public final MusicPlayerActivity activity;

    public UnlikeFocusListener(final MusicPlayerActivity activity) { super(); this.activity = activity; }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        MusicPlayerActivity a = this.activity;
        int requestCode = MusicPlayerActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(a, "this$0");
        // Both branches set background, icon and hint together, so the button ends in one complete
        // look.
        if (hasFocus) {
            AppCompatImageButton exoLike = a.exoLike;
            if (exoLike == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                throw null;
            }
            // A null theme loads the drawable without theme attributes.
            exoLike.setBackground(a.getResources().getDrawable(R.drawable.circle_white, null));
            exoLike = a.exoLike;
            if (exoLike == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                throw null;
            }
            exoLike.setImageResource(R.drawable.ic_unlike_dark);
            TextView tvHintFavorite = a.tvHintFavorite;
            if (tvHintFavorite == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintFavorite");
                throw null;
            }
            tvHintFavorite.setVisibility(View.VISIBLE);
        }
        else {
            AppCompatImageButton exoLike = a.exoLike;
            if (exoLike == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                throw null;
            }
            exoLike.setBackground(a.getResources().getDrawable(R.drawable.circle_blackgray600, null));
            exoLike = a.exoLike;
            if (exoLike == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                throw null;
            }
            exoLike.setImageResource(R.drawable.ic_unlike_light);
            TextView tvHintFavorite = a.tvHintFavorite;
            if (tvHintFavorite == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintFavorite");
                throw null;
            }
            // INVISIBLE keeps the hint's layout space, unlike GONE.
            tvHintFavorite.setVisibility(View.INVISIBLE);
        }
    }
}
