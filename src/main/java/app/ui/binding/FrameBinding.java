/*
 * Holds one root constraint layout as a final field set by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameBinding {

    public final ConstraintLayout root;

    public FrameBinding(ConstraintLayout root, FrameLayout flItem) {
        this.root = root;
    }

}
