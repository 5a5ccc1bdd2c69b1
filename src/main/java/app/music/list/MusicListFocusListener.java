/*
 * Switches bottomBar, mediumSubText and previousButton between a light focused style and a dark
 * unfocused style whenever the watched view's focus changes. Each branch sets the background and
 * text colour and picks the icon view and drawable. A single call after the branches applies the
 * icon, so both states change the same three properties.
 */
package app.music.list;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.MainPlayerBinding;

import com.fennolin.torletra.tv.nl.R;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Focus listener that restyles the new-list button (background, text color and icon)
 * according to its focus state.
 */
public final class MusicListFocusListener implements View.OnFocusChangeListener {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        // Throws a NullPointerException if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(musicMiddleFragment, "this$0");
        AppCompatImageView icon;
        int iconRes;

        // z is true when the view has just gained focus and false when it has lost it.
        if (z) {
            // Focused
            MainPlayerBinding mainPlayerBinding = musicMiddleFragment.binding;
            // Each binding read is checked again. An unset binding throws
            // UninitializedPropertyAccessException before that step's change is made.
            if (mainPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainPlayerBinding.bottomBar.setBackgroundResource(R.drawable.curve6_white);

            MainPlayerBinding mainPlayerBinding2 = musicMiddleFragment.binding;
            if (mainPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = mainPlayerBinding2.mediumSubText;
            Resources resources = musicMiddleFragment.getResources();
            // Passing a null theme resolves the colour from resources alone, without theme
            // attributes.
            textView.setTextColor(resources.getColor(R.color.blue_gray_900, null));

            MainPlayerBinding mainPlayerBinding3 = musicMiddleFragment.binding;
            if (mainPlayerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            icon = mainPlayerBinding3.previousButton;
            // The icon is only chosen here; it is applied by the shared setImageResource call
            // after the branches.
            iconRes = R.drawable.ic_newlist_blue;
        } else {
            // Not focused
            MainPlayerBinding mainPlayerBinding4 = musicMiddleFragment.binding;
            if (mainPlayerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The unfocused state restores the dark background, white text and white icon, undoing
            // every focused change.
            mainPlayerBinding4.bottomBar.setBackgroundResource(R.drawable.curve6_blackgray600);

            MainPlayerBinding mainPlayerBinding5 = musicMiddleFragment.binding;
            if (mainPlayerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = mainPlayerBinding5.mediumSubText;
            Resources resources2 = musicMiddleFragment.getResources();
            textView2.setTextColor(resources2.getColor(R.color.white, null));

            MainPlayerBinding mainPlayerBinding6 = musicMiddleFragment.binding;
            if (mainPlayerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            icon = mainPlayerBinding6.previousButton;
            iconRes = R.drawable.ic_newlist_white;
        }
        // Runs for both focus states with whichever view and drawable the branch picked.
        icon.setImageResource(iconRes);
    }

    public MusicListFocusListener(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
