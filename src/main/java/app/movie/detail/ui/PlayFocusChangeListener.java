/*
 * Restyles the play button when it gains or loses focus. Gaining focus sets the blue play icon,
 * blue_gray_900 text and the white rounded background. Losing it sets the plain icon, white text
 * and the blackgray600 background. Both branches set the same three views, so the button's look
 * depends only on the latest focus event.
 */
package app.movie.detail.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainDrawerBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class PlayFocusChangeListener implements View.OnFocusChangeListener {
    public final MovieDetailFragment fragment;

    public PlayFocusChangeListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        MovieDetailFragment this$0 = this.fragment;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // z is true when the view has just gained focus.
        if (z) {
            MainDrawerBinding mainDrawerBinding = this$0.binding;
            if (mainDrawerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainDrawerBinding.arrowIcon.setImageResource(R.drawable.ic_play_circule_blue);
            MainDrawerBinding mainDrawerBinding2 = this$0.binding;
            if (mainDrawerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView buttonText = mainDrawerBinding2.buttonText;
            Resources resources = this$0.getResources();
            // Passing null as the theme resolves the color without theme attributes; this
            // two-argument getColor needs API 23 or later.
            buttonText.setTextColor(resources.getColor(R.color.blue_gray_900, null));
            MainDrawerBinding mainDrawerBinding3 = this$0.binding;
            if (mainDrawerBinding3 != null) {
                // The drawable is loaded through the shared ViewUtils.context rather than the
                // fragment, so that context must already be set.
                mainDrawerBinding3.promoLayout.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_white));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Losing focus undoes all three changes, returning the button to its idle look.
        MainDrawerBinding mainDrawerBinding4 = this$0.binding;
        if (mainDrawerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainDrawerBinding4.arrowIcon.setImageResource(R.drawable.ic_play_circule);
        MainDrawerBinding mainDrawerBinding5 = this$0.binding;
        if (mainDrawerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView buttonText = mainDrawerBinding5.buttonText;
        Resources resources = this$0.getResources();
        buttonText.setTextColor(resources.getColor(R.color.white, null));
        MainDrawerBinding mainDrawerBinding6 = this$0.binding;
        if (mainDrawerBinding6 != null) {
            mainDrawerBinding6.promoLayout.setBackground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_blackgray600));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
