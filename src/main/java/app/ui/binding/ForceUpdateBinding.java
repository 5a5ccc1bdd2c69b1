/*
 * Inflates the forced-update layout with no parent and looks up its progress bar and percent text
 * once. Callers then update the download progress through these two fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;

/**
 * Views of the forced-update screen (activity_force_update): the download's progress bar and
 * percent text under the update-required page.
 */
public final class ForceUpdateBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomTextViewBold progressText;

    /**
     * Private, so inflate is the only way in. The root is cast to LinearLayout, so the layout's
     * top element must be one, or a ClassCastException is thrown.
     */
    private ForceUpdateBinding(@NonNull View root) {
        this.rootView = (LinearLayout) root;
        this.progressBar = root.findViewById(R.id.progressBar);
        this.progressText = root.findViewById(R.id.progressText);
    }

    @NonNull
    public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the view is left unattached. The caller must add
        // rootView to a window or container itself.
        return new ForceUpdateBinding(inflater.inflate(R.layout.activity_force_update, null, false));
    }
}
