/*
 * Ignores every checked-change event. MylistAdapter puts this shared instance on each row
 * checkbox, so tapping a box never changes the model.
 */
package app.music.player.mylist;

import android.widget.CompoundButton;

public final class NoOpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
      public static final NoOpCheckedChangeListener instance = new NoOpCheckedChangeListener();

      @Override
      public final void onCheckedChanged(CompoundButton cb, boolean selected) {}  // No-OP
}
