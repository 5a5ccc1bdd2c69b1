/*
 * Offers one shared INSTANCE of a click handler that ignores every click it receives.
 */
package app.education.adapter;

import android.view.View;

public final class EmptyMusicClickListener implements View.OnClickListener {
    public static final EmptyMusicClickListener INSTANCE = new EmptyMusicClickListener();

    // Clicks are ignored.
    @Override
    public final void onClick(View view) {
    }
}
