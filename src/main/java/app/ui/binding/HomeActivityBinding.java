/*
 * Gives typed access to the views of the activity_home layout, whose root is a DrawerLayout. The
 * only way to build it is inflate, which inflates the layout with no parent and hands the root to
 * the private constructor. The constructor resolves every other field through find, which throws
 * on the first id it cannot locate, so a binding is returned only when all views exist. Once
 * built, each field keeps the same view, and getRoot returns the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

/**
 * Views of the home screen (activity_home): the side menu with its sections and now-playing widget,
 * the header with profile and wallet, the content container and the account drawer.
 */
public final class HomeActivityBinding {
    @NonNull
    public final DrawerLayout rootView;
    /**
     * Looked up by id rather than taken from the root. findViewById also matches the view it is
     * called on, so if the root carries the drawerLayout id, both fields hold the same object.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final SlidingPaneLayout sideMenu;
    /**
     * Kept as a plain View, so any view class with the overlay id satisfies the lookup; the same
     * holds for widgetPlaceholder.
     */
    @NonNull
    public final View overlay;
    @NonNull
    public final AppCompatImageView menuButton;
    /**
     * headerButton must be an ImageButton and headerView a RelativeLayout; the constructor's casts
     * enforce these classes at lookup.
     */
    @NonNull
    public final ImageButton headerButton;
    @NonNull
    public final RelativeLayout headerView;
    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final CustomTextViewMedium tvWalletPrice;
    @NonNull
    public final LinearLayout logoutLayout;
    @NonNull
    public final AppCompatTextView tvLogout;
    @NonNull
    public final AppCompatImageView ivLogout;
    /**
     * Each menu section from here to imgBilbilakSettings has the same four fields, named by the
     * section: a LinearLayout, an AppCompatTextView and two AppCompatImageViews. The constructor
     * looks up all four for every section.
     */
    @NonNull
    public final LinearLayout llMenuSearch;
    @NonNull
    public final AppCompatTextView txtMenuSearch;
    @NonNull
    public final AppCompatImageView imgMenuSearch;
    @NonNull
    public final AppCompatImageView imgBilbilakSearch;
    @NonNull
    public final LinearLayout llMenuHome;
    @NonNull
    public final AppCompatTextView txtMenuHome;
    @NonNull
    public final AppCompatImageView imgMenuHome;
    @NonNull
    public final AppCompatImageView imgBilbilakHome;
    @NonNull
    public final LinearLayout llMenuVideo;
    @NonNull
    public final AppCompatTextView txtMenuVideo;
    @NonNull
    public final AppCompatImageView imgMenuVideo;
    @NonNull
    public final AppCompatImageView imgBilbilakVideo;
    @NonNull
    public final LinearLayout llMenuAudio;
    @NonNull
    public final AppCompatTextView txtMenuAudio;
    @NonNull
    public final AppCompatImageView imgMenuAudio;
    @NonNull
    public final AppCompatImageView imgBilbilakAudio;
    @NonNull
    public final LinearLayout llMenuAppStore;
    @NonNull
    public final AppCompatTextView txtMenuAppStore;
    @NonNull
    public final AppCompatImageView imgMenuAppStore;
    @NonNull
    public final AppCompatImageView imgBilbilakAppStore;
    @NonNull
    public final LinearLayout llMenuVelnoVio;
    @NonNull
    public final AppCompatTextView txtMenuVelnoVio;
    @NonNull
    public final AppCompatImageView imgMenuVelnoVio;
    @NonNull
    public final AppCompatImageView imgBilbilakVelnoVio;
    @NonNull
    public final LinearLayout llMenuEducation;
    @NonNull
    public final AppCompatTextView txtMenuEducation;
    @NonNull
    public final AppCompatImageView imgMenuEducation;
    @NonNull
    public final AppCompatImageView imgBilbilakEducation;
    @NonNull
    public final LinearLayout llMenuNews;
    @NonNull
    public final AppCompatTextView txtMenuNews;
    @NonNull
    public final AppCompatImageView imgMenuNews;
    @NonNull
    public final AppCompatImageView imgBilbilakNews;
    @NonNull
    public final LinearLayout llMenuGame;
    @NonNull
    public final AppCompatTextView txtMenuGame;
    @NonNull
    public final AppCompatImageView imgMenuGame;
    @NonNull
    public final AppCompatImageView imgBilbilakGame;
    @NonNull
    public final LinearLayout llMenuApplications;
    @NonNull
    public final AppCompatTextView txtMenuApplications;
    @NonNull
    public final AppCompatImageView imgMenuApplications;
    @NonNull
    public final AppCompatImageView imgBilbilakApplications;
    @NonNull
    public final LinearLayout llMenuMyList;
    @NonNull
    public final AppCompatTextView txtMenuMyList;
    @NonNull
    public final AppCompatImageView imgMenuMyList;
    @NonNull
    public final AppCompatImageView imgBilbilakMyList;
    @NonNull
    public final LinearLayout llMenuSettings;
    @NonNull
    public final AppCompatTextView txtMenuSettings;
    @NonNull
    public final AppCompatImageView imgMenuSettings;
    @NonNull
    public final AppCompatImageView imgBilbilakSettings;
    /**
     * The constructor casts this view to RelativeLayout, so the layout must declare it as that
     * class or a subclass.
     */
    @NonNull
    public final RelativeLayout llWidgetData;
    @NonNull
    public final LinearLayout widgetContent;
    @NonNull
    public final View widgetPlaceholder;
    @NonNull
    public final AppCompatImageView ivWidgetArtwork;
    @NonNull
    public final CustomTextViewBold tvWidgetTitle;
    @NonNull
    public final CustomTextViewMedium tvWidgetArtist;
    @NonNull
    public final ProgressBar musicProgress;
    @NonNull
    public final ProgressBar musicProgressMini;
    @NonNull
    public final CustomTextViewBold tvElapsedTime;
    /**
     * expandedMenu and collapsedMenu are separate LinearLayouts, each found by its own id; the
     * binding does not track which one is showing.
     */
    @NonNull
    public final LinearLayout expandedMenu;
    @NonNull
    public final LinearLayout collapsedMenu;
    /**
     * bottomContainer and homeFragmentContainer are only exposed as FrameLayouts; what is placed
     * inside them is left to other code.
     */
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final FrameLayout homeFragmentContainer;
    /**
     * The drawer entries from here to llDrawerKidsMode are all LinearLayouts with no separate text
     * or image fields.
     */
    @NonNull
    public final LinearLayout llDrawerProfile;
    @NonNull
    public final LinearLayout llDrawerSettings;
    @NonNull
    public final LinearLayout llDrawerWifi;
    @NonNull
    public final LinearLayout llDrawerBluetooth;
    @NonNull
    public final LinearLayout llDrawerDate;
    @NonNull
    public final LinearLayout llDrawerAndroidSettings;
    @NonNull
    public final LinearLayout llDrawerInputMethod;
    @NonNull
    public final LinearLayout llDrawerKidsMode;

