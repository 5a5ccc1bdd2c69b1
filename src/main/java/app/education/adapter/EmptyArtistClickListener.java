/*
 * Supplies one shared do-nothing click handler, INSTANCE, for views that must accept clicks
 * without reacting.
 */
package app.education.adapter;

import android.view.View;

public final class EmptyArtistClickListener implements View.OnClickListener {
    public static final EmptyArtistClickListener INSTANCE = new EmptyArtistClickListener();

    // Clicks are ignored.
    @Override
    public final void onClick(View view) {
    }
}
