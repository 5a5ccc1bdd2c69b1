/*
 * Inflates the series episode screen and holds its drawer, two Lottie loaders, a RelativeLayout, a
 * RecyclerView, a VerticalGridView and one bold text view. The static inflate method builds the
 * view tree, attaches it if asked, looks each child up by id and hands them to the constructor,
 * which stores them by position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;

public final class DrawerScreenBinding {
    public final DrawerLayout rootLayout;
    public final DrawerLayout drawerLayout;
    public final LottieAnimationView firstLottie;
    public final LottieAnimationView secondLottie;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;
    public final VerticalGridView gridView;
    public final CustomTextViewBold titleText;

    public DrawerScreenBinding( DrawerLayout drawerLayout, DrawerLayout drawerLayout2, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, RelativeLayout relativeLayout, RecyclerView recyclerView, VerticalGridView verticalGridView, CustomTextViewBold customTextViewBold, CustomTextViewBold customTextViewBold2) {
        this.rootLayout = drawerLayout;
        this.drawerLayout = drawerLayout2;
        firstLottie = lottieAnimationView;
        secondLottie = lottieAnimationView2;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        gridView = verticalGridView;
        // titleText is the second bold text argument; inflate passes
        // txtSeriesMoreEpisodeQualitySelectDesc there, and the txtSeriesMoreEpisodeTitle view
        // passed first is not kept.
        titleText = customTextViewBold2;
    }

    /**
     * fragment_series_more_episode: the episode grid, its loader, and the end drawer with the
     * quality list, its loader and its title. The root DrawerLayout is both rootLayout and
     * drawerLayout.
     */
    public static DrawerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, so it can be cast to
        // DrawerLayout; attaching through the inflater would return the parent instead.
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.fragment_series_more_episode, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // These lookups are not null-checked, so a missing id leaves that field null instead of
        // throwing as KidsPortraitContentItemBinding.bind does.
        return new DrawerScreenBinding(root, root, root.findViewById(R.id.loader), root.findViewById(R.id.loaderQuality),
                root.findViewById(R.id.rlSeriesMoreEpisodeQualitySelect), root.findViewById(R.id.rvMovieDetailQualitySelect),
                root.findViewById(R.id.rvSeriesMoreEpisodes), root.findViewById(R.id.txtSeriesMoreEpisodeTitle),
                root.findViewById(R.id.txtSeriesMoreEpisodeQualitySelectDesc));
    }
}
