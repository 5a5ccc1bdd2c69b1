/*
 * Moves focus from a section row's container onto its horizontal channel list when the container
 * gains focus, so D-pad navigation lands on a tile; losing focus does nothing.
 */
package app.tv.channel.adapter;

import android.view.View;

public final class MenuFocusListener implements View.OnFocusChangeListener {

    public final MovieMenuAdapter.MovieMenuHolder holder;

    public MenuFocusListener(MovieMenuAdapter.MovieMenuHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            holder.rowList.requestFocus();
            holder.rowList.requestFocusFromTouch();
        }
    }
}
