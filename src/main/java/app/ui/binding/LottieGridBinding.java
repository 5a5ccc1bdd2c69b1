package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

public final class LottieGridBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView animation;
    public final VerticalGridView gridView;
    public final CustomTextViewRegular label;

    /**
     * animationView is kept as the animation field here, so callers can reach it. The four argument types
     * differ, so a misordered call fails to compile.
     */
    public LottieGridBinding(
            ConstraintLayout root,
            LottieAnimationView animationView,
            VerticalGridView appsGrid,
            CustomTextViewRegular titleText
    ) {
        this.root = root;
        this.animation = animationView;
        this.gridView = appsGrid;
        this.label = titleText;
    }

    /**
     * Inflates fragment_my_list_playlist_more (a playlist's "more" page). A missing view fails at
     * once with its resource name.
     */
    public static LottieGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_my_list_playlist_more, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id = R.id.loaderMorePlaylist;
        LottieAnimationView loader = view.findViewById(id);
        if (loader != null) {
            id = R.id.rvMorePlaylist;
            VerticalGridView gridView = view.findViewById(id);
            if (gridView != null) {
                id = R.id.txtMorePlaylist;
                CustomTextViewRegular title = view.findViewById(id);
                if (title != null) {
                    return new LottieGridBinding((ConstraintLayout) view, loader, gridView, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
