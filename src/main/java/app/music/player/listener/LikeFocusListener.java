/*
 * Switches the like button between focused and unfocused looks. On focus it gets a white circle
 * background, a blue filled heart and a visible favorite hint. On losing focus it gets a dark gray
 * circle, a white filled heart and an invisible hint. exoLike and tvHintFavorite are read from the
 * activity on each change and throw an uninitialized-property exception if unset.
 * UnlikeFocusListener drives the same two views with different icons.
 */
package app.music.player.listener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LikeFocusListener implements View.OnFocusChangeListener {
    public final MusicPlayerActivity activity;

    public LikeFocusListener(final MusicPlayerActivity activity) { super(); this.activity = activity; }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        MusicPlayerActivity a = this.activity;
        int requestCode = MusicPlayerActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(a, "this$0");
        // Both branches set background, icon and hint together, so the button never shows a mix of
        // the two looks.
        if (hasFocus) {
            AppCompatImageButton exoLike = a.exoLike;
            if (exoLike == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                throw null;
            }
            // Passing a null theme loads the drawable without theme attributes applied.
            exoLike.setBackground(a.getResources().getDrawable(R.drawable.circle_white, null));
            exoLike = a.exoLike;
            if (exoLike == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                throw null;
            }
            exoLike.setImageResource(R.drawable.ic_favorite_blue_filled);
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
            exoLike.setImageResource(R.drawable.ic_favorite_white_filled);
            TextView tvHintFavorite = a.tvHintFavorite;
            if (tvHintFavorite == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintFavorite");
                throw null;
            }
            // INVISIBLE rather than GONE keeps the space the hint takes in the layout while it is
            // hidden.
            tvHintFavorite.setVisibility(View.INVISIBLE);
        }
    }
}
