/*
 * Swaps the close button's icon as it gains or loses focus: the white-background icon while
 * focused and the gray one otherwise, set on ivClose of the activity's binding. Both branches read
 * binding at call time and throw an uninitialized-property exception if it is still null, so the
 * listener must only fire after the activity has set up its binding.
 */
package app.exo.season;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import app.ui.binding.PlayerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CloseFocusListener implements View.OnFocusChangeListener {
    public final PlayerActivity activity;

    public CloseFocusListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        PlayerActivity activity = this.activity;
        int i = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (focused) {
            PlayerBinding binding = activity.binding;
            if (binding != null) {
                binding.ivClose.setImageResource(R.drawable.ic_close_bg_white);
                // Returning here keeps the unfocused branch below from overwriting the white icon.
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        PlayerBinding binding2 = activity.binding;
        if (binding2 != null) {
            binding2.ivClose.setImageResource(R.drawable.ic_close_bg_gray);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
