/*
 * Restyles the playlist button when its focus changes. A focused button gets a white circle, a
 * blue icon and a visible hint label. Losing focus restores the grey circle and the default icon
 * and hides the hint.
 */
package app.music.player.listener;

import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

public final class ExoListFocusListener implements View.OnFocusChangeListener {
    public final MusicPlayerActivity activity;

    public ExoListFocusListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Each branch only chooses the hint view and its visibility, and the single setVisibility
        // call after the branches applies that choice.
        TextView hint;
        int visibility;
        if (hasFocus) {
            activity.exoList.setBackground(activity.getResources().getDrawable(R.drawable.circle_white, null));
            activity.exoList.setImageResource(R.drawable.ic_exo_playlist_blue);
            hint = activity.tvHintList;
            visibility = View.VISIBLE;
        } else {
            activity.exoList.setBackground(activity.getResources().getDrawable(R.drawable.circle_blackgray600, null));
            activity.exoList.setImageResource(R.drawable.ic_exo_playlist_def);
            hint = activity.tvHintList;
            // INVISIBLE, so the hint keeps its layout space and the controls around it
            // do not shift.
            visibility = View.INVISIBLE;
        }
        hint.setVisibility(visibility);
    }
}
