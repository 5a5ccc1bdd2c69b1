/*
 * Holds a single stateless click handler whose onClick returns at once, shared through INSTANCE.
 */
package app.education.adapter;

import android.view.View;

public final class EmptyLessonClickListener implements View.OnClickListener {
    public static final EmptyLessonClickListener INSTANCE = new EmptyLessonClickListener();

    // Clicks are ignored.
    @Override
    public final void onClick(View view) {
    }
}
