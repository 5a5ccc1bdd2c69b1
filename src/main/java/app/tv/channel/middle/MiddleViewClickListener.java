package app.tv.channel.middle;

import android.view.View;

/**
 * A click on the preview opens it full screen, from where the preview has got to.
 */
public final class MiddleViewClickListener implements View.OnClickListener {
    public final MiddleChannelFragment fragment;

    public MiddleViewClickListener(MiddleChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startPending = true;
        fragment.openPlayer(fragment.liveMode);
    }
}
