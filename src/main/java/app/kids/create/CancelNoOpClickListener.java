/*
 * Click handler for the create-kid cancel button; it only reads DEFAULT_CODE into a local, so one
 * stateless INSTANCE is shared.
 */
package app.kids.create;

import android.view.View;

public final class CancelNoOpClickListener implements View.OnClickListener {
    public static final CancelNoOpClickListener INSTANCE = new CancelNoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CreateNewKidFragment.DEFAULT_CODE;
    }
}
