/*
 * Stateless click listener that ignores clicks; its single INSTANCE is set on each edit button.
 */
package app.kids.addnew;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
