/*
 * Highlights a track-selection radio button while it has focus. When focused it gets a bordered
 * foreground, white text and a white button tint; when unfocused the foreground is removed and the
 * text and tint return to black_gray_500. Colors and drawables are resolved from ViewUtils.context
 * rather than from the view.
 */
package app.player.focus;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.CustomTrackSelectionView;

import app.store.more.fetch.ViewUtils;
import androidx.core.content.ContextCompat;

public final class TrackSelectionFocusListener implements View.OnFocusChangeListener {
    public final CustomTrackSelectionView trackSelectionView;

    public final RadioButton radioButton;

    public TrackSelectionFocusListener(CustomTrackSelectionView trackSelectionView, RadioButton radioButton) {
        this.trackSelectionView = trackSelectionView;
        this.radioButton = radioButton;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        CustomTrackSelectionView this$0 = this.trackSelectionView;
        RadioButton radioButton2 = this.radioButton;
        if (focused) {
            // Text color and button tint are both set, so the label and the circle change
            // together.
            radioButton2.setForeground(ContextCompat.getDrawable(ViewUtils.context, R.drawable.border6_width3));
            radioButton2.setTextColor(ViewUtils.context.getResources().getColor(R.color.white, null));
            radioButton2.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.context, R.color.white)));
            return;
        }
        // A null foreground clears the border drawn while focused.
        radioButton2.setForeground(null);
        radioButton2.setTextColor(ViewUtils.context.getResources().getColor(R.color.black_gray_500, null));
        radioButton2.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500)));
    }
}
