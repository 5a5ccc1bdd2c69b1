/*
 * Restyles the live button btnExoLive and shows or hides its hint text tvHintLive as the button
 * gains or loses focus. Focus gives a white circle, the blue antenna icon and a visible hint;
 * losing focus gives a dark gray circle, the white antenna icon and a hidden hint. Each branch
 * only picks the hint view and its visibility, which the single setVisibility call at the end
 * applies.
 */
package app.tv.player.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class LiveFocusListener implements View.OnFocusChangeListener {
    public final TvPlayerActivity activity;

    public LiveFocusListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        final TvPlayerActivity this$0 = this.activity;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final View view;
        final int visibility;

        if (hasFocus) {
            AppCompatImageButton imageButton = this$0.btnExoLive;
            // btnExoLive and tvHintLive are late-initialized fields; each is checked on every
            // read, and an unset one throws the uninitialized-property exception.
            if (imageButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnExoLive");
                throw null;
            }

            final Resources resources = this$0.getResources();

            // Backgrounds are swapped, not tinted: each focus change loads a new drawable.
            imageButton.setBackground(resources.getDrawable(R.drawable.circle_white, null));
            AppCompatImageButton imageButton2 = this$0.btnExoLive;
            if (imageButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnExoLive");
                throw null;
            }
            imageButton2.setImageResource(R.drawable.ic_antenna_blue);
            view =
                    this$0.tvHintLive;

            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintLive");
                throw null;
            }
            visibility = View.VISIBLE;
        } else {
            AppCompatImageButton imageButton3 = this$0.btnExoLive;
            if (imageButton3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnExoLive");
                throw null;
            }

            final Resources resources2 = this$0.getResources();

            imageButton3.setBackground(resources2.getDrawable(R.drawable.circle_blackgray600, null));
            AppCompatImageButton imageButton4 = this$0.btnExoLive;
            if (imageButton4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnExoLive");
                throw null;
            }
            imageButton4.setImageResource(R.drawable.ic_antenna_white);
            view =
                    this$0.tvHintLive;

            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvHintLive");
                throw null;
            }
            // INVISIBLE rather than GONE keeps the hint's space in the layout, so the controls
            // around it do not shift when focus moves.
            visibility = View.INVISIBLE;
        }

        view.setVisibility(visibility);
    }
}
