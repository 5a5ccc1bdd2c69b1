/*
 * When the row view gains focus, it hands focus on to the row's horizontal list. Losing focus does
 * nothing.
 */
package app.music.menu;

import android.view.View;

public final class CategoryRowFocusListener implements View.OnFocusChangeListener {

    public final MusicMenuAdapter.MusicMenuViewHolder this_with;

    public CategoryRowFocusListener(MusicMenuAdapter.MusicMenuViewHolder musicMenuViewHolder) {
        this.this_with = musicMenuViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        MusicMenuAdapter.MusicMenuViewHolder musicMenuViewHolder = this.this_with;
        if (hasFocus) {
            musicMenuViewHolder.binding.horizontalList.requestFocus();
            // requestFocusFromTouch also leaves touch mode, so the request can take effect after
            // touch input.
            musicMenuViewHolder.binding.horizontalList.requestFocusFromTouch();
        }
    }
}
