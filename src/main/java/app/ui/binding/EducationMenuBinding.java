/*
 * Holds the seven views of the education menu screen as final fields, so callers reach each one
 * without a lookup. The constructor only stores what it is given and checks nothing, so the caller
 * must find every view under the root first.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of fragment_education_menu: the banner image, the tab bar and the rows of sections.
 */
public final class EducationMenuBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEducationMenuImage;

    @NonNull
    public final ConstraintLayout clEducationMenuTab;

    @NonNull
    public final AppCompatImageView imgEducationMenu;

    @NonNull
    public final LottieAnimationView loader;

    /**
     * The section rows use a leanback VerticalGridView, which moves focus between items with the
     * D-pad; the tabs use a plain RecyclerView instead.
     */
    @NonNull
    public final VerticalGridView rvEducationMenu;

    @NonNull
    public final RecyclerView rvEducationMenuTabs;

    public EducationMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEducationMenuImage,
            @NonNull ConstraintLayout clEducationMenuTab, @NonNull AppCompatImageView imgEducationMenu,
            @NonNull LottieAnimationView loader, @NonNull VerticalGridView rvEducationMenu,
            @NonNull RecyclerView rvEducationMenuTabs) {
        // Each argument goes into the field of the same name. All of them are positional, so
        // swapping two views of the same type still compiles but binds the wrong view.
        this.rootView = rootView;
        this.clEducationMenuImage = clEducationMenuImage;
        this.clEducationMenuTab = clEducationMenuTab;
        this.imgEducationMenu = imgEducationMenu;
        this.loader = loader;
        this.rvEducationMenu = rvEducationMenu;
        this.rvEducationMenuTabs = rvEducationMenuTabs;
    }
}
