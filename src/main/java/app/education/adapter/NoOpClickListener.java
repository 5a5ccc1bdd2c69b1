/*
 * Click listener that ignores every click; it holds no state, so the single INSTANCE can be shared
 * by any number of views.
 */
package app.education.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
