package app.store.adapter;

import android.view.View;

/**
 * Request focus on menu items
 *
 * @param menuHolder grid menu view holder
 */
public final class MenuFocusListener implements View.OnFocusChangeListener {
    public final MenuAdapter.MenuViewHolder menuHolder;

    public MenuFocusListener(MenuAdapter.MenuViewHolder menuHolder) {
        this.menuHolder = menuHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) { //focus on grid
            // Focus landing on the menu frame is passed on to the row's grid, so navigation moves
            // into the apps.
            menuHolder.binding.hgMoveList.requestFocus();
            menuHolder.binding.hgMoveList.requestFocusFromTouch();
        }
    }
}
