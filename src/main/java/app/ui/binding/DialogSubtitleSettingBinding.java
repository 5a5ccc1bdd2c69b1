/*
 * Unlike the other bindings, it finds its own views. inflate builds the layout, and the private
 * constructor looks up eleven views by id under the ScrollView root. The font-size controls are
 * the three size text views. The style controls are four LinearLayout rows, each paired with its
 * text view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

/**
 * Views of dialog_subtitle_setting, the player's subtitle style dialog: the three font sizes and
 * the four colour styles.
 */
public final class DialogSubtitleSettingBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final LinearLayout llBgBlack;
    @NonNull
    public final LinearLayout llBgBlue;
    @NonNull
    public final LinearLayout llBgGray;
    @NonNull
    public final LinearLayout llStyleDef;
    @NonNull
    public final CustomTextViewRegular tvBgBlack;
    @NonNull
    public final CustomTextViewRegular tvBgBlue;
    @NonNull
    public final CustomTextViewRegular tvBgGray;
    @NonNull
    public final CustomTextViewRegular tvStyleDef;
    @NonNull
    public final CustomTextViewRegular tvSmallSize;
    @NonNull
    public final CustomTextViewRegular tvMediumSize;
    @NonNull
    public final CustomTextViewRegular tvLargeSize;

    /**
     * Private, so inflate is the only way to build one; each field is found by id under the given
     * root.
     */
    private DialogSubtitleSettingBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
        this.llBgBlack = rootView.findViewById(R.id.llBgBlack);
        this.llBgBlue = rootView.findViewById(R.id.llBgBlue);
        this.llBgGray = rootView.findViewById(R.id.llBgGray);
        this.llStyleDef = rootView.findViewById(R.id.llStyleDef);
        this.tvBgBlack = rootView.findViewById(R.id.tvBgBlack);
        this.tvBgBlue = rootView.findViewById(R.id.tvBgBlue);
        this.tvBgGray = rootView.findViewById(R.id.tvBgGray);
        this.tvStyleDef = rootView.findViewById(R.id.tvStyleDef);
        this.tvSmallSize = rootView.findViewById(R.id.tvSmallSize);
        this.tvMediumSize = rootView.findViewById(R.id.tvMediumSize);
        this.tvLargeSize = rootView.findViewById(R.id.tvLargeSize);
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout with attachment to the parent turned off, then attaches it by hand only
     * when asked; attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static DialogSubtitleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_subtitle_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a ScrollView for this cast to succeed.
        return new DialogSubtitleSettingBinding((ScrollView) root);
    }
}
