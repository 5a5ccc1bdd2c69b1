/*
 * Caches the views of the player screen in public fields. inflate inflates activity_player with no
 * parent, casts the root to DrawerLayout and hands it to the constructor. The constructor fills
 * each field with a plain findViewById. No lookup is checked, so a view missing from the layout
 * leaves its field null and fails only where it is first used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Views of activity_player: the player with its control overlay, and the start drawer that lists
 * the episodes of a season and, behind the season button, the seasons.
 */
public final class PlayerBinding {
    /**
     * root and drawerLayout hold the same object, because the layout's root is itself the drawer.
     */
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final StyledPlayerView player;
    public final LottieAnimationView loader;
    public final ConstraintLayout controllerOverlay;
    public final AppCompatImageView img;
    public final CustomTextViewBold tvName;
    public final CustomTextViewRegular tvTitleDes;
    public final CustomTextViewMedium tvSeason;
    public final AppCompatImageView ivClose;
    public final ConstraintLayout clSelectingSeason;
    public final CustomTextViewMedium seasonName;
    public final View selectedSeasonView;
    public final View defaultSeasonView;
    public final ConstraintLayout clEpisode;
    public final VerticalGridView recyclerView;
    public final ScrollView svSeason;
    public final RadioGroup radioGroup;

    private PlayerBinding(DrawerLayout root) {
        this.root = root;
        this.drawerLayout = root;
        // findViewById is generic, so each assignment casts to the field's type. A view of another
        // class under the id throws ClassCastException here, while a missing view just stores
        // null.
        this.player = root.findViewById(R.id.player);
        this.loader = root.findViewById(R.id.loader);
        this.controllerOverlay = root.findViewById(R.id.controllerOverlay);
        this.img = root.findViewById(R.id.img);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvTitleDes = root.findViewById(R.id.tvTitleDes);
        this.tvSeason = root.findViewById(R.id.tvSeason);
        this.ivClose = root.findViewById(R.id.ivClose);
        this.clSelectingSeason = root.findViewById(R.id.clSelectingSeason);
        this.seasonName = root.findViewById(R.id.seasonName);
        this.selectedSeasonView = root.findViewById(R.id.selectedSeasonView);
        this.defaultSeasonView = root.findViewById(R.id.defaultSeasonView);
        this.clEpisode = root.findViewById(R.id.clEpisode);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.svSeason = root.findViewById(R.id.svSeason);
        this.radioGroup = root.findViewById(R.id.radioGroup);
    }

    public DrawerLayout getRoot() {
        return root;
    }

    public static PlayerBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has nothing to generate layout params from, so the
        // root's layout_ attributes are not applied. The cast throws ClassCastException if the
        // layout root is not a DrawerLayout.
        return new PlayerBinding((DrawerLayout) inflater.inflate(R.layout.activity_player, null, false));
    }
}
