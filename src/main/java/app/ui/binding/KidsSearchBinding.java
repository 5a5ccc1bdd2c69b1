/*
 * Holds typed references to a search screen with a toolbar, a text input, a clear icon and an
 * on-screen keyboard. Callers use these fields to connect keyboard input to the search field and
 * to clear it.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomValraNixEditText;
import com.fennolin.torletra.ui.kids_mode.search.CustomKidsKeyboard;

public final class KidsSearchBinding {

    /**
     * rootLayout is the first constructor argument, not innerLayout.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout keyboardLayout;
    public final CustomValraNixEditText searchInput;
    public final AppCompatImageView clearIcon;
    /**
     * keyboard is the CustomKidsKeyboard instance that callers attach to the search input.
     */
    public final CustomKidsKeyboard keyboard;

    /**
     * The thirteen parameters include four ConstraintLayouts, four FrameLayouts and two
     * AppCompatImageViews, so only their position tells same-typed views apart. clearIcon is the
     * first image argument and searchIcon the second.
     */
    public KidsSearchBinding(
            final ConstraintLayout rootLayout,
            final ConstraintLayout innerLayout,
            final ConstraintLayout toolbarLayout,
            final ConstraintLayout keyboardLayout,
            final CustomValraNixEditText searchInput,
            final FrameLayout firstFrame,
            final FrameLayout secondFrame,
            final AppCompatImageView clearIcon,
            final AppCompatImageView searchIcon,
            final CustomKidsKeyboard keyboard,
            final RelativeLayout noResultLayout,
            final FrameLayout thirdFrame,
            final FrameLayout fourthFrame) {
        // Each field takes the parameter of the same name. The extra whitespace only lines up the
        // assignments.
        this.rootLayout     = rootLayout;
        this.toolbarLayout  = toolbarLayout;
        this.keyboardLayout = keyboardLayout;
        this.searchInput    = searchInput;
        this.clearIcon      = clearIcon;
        this.keyboard       = keyboard;
    }
}