    /**
     * Private, so inflate is the only way to build a binding. Unlike the bind methods of the
     * fragment bindings, there is no entry point for a root inflated elsewhere.
     */
    private HomeActivityBinding(@NonNull View root) {
        // The root cast comes first, so a root that is not a DrawerLayout fails with
        // ClassCastException before any child lookup.
        this.rootView = (DrawerLayout) root;
        // Each find throws on a missing id, and a found view of the wrong class fails at its
        // explicit cast. Either way the constructor ends there and no binding is created. Failures
        // are therefore reported in line order: with both ivProfile and tvLogout missing, the
        // message names ivProfile.
        this.drawerLayout = (DrawerLayout) find(root, R.id.drawerLayout);
        this.sideMenu = (SlidingPaneLayout) find(root, R.id.sideMenu);
        this.overlay = find(root, R.id.overlay);
        this.menuButton = (AppCompatImageView) find(root, R.id.menuButton);
        this.headerButton = (ImageButton) find(root, R.id.headerButton);
        this.headerView = (RelativeLayout) find(root, R.id.headerView);
        this.ivProfile = (AppCompatImageView) find(root, R.id.ivProfile);
        this.tvWalletPrice = (CustomTextViewMedium) find(root, R.id.tvWalletPrice);
        this.logoutLayout = (LinearLayout) find(root, R.id.logoutLayout);
        this.tvLogout = (AppCompatTextView) find(root, R.id.tvLogout);
        this.ivLogout = (AppCompatImageView) find(root, R.id.ivLogout);
        this.llMenuSearch = (LinearLayout) find(root, R.id.llMenuSearch);
        this.txtMenuSearch = (AppCompatTextView) find(root, R.id.txtMenuSearch);
        this.imgMenuSearch = (AppCompatImageView) find(root, R.id.imgMenuSearch);
        this.imgBilbilakSearch = (AppCompatImageView) find(root, R.id.imgBilbilakSearch);
        this.llMenuHome = (LinearLayout) find(root, R.id.llMenuHome);
        this.txtMenuHome = (AppCompatTextView) find(root, R.id.txtMenuHome);
        this.imgMenuHome = (AppCompatImageView) find(root, R.id.imgMenuHome);
        this.imgBilbilakHome = (AppCompatImageView) find(root, R.id.imgBilbilakHome);
        this.llMenuVideo = (LinearLayout) find(root, R.id.llMenuVideo);
        this.txtMenuVideo = (AppCompatTextView) find(root, R.id.txtMenuVideo);
        this.imgMenuVideo = (AppCompatImageView) find(root, R.id.imgMenuVideo);
        this.imgBilbilakVideo = (AppCompatImageView) find(root, R.id.imgBilbilakVideo);
        this.llMenuAudio = (LinearLayout) find(root, R.id.llMenuAudio);
        this.txtMenuAudio = (AppCompatTextView) find(root, R.id.txtMenuAudio);
        this.imgMenuAudio = (AppCompatImageView) find(root, R.id.imgMenuAudio);
        this.imgBilbilakAudio = (AppCompatImageView) find(root, R.id.imgBilbilakAudio);
        this.llMenuAppStore = (LinearLayout) find(root, R.id.llMenuAppStore);
        this.txtMenuAppStore = (AppCompatTextView) find(root, R.id.txtMenuAppStore);
        this.imgMenuAppStore = (AppCompatImageView) find(root, R.id.imgMenuAppStore);
        this.imgBilbilakAppStore = (AppCompatImageView) find(root, R.id.imgBilbilakAppStore);
        this.llMenuVelnoVio = (LinearLayout) find(root, R.id.llMenuVelnoVio);
        this.txtMenuVelnoVio = (AppCompatTextView) find(root, R.id.txtMenuVelnoVio);
        this.imgMenuVelnoVio = (AppCompatImageView) find(root, R.id.imgMenuVelnoVio);
        this.imgBilbilakVelnoVio = (AppCompatImageView) find(root, R.id.imgBilbilakVelnoVio);
        this.llMenuEducation = (LinearLayout) find(root, R.id.llMenuEducation);
        this.txtMenuEducation = (AppCompatTextView) find(root, R.id.txtMenuEducation);
        this.imgMenuEducation = (AppCompatImageView) find(root, R.id.imgMenuEducation);
        this.imgBilbilakEducation = (AppCompatImageView) find(root, R.id.imgBilbilakEducation);
        this.llMenuNews = (LinearLayout) find(root, R.id.llMenuNews);
        this.txtMenuNews = (AppCompatTextView) find(root, R.id.txtMenuNews);
        this.imgMenuNews = (AppCompatImageView) find(root, R.id.imgMenuNews);
        this.imgBilbilakNews = (AppCompatImageView) find(root, R.id.imgBilbilakNews);
        this.llMenuGame = (LinearLayout) find(root, R.id.llMenuGame);
        this.txtMenuGame = (AppCompatTextView) find(root, R.id.txtMenuGame);
        this.imgMenuGame = (AppCompatImageView) find(root, R.id.imgMenuGame);
        this.imgBilbilakGame = (AppCompatImageView) find(root, R.id.imgBilbilakGame);
        this.llMenuApplications = (LinearLayout) find(root, R.id.llMenuApplications);
        this.txtMenuApplications = (AppCompatTextView) find(root, R.id.txtMenuApplications);
        this.imgMenuApplications = (AppCompatImageView) find(root, R.id.imgMenuApplications);
        this.imgBilbilakApplications = (AppCompatImageView) find(root, R.id.imgBilbilakApplications);
        this.llMenuMyList = (LinearLayout) find(root, R.id.llMenuMyList);
        this.txtMenuMyList = (AppCompatTextView) find(root, R.id.txtMenuMyList);
        this.imgMenuMyList = (AppCompatImageView) find(root, R.id.imgMenuMyList);
        this.imgBilbilakMyList = (AppCompatImageView) find(root, R.id.imgBilbilakMyList);
        this.llMenuSettings = (LinearLayout) find(root, R.id.llMenuSettings);
        this.txtMenuSettings = (AppCompatTextView) find(root, R.id.txtMenuSettings);
        this.imgMenuSettings = (AppCompatImageView) find(root, R.id.imgMenuSettings);
        this.imgBilbilakSettings = (AppCompatImageView) find(root, R.id.imgBilbilakSettings);
        // The widget fields from here to tvElapsedTime are looked up like the menu ones. None
        // depends on another being found, apart from the order of these lines.
        this.llWidgetData = (RelativeLayout) find(root, R.id.llWidgetData);
        this.widgetContent = (LinearLayout) find(root, R.id.widgetContent);
        this.widgetPlaceholder = find(root, R.id.widgetPlaceholder);
        this.ivWidgetArtwork = (AppCompatImageView) find(root, R.id.ivWidgetArtwork);
        this.tvWidgetTitle = (CustomTextViewBold) find(root, R.id.tvWidgetTitle);
        this.tvWidgetArtist = (CustomTextViewMedium) find(root, R.id.tvWidgetArtist);
        this.musicProgress = (ProgressBar) find(root, R.id.musicProgress);
        this.musicProgressMini = (ProgressBar) find(root, R.id.musicProgressMini);
        this.tvElapsedTime = (CustomTextViewBold) find(root, R.id.tvElapsedTime);
        this.expandedMenu = (LinearLayout) find(root, R.id.expandedMenu);
        this.collapsedMenu = (LinearLayout) find(root, R.id.collapsedMenu);
        this.bottomContainer = (FrameLayout) find(root, R.id.bottomContainer);
        this.homeFragmentContainer = (FrameLayout) find(root, R.id.homeFragmentContainer);
        this.llDrawerProfile = (LinearLayout) find(root, R.id.llDrawerProfile);
        this.llDrawerSettings = (LinearLayout) find(root, R.id.llDrawerSettings);
        this.llDrawerWifi = (LinearLayout) find(root, R.id.llDrawerWifi);
        this.llDrawerBluetooth = (LinearLayout) find(root, R.id.llDrawerBluetooth);
        this.llDrawerDate = (LinearLayout) find(root, R.id.llDrawerDate);
        this.llDrawerAndroidSettings = (LinearLayout) find(root, R.id.llDrawerAndroidSettings);
        this.llDrawerInputMethod = (LinearLayout) find(root, R.id.llDrawerInputMethod);
        // Last lookup; the constructor returns only after it succeeds, so every field of a built
        // binding is non-null.
        this.llDrawerKidsMode = (LinearLayout) find(root, R.id.llDrawerKidsMode);
    }

    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater creates no LayoutParams from the root's layout_
        // attributes in activity_home, and the false flag has nothing to attach to. The root is
        // returned detached.
        return new HomeActivityBinding(inflater.inflate(R.layout.activity_home, null, false));
    }

    /**
     * Shared lookup for every child. It returns the non-null view, or throws NullPointerException
     * whose message ends with the id's full resource name, such as one ending in id/menuButton.
     * getResourceName itself throws Resources.NotFoundException if the id is not a resource.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message is built only on failure, so getResourceName is never called for views
            // that are found.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
