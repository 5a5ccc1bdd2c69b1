/*
 * Stateless click listener that ignores clicks; its single INSTANCE is set on each delete button.
 */
package app.kids.addnew;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
