/*
 * Holds the twenty-nine views of the kids main screen as passed to the constructor, giving the
 * screen's code typed access to its side menu and section container. Six entries (exit, favorite,
 * game, movie, music and search) each have a ConstraintLayout, an image, a bold text view and a
 * plain View field. The menu, profile, setting and fragment container have one field each. Nothing
 * is looked up or checked here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewBold;

/**
 * Views of fragment_kids_main: the side menu (one item per section: layout, icon, label and
 * selection indicator) and the container the chosen section is shown in. clKidsMainProfile and
 * clKidsMainSetting are image views in this layout.
 */
public final class KidsMainBinding {

    /**
     * Stored as given; this class does not verify that the other views belong to this root's tree.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clKidsMainExit;

    @NonNull
    public final ConstraintLayout clKidsMainFavorite;

    @NonNull
    public final ConstraintLayout clKidsMainGame;

    /**
     * clKidsMainMenu has no icon, text or View partner, unlike the six entries beside it.
     */
    @NonNull
    public final ConstraintLayout clKidsMainMenu;

    @NonNull
    public final ConstraintLayout clKidsMainMovie;

    @NonNull
    public final ConstraintLayout clKidsMainMusic;

    @NonNull
    public final AppCompatImageView clKidsMainProfile;

    @NonNull
    public final ConstraintLayout clKidsMainSearch;

    @NonNull
    public final AppCompatImageView clKidsMainSetting;

    /**
     * Each img field pairs with the cl layout and txt label of the same suffix; only the shared
     * suffix ties them together, not any structure in this class.
     */
    @NonNull
    public final AppCompatImageView imgKidsMainExit;

    @NonNull
    public final AppCompatImageView imgKidsMainFavorite;

    @NonNull
    public final AppCompatImageView imgKidsMainGame;

    @NonNull
    public final AppCompatImageView imgKidsMainMovie;

    @NonNull
    public final AppCompatImageView imgKidsMainMusic;

    @NonNull
    public final AppCompatImageView imgKidsMainSearch;

    /**
     * A FrameLayout whose id can serve as the container id in a fragment transaction.
     */
    @NonNull
    public final FrameLayout kidsMainFragmentContainer;

    /**
     * All six labels share CustomTextViewBold, so code can treat them alike, but each must be
     * reached through its own field.
     */
    @NonNull
    public final CustomTextViewBold txtKidsMainExit;

    @NonNull
    public final CustomTextViewBold txtKidsMainFavorite;

    @NonNull
    public final CustomTextViewBold txtKidsMainGame;

    @NonNull
    public final CustomTextViewBold txtKidsMainMovie;

    @NonNull
    public final CustomTextViewBold txtKidsMainMusic;

    @NonNull
    public final CustomTextViewBold txtKidsMainSearch;

    /**
     * The viewKidsMain fields are typed as plain View, so only base View properties such as
     * visibility or background can be changed through them.
     */
    @NonNull
    public final View viewKidsMainExit;

    @NonNull
    public final View viewKidsMainFavorite;

    @NonNull
    public final View viewKidsMainGame;

    @NonNull
    public final View viewKidsMainMovie;

    @NonNull
    public final View viewKidsMainMusic;

    @NonNull
    public final View viewKidsMainSearch;

    /**
     * Takes twenty-nine positional parameters, many of the same type. Swapping two same-typed
     * arguments, say imgKidsMainGame and imgKidsMainMovie, compiles but stores each view under the
     * other's field.
     */
    public KidsMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clKidsMainExit,
            @NonNull ConstraintLayout clKidsMainFavorite,
            @NonNull ConstraintLayout clKidsMainGame,
            @NonNull ConstraintLayout clKidsMainMenu,
            @NonNull ConstraintLayout clKidsMainMovie,
            @NonNull ConstraintLayout clKidsMainMusic,
            @NonNull AppCompatImageView clKidsMainProfile,
            @NonNull ConstraintLayout clKidsMainSearch,
            @NonNull AppCompatImageView clKidsMainSetting,
            @NonNull AppCompatImageView imgKidsMainExit,
            @NonNull AppCompatImageView imgKidsMainFavorite,
            @NonNull AppCompatImageView imgKidsMainGame,
            @NonNull AppCompatImageView imgKidsMainMovie,
            @NonNull AppCompatImageView imgKidsMainMusic,
            @NonNull AppCompatImageView imgKidsMainSearch,
            @NonNull FrameLayout kidsMainFragmentContainer,
            @NonNull CustomTextViewBold txtKidsMainExit,
            @NonNull CustomTextViewBold txtKidsMainFavorite,
            @NonNull CustomTextViewBold txtKidsMainGame,
            @NonNull CustomTextViewBold txtKidsMainMovie,
            @NonNull CustomTextViewBold txtKidsMainMusic,
            @NonNull CustomTextViewBold txtKidsMainSearch,
            @NonNull View viewKidsMainExit,
            @NonNull View viewKidsMainFavorite,
            @NonNull View viewKidsMainGame,
            @NonNull View viewKidsMainMovie,
            @NonNull View viewKidsMainMusic,
            @NonNull View viewKidsMainSearch) {
        // Each assignment stores one reference, so the fields and the caller's variables point to
        // the same view objects.
        this.rootView = rootView;
        this.clKidsMainExit = clKidsMainExit;
        this.clKidsMainFavorite = clKidsMainFavorite;
        this.clKidsMainGame = clKidsMainGame;
        this.clKidsMainMenu = clKidsMainMenu;
        this.clKidsMainMovie = clKidsMainMovie;
        this.clKidsMainMusic = clKidsMainMusic;
        this.clKidsMainProfile = clKidsMainProfile;
        this.clKidsMainSearch = clKidsMainSearch;
        this.clKidsMainSetting = clKidsMainSetting;
        this.imgKidsMainExit = imgKidsMainExit;
        this.imgKidsMainFavorite = imgKidsMainFavorite;
        this.imgKidsMainGame = imgKidsMainGame;
        this.imgKidsMainMovie = imgKidsMainMovie;
        this.imgKidsMainMusic = imgKidsMainMusic;
        this.imgKidsMainSearch = imgKidsMainSearch;
        this.kidsMainFragmentContainer = kidsMainFragmentContainer;
        this.txtKidsMainExit = txtKidsMainExit;
        this.txtKidsMainFavorite = txtKidsMainFavorite;
        this.txtKidsMainGame = txtKidsMainGame;
        this.txtKidsMainMovie = txtKidsMainMovie;
        this.txtKidsMainMusic = txtKidsMainMusic;
        this.txtKidsMainSearch = txtKidsMainSearch;
        this.viewKidsMainExit = viewKidsMainExit;
        this.viewKidsMainFavorite = viewKidsMainFavorite;
        this.viewKidsMainGame = viewKidsMainGame;
        this.viewKidsMainMovie = viewKidsMainMovie;
        this.viewKidsMainMusic = viewKidsMainMusic;
        this.viewKidsMainSearch = viewKidsMainSearch;
    }
}
