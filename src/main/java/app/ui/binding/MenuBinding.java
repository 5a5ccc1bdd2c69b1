/*
 * Holds the views of the profile menu as final fields, set once by the public constructor from 19
 * views the caller has found. No lookup happens here. The five entries each have a
 * ConstraintLayout, an image and a text, grouped by kind and matched by suffix. getRoot returns
 * the root passed in.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

/**
 * Views of the profile menu (fragment_profile_menu): its five entries (edit profile, subscription,
 * kids lock, VPN, exit) and the container their pages open in.
 */
public final class MenuBinding {
    /**
     * Named root rather than rootView as in the sibling bindings. getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Scrolling container of the menu. Its name matches the layout id exactly, capital first
     * letter included, so code must use that spelling.
     */
    @NonNull
    public final NestedScrollView NestedSProfileMenu;
    /**
     * Each entry has three fields with the same suffix: a ConstraintLayout among the cl fields, an
     * AppCompatImageView among the img fields and a CustomTextViewMedium among the txt fields. The
     * five suffixes line up across the three groups.
     */
    @NonNull
    public final ConstraintLayout clProfileMenuEditProfile;
    @NonNull
    public final ConstraintLayout clProfileMenuExit;
    @NonNull
    public final ConstraintLayout clProfileMenuKidsLock;
    @NonNull
    public final ConstraintLayout clProfileMenuMySubscription;
    @NonNull
    public final ConstraintLayout clProfileMenuVPN;
    @NonNull
    public final AppCompatImageView imgProfileMenuEditProfile;
    @NonNull
    public final AppCompatImageView imgProfileMenuExit;
    @NonNull
    public final AppCompatImageView imgProfileMenuKidsLock;
    @NonNull
    public final AppCompatImageView imgProfileMenuMySubscription;
    @NonNull
    public final AppCompatImageView imgProfileMenuVPN;
    @NonNull
    public final LinearLayout llProfileMenu;
    /**
     * The FrameLayout in which entry pages are shown. Nothing in this class puts content into it.
     */
    @NonNull
    public final FrameLayout profileMenuFragmentContainer;
    @NonNull
    public final CustomTextViewMedium txtProfileMenuEditProfile;
    @NonNull
    public final CustomTextViewMedium txtProfileMenuExit;
    @NonNull
    public final CustomTextViewMedium txtProfileMenuKidsLock;
    @NonNull
    public final CustomTextViewMedium txtProfileMenuMySubscription;
    @NonNull
    public final CustomTextViewMedium txtProfileMenuVPN;

    /**
     * Stores the 19 views in field order without checks. The five cl, five img and five txt
     * arguments share types within each group, so a swapped pair compiles and only shows as the
     * wrong entry reacting.
     */
    public MenuBinding(@NonNull ConstraintLayout root,
            @NonNull NestedScrollView NestedSProfileMenu,
            @NonNull ConstraintLayout clProfileMenuEditProfile,
            @NonNull ConstraintLayout clProfileMenuExit,
            @NonNull ConstraintLayout clProfileMenuKidsLock,
            @NonNull ConstraintLayout clProfileMenuMySubscription,
            @NonNull ConstraintLayout clProfileMenuVPN,
            @NonNull AppCompatImageView imgProfileMenuEditProfile,
            @NonNull AppCompatImageView imgProfileMenuExit,
            @NonNull AppCompatImageView imgProfileMenuKidsLock,
            @NonNull AppCompatImageView imgProfileMenuMySubscription,
            @NonNull AppCompatImageView imgProfileMenuVPN,
            @NonNull LinearLayout llProfileMenu,
            @NonNull FrameLayout profileMenuFragmentContainer,
            @NonNull CustomTextViewMedium txtProfileMenuEditProfile,
            @NonNull CustomTextViewMedium txtProfileMenuExit,
            @NonNull CustomTextViewMedium txtProfileMenuKidsLock,
            @NonNull CustomTextViewMedium txtProfileMenuMySubscription,
            @NonNull CustomTextViewMedium txtProfileMenuVPN) {
        this.root = root;
        this.NestedSProfileMenu = NestedSProfileMenu;
        this.clProfileMenuEditProfile = clProfileMenuEditProfile;
        this.clProfileMenuExit = clProfileMenuExit;
        this.clProfileMenuKidsLock = clProfileMenuKidsLock;
        this.clProfileMenuMySubscription = clProfileMenuMySubscription;
        this.clProfileMenuVPN = clProfileMenuVPN;
        this.imgProfileMenuEditProfile = imgProfileMenuEditProfile;
        this.imgProfileMenuExit = imgProfileMenuExit;
        this.imgProfileMenuKidsLock = imgProfileMenuKidsLock;
        this.imgProfileMenuMySubscription = imgProfileMenuMySubscription;
        this.imgProfileMenuVPN = imgProfileMenuVPN;
        this.llProfileMenu = llProfileMenu;
        this.profileMenuFragmentContainer = profileMenuFragmentContainer;
        this.txtProfileMenuEditProfile = txtProfileMenuEditProfile;
        this.txtProfileMenuExit = txtProfileMenuExit;
        this.txtProfileMenuKidsLock = txtProfileMenuKidsLock;
        this.txtProfileMenuMySubscription = txtProfileMenuMySubscription;
        this.txtProfileMenuVPN = txtProfileMenuVPN;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout given as the constructor's first argument.
        return root;
    }
}
