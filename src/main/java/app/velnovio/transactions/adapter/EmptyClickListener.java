/*
 * Shared click listener whose click does nothing; rows use it so they register as clickable.
 */
package app.velnovio.transactions.adapter;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
