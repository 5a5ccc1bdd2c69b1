/*
 * Focus listener whose callback does nothing, shared through the single static instance field.
 */
package app.tv.player.ui;

import android.view.View;

public final class NoOpFocusListener implements View.OnFocusChangeListener {
    public static final NoOpFocusListener instance = new NoOpFocusListener();

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

    }
}
