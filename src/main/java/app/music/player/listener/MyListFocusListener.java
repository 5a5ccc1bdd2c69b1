/*
 * Switches the my-list button between focused and unfocused looks. On focus it gets a white circle
 * background, a blue list icon and a visible bookmark hint. On losing focus it returns to a dark
 * gray circle, a white list icon and an invisible hint. exoMyList and tvHintBookmark are read from
 * the activity on each change and throw an uninitialized-property exception if they have not been
 * set.
 */
package app.music.player.listener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyListFocusListener implements View.OnFocusChangeListener {
    public final MusicPlayerActivity activity;

    public MyListFocusListener(final MusicPlayerActivity activity) { super(); this.activity = activity; }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        MusicPlayerActivity a = this.activity;
        int requestCode = MusicPlayerActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(a, "this$0");
        // Each branch sets background, icon and hint together, so the button ends in one complete
        // look.
        if (hasFocus) {
            AppCompatImageButton exoMyList = a.exoMyList;
            if (exoMyList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoMyList");
                throw null;
            }
            // A null theme means the drawable is loaded without theme attributes.
            exoMyList.setBackground(a.getResources().getDrawable(R.drawable.circle_white, null));
            exoMyList = a.exoMyList;
            if (exoMyList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoMyList");
                throw null;
            }
            exoMyList.setImageResource(R.drawable.ic_mylist_blue);
            TextView tvHintBookmark = a.tvHintBookmark;
            if (tvHintBookmark == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintBookmark");
                throw null;
            }
            tvHintBookmark.setVisibility(View.VISIBLE);
        }
        else {
            AppCompatImageButton exoMyList = a.exoMyList;
            if (exoMyList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoMyList");
                throw null;
            }
            exoMyList.setBackground(a.getResources().getDrawable(R.drawable.circle_blackgray600, null));
            exoMyList = a.exoMyList;
            if (exoMyList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoMyList");
                throw null;
            }
            exoMyList.setImageResource(R.drawable.ic_mylist_white);
            TextView tvHintBookmark = a.tvHintBookmark;
            if (tvHintBookmark == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintBookmark");
                throw null;
            }
            // INVISIBLE keeps the hint's space in the layout, unlike GONE, while hiding it.
            tvHintBookmark.setVisibility(View.INVISIBLE);
        }
    }
}
