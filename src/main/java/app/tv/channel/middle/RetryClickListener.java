/*
 * On tap, flags the fragment as retrying and reloads its content, keeping the current live or
 * programme mode.
 */
package app.tv.channel.middle;

import android.view.View;

import androidx.annotation.NonNull;

public final class RetryClickListener implements View.OnClickListener {

    public final MiddleChannelFragment fragment;

    public RetryClickListener(@NonNull MiddleChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MiddleChannelFragment fragment = this.fragment;
        fragment.retryClicked = true;
        fragment.loadContent(fragment.isLive);
    }
}
