/*
 * Holds a root layout, a progress bar, a medium-weight title text and a bold message text as final
 * fields set by the constructor.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class LoadingBinding {

    public final ConstraintLayout root;

    public final ProgressBar progressLoader;
    public final CustomTextViewMedium title;
    public final CustomTextViewBold message;

    /**
     * title and message are different text view classes, so passing them swapped fails to compile.
     */
    public LoadingBinding(
            ConstraintLayout root,
            ConstraintLayout rootView,
            ProgressBar progressLoader,
            CustomTextViewMedium title,
            CustomTextViewBold message
    ) {
        this.root = root;
        this.progressLoader = progressLoader;
        this.title = title;
        this.message = message;
    }
}
