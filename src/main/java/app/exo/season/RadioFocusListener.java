/*
 * Highlights a radio option when it gains focus and dims it when focus leaves, changing both the
 * view's highlight and the radio button's text color. The RadioButton is given at construction and
 * may differ from the view the listener is attached to. Highlighting goes to the focused view,
 * while the text color goes to the stored button.
 */
package app.exo.season;

import android.view.View;
import android.widget.RadioButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RadioFocusListener implements View.OnFocusChangeListener {
    public final RadioButton radioButton;
    public final PlayerActivity activity;

    public RadioFocusListener(RadioButton radioButton, PlayerActivity activity) {
        this.radioButton = radioButton;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        RadioButton radioButton = this.radioButton;
        PlayerActivity activity = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(radioButton, "$rdBtn");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null view throws here, before highlight or unhighlight can be called.
        Intrinsics.checkNotNullExpressionValue(view, "v");
        if (hasFocus) {
            ViewUtils.highlight(view);
            radioButton.setTextColor(activity.getResources().getColor(R.color.white, null));
        } else {
            ViewUtils.unhighlight(view);
            radioButton.setTextColor(activity.getResources().getColor(R.color.black_gray_500, null));
        }
    }
}
