/*
 * Restyles the repeat toggle when its focus changes. Focus brings a white circle, a blue repeat
 * icon and a visible hint label. Losing focus sets the grey circle and the deactivated repeat icon
 * and hides the hint.
 */
package app.music.player.listener;

import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

public final class ExoRepeatFocusListener implements View.OnFocusChangeListener {
    public final MusicPlayerActivity activity;

    public ExoRepeatFocusListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Each branch picks the hint and its visibility, and one setVisibility call after the
        // branches applies them. The unfocused icon set here is the deactivated one, whatever the
        // repeat state.
        TextView hint;
        int visibility;
        if (hasFocus) {
            activity.exoRepeatToggle.setBackground(activity.getResources().getDrawable(R.drawable.circle_white, null));
            activity.exoRepeatToggle.setImageResource(R.drawable.ic_exo_repeat_blue);
            hint = activity.tvHintRepeat;
            visibility = View.VISIBLE;
        } else {
            activity.exoRepeatToggle.setBackground(activity.getResources().getDrawable(R.drawable.circle_blackgray600, null));
            activity.exoRepeatToggle.setImageResource(R.drawable.ic_exo_repeat_deactive);
            hint = activity.tvHintRepeat;
            // INVISIBLE, keeping the hint's space so the controls do not move.
            visibility = View.INVISIBLE;
        }
        hint.setVisibility(visibility);
    }
}
