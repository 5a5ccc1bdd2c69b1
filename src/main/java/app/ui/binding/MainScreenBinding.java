/*
 * Holds the views of a main screen as final references, set once by the constructor from the
 * arguments of the same name. These are a root relative layout, a nested scroll view, close and
 * menu buttons, a drawer, a content frame, numbered image and linear-layout slots, a Lottie view,
 * two progress bars, three relative-layout panels, a sliding side panel, and text views for
 * header, status, version, panel entries and a rights line. The object looks nothing up and
 * inflates nothing; it only keeps references to views the caller passes in.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

/**
 * No field is checked for null and the class keeps no other state, so a binding is only as
 * complete as the arguments its caller supplied.
 */
public final class MainScreenBinding {

    /**
     * Unlike most bindings in this package, whose root is a ConstraintLayout, this root is a
     * RelativeLayout, so code that casts a binding root must allow for that type.
     */
    public final RelativeLayout rootLayout;

    public final NestedScrollView scrollMain;
    /**
     * btnClose and btnMenu are adjacent ImageButton parameters, so swapping them at the call site
     * compiles and gives each field the other button.
     */
    public final ImageButton btnClose;
    public final ImageButton btnMenu;
    /**
     * drawer (a DrawerLayout) and sidePanel (a SlidingPaneLayout) are separate containers held
     * under their own fields.
     */
    public final DrawerLayout drawer;
    /**
     * container is filled from the third FrameLayout argument. The arguments just before it have
     * the same type, so an argument shifted by one position still compiles and binds the wrong
     * frame.
     */
    public final FrameLayout container;

    /**
     * The imgSrv fields are numbered slots, each taken from the argument of the same name. Because
     * all are AppCompatImageView, the compiler cannot catch a misordered call: passing the second
     * image in the first slot makes imgSrv1 refer to that view, and every later slot shifts the
     * same way.
     */
    public final AppCompatImageView imgSrv1;
    public final AppCompatImageView imgSrv2;
    public final AppCompatImageView imgSrv3;
    public final AppCompatImageView imgSrv4;
    public final AppCompatImageView imgSrv5;
    public final AppCompatImageView imgSrv6;
    public final AppCompatImageView imgSrv7;
    public final AppCompatImageView imgSrv8;
    public final AppCompatImageView imgSrv9;
    public final AppCompatImageView imgSrv10;
    public final AppCompatImageView imgSrv11;
    public final AppCompatImageView imgSrv12;
    public final AppCompatImageView imgSrv13;
    public final AppCompatImageView imgSrv14;
    public final AppCompatImageView imgSrv15;
    public final AppCompatImageView imgSrv16;
    public final AppCompatImageView imgSrv17;
    public final AppCompatImageView imgSrv18;
    public final AppCompatImageView imgSrv19;
    public final AppCompatImageView imgSrv20;
    public final AppCompatImageView imgSrv21;
    public final AppCompatImageView imgSrv22;
    public final AppCompatImageView imgSrv23;
    public final AppCompatImageView imgSrv24;
    public final AppCompatImageView imgSrv25;
    public final AppCompatImageView imgSrv26;
    public final AppCompatImageView imgSrv27;
    public final AppCompatImageView imgSrv28;
    public final AppCompatImageView imgSrv29;
    public final AppCompatImageView imgSrv30;
    public final AppCompatImageView imgSrv31;
    public final AppCompatImageView imgSrv32;
    public final AppCompatImageView imgSrv33;
    public final AppCompatImageView imgSrv34;
    public final AppCompatImageView imgSrv35;
    public final AppCompatImageView imgSrv37;
    /**
     * The llSrv fields are LinearLayouts in one long run of the same type, so their order at the
     * call site is likewise unchecked.
     */
    public final LinearLayout llSrv1;
    public final LinearLayout llSrv2;
    public final LinearLayout llSrv3;
    public final LinearLayout llSrv4;
    public final LinearLayout llSrv5;
    public final LinearLayout llSrv6;
    public final LinearLayout llSrv7;
    public final LinearLayout llSrv8;
    public final LinearLayout llSrv9;
    public final LinearLayout llSrv10;
    public final LinearLayout llSrv11;
    public final LinearLayout llSrv12;
    public final LinearLayout llSrv13;
    public final LinearLayout llSrv14;
    public final LinearLayout llSrv15;
    public final LinearLayout llSrv16;
    public final LinearLayout llSrv17;
    /**
     * llRights is a RelativeLayout despite its ll prefix. It sits between llSrv17 and llSrv18 in
     * both fields and parameters, and its type stops it from being swapped with either neighbour
     * unnoticed.
     */
    public final RelativeLayout llRights;
    public final LinearLayout llSrv18;
    /**
     * This is the only animation view the binding keeps.
     */
    public final LottieAnimationView lottieAnimationView;
    /**
     * pbLoadingSmall and pbLoadingBig are adjacent ProgressBar parameters, so types do not guard
     * which one becomes the small and which the big indicator.
     */
    public final ProgressBar pbLoadingSmall;
    public final ProgressBar pbLoadingBig;
    /**
     * The three panels are RelativeLayouts of equal type, so their order in the call alone decides
     * which becomes rlPanel1, rlPanel2 or rlPanel3.
     */
    public final RelativeLayout rlPanel1;
    public final RelativeLayout rlPanel2;
    public final RelativeLayout rlPanel3;
    public final SlidingPaneLayout sidePanel;
    /**
     * txtApiStatus and txtAppVersion are both regular-weight and can be swapped without a compile
     * error. txtHeader is bold, which separates it from them at compile time.
     */
    public final CustomTextViewRegular txtApiStatus;
    public final CustomTextViewRegular txtAppVersion;
    public final CustomTextViewBold txtHeader;
    /**
     * The panel text fields number eight for panel 1, four for panel 2 and three for panel 3, plus
     * a header. All fifteen entries are CustomTextViewMedium, so within this run the argument
     * order is unchecked.
     */
    public final CustomTextViewMedium txtPanel1Srv1;
    public final CustomTextViewMedium txtPanel1Srv2;
    public final CustomTextViewMedium txtPanel1Srv3;
    public final CustomTextViewMedium txtPanel1Srv4;
    public final CustomTextViewMedium txtPanel1Srv5;
    public final CustomTextViewMedium txtPanel1Srv6;
    public final CustomTextViewMedium txtPanel1Srv7;
    public final CustomTextViewMedium txtPanel1Srv8;
    public final CustomTextViewMedium txtPanel2Srv1;
    public final CustomTextViewMedium txtPanel2Srv2;
    public final CustomTextViewMedium txtPanel2Srv3;
    public final CustomTextViewMedium txtPanel2Srv4;
    /**
     * txtPanel3Header is bold, unlike its medium-weight siblings, so a call that puts a panel
     * entry in its place fails to compile.
     */
    public final CustomTextViewBold txtPanel3Header;
    public final CustomTextViewMedium txtPanel3Srv1;
    public final CustomTextViewMedium txtPanel3Srv2;
    public final CustomTextViewMedium txtPanel3Srv3;
    /**
     * txtRights comes from the last argument. The bold argument just before it has the same type,
     * so the two can be swapped without a compile error.
     */
    public final CustomTextViewBold txtRights;

    /**
     * The constructor only assigns references: it checks nothing and looks nothing up, so views
     * from different layouts can be combined into one binding without complaint.
     */
    public MainScreenBinding(
            RelativeLayout rootLayout,
            NestedScrollView scrollMain,
            ImageButton btnClose,
            ImageButton btnMenu,
            CardView cvHeader,
            ConstraintLayout clHeader,
            CardView cvFooterRoot,
            CardView cvFooter,
            DrawerLayout drawer,
            FrameLayout flRoot,
            FrameLayout flContent,
            FrameLayout container,
            AppCompatImageView imgSrv1,
            AppCompatImageView imgSrv2,
            AppCompatImageView imgSrv3,
            AppCompatImageView imgSrv4,
            AppCompatImageView imgSrv5,
            AppCompatImageView imgSrv6,
            AppCompatImageView imgSrv7,
            AppCompatImageView imgSrv8,
            AppCompatImageView imgSrv9,
            AppCompatImageView imgSrv10,
            AppCompatImageView imgSrv11,
            AppCompatImageView imgSrv12,
            AppCompatImageView imgSrv13,
            AppCompatImageView imgSrv14,
            AppCompatImageView imgSrv15,
            AppCompatImageView imgSrv16,
            AppCompatImageView imgSrv17,
            AppCompatImageView imgSrv18,
            AppCompatImageView imgSrv19,
            AppCompatImageView imgSrv20,
            AppCompatImageView imgSrv21,
            AppCompatImageView imgSrv22,
            AppCompatImageView imgSrv23,
            AppCompatImageView imgSrv24,
            AppCompatImageView imgSrv25,
            AppCompatImageView imgSrv26,
            AppCompatImageView imgSrv27,
            AppCompatImageView imgSrv28,
            AppCompatImageView imgSrv29,
            AppCompatImageView imgSrv30,
            AppCompatImageView imgSrv31,
            AppCompatImageView imgSrv32,
            AppCompatImageView imgSrv33,
            AppCompatImageView imgSrv34,
            AppCompatImageView imgSrv35,
            AppCompatImageView imgSrv36,
            AppCompatImageView imgSrv37,
            LinearLayout llSrv1,
            LinearLayout llSrv2,
            LinearLayout llSrv3,
            LinearLayout llSrv4,
            LinearLayout llSrv5,
            LinearLayout llSrv6,
            LinearLayout llSrv7,
            LinearLayout llSrv8,
            LinearLayout llSrv9,
            LinearLayout llSrv10,
            LinearLayout llSrv11,
            LinearLayout llSrv12,
            LinearLayout llSrv13,
            LinearLayout llSrv14,
            LinearLayout llSrv15,
            LinearLayout llSrv16,
            LinearLayout llSrv17,
            RelativeLayout llRights,
            LinearLayout llSrv18,
            LottieAnimationView lottieAnimationView,
            ProgressBar pbLoadingSmall,
            ProgressBar pbLoadingBig,
            RelativeLayout rlPanel1,
            RelativeLayout rlPanel2,
            RelativeLayout rlPanel3,
            ScrollView scrollPanel,
            RelativeLayout rlSidePanel,
            SlidingPaneLayout sidePanel,
            CustomTextViewRegular txtApiStatus,
            CustomTextViewRegular txtAppVersion,
            CustomTextViewBold txtHeader,
            CustomTextViewMedium txtPanel1Srv1,
            CustomTextViewMedium txtPanel1Srv2,
            CustomTextViewMedium txtPanel1Srv3,
            CustomTextViewMedium txtPanel1Srv4,
            CustomTextViewMedium txtPanel1Srv5,
            CustomTextViewMedium txtPanel1Srv6,
            CustomTextViewMedium txtPanel1Srv7,
            CustomTextViewMedium txtPanel1Srv8,
            CustomTextViewMedium txtPanel2Srv1,
            CustomTextViewMedium txtPanel2Srv2,
            CustomTextViewMedium txtPanel2Srv3,
            CustomTextViewMedium txtPanel2Srv4,
            CustomTextViewBold txtPanel3Header,
            CustomTextViewMedium txtPanel3Srv1,
            CustomTextViewMedium txtPanel3Srv2,
            CustomTextViewMedium txtPanel3Srv3,
            CustomTextViewBold txtFooter,
            CustomTextViewBold txtRights
    ) {
        // Because every field is final, each must be assigned exactly once here or the class does
        // not compile, so a missed or doubled assignment is a build error rather than a runtime
        // null.
        this.rootLayout = rootLayout;
        this.scrollMain = scrollMain;
        this.btnClose = btnClose;
        this.btnMenu = btnMenu;
        this.drawer = drawer;
        this.container = container;
        // Each assignment copies the reference, not the view, so later changes through imgSrvN act
        // on the same view object the caller passed.
        this.imgSrv1 = imgSrv1;
        this.imgSrv2 = imgSrv2;
        this.imgSrv3 = imgSrv3;
        this.imgSrv4 = imgSrv4;
        this.imgSrv5 = imgSrv5;
        this.imgSrv6 = imgSrv6;
        this.imgSrv7 = imgSrv7;
        this.imgSrv8 = imgSrv8;
        this.imgSrv9 = imgSrv9;
        this.imgSrv10 = imgSrv10;
        this.imgSrv11 = imgSrv11;
        this.imgSrv12 = imgSrv12;
        this.imgSrv13 = imgSrv13;
        this.imgSrv14 = imgSrv14;
        this.imgSrv15 = imgSrv15;
        this.imgSrv16 = imgSrv16;
        this.imgSrv17 = imgSrv17;
        this.imgSrv18 = imgSrv18;
        this.imgSrv19 = imgSrv19;
        this.imgSrv20 = imgSrv20;
        this.imgSrv21 = imgSrv21;
        this.imgSrv22 = imgSrv22;
        this.imgSrv23 = imgSrv23;
        this.imgSrv24 = imgSrv24;
        this.imgSrv25 = imgSrv25;
        this.imgSrv26 = imgSrv26;
        this.imgSrv27 = imgSrv27;
        this.imgSrv28 = imgSrv28;
        this.imgSrv29 = imgSrv29;
        this.imgSrv30 = imgSrv30;
        this.imgSrv31 = imgSrv31;
        this.imgSrv32 = imgSrv32;
        this.imgSrv33 = imgSrv33;
        this.imgSrv34 = imgSrv34;
        this.imgSrv35 = imgSrv35;
        this.imgSrv37 = imgSrv37;
        // The llSrv run is assigned in numeric order, with llRights placed between llSrv17 and
        // llSrv18, matching the declaration order above.
        this.llSrv1 = llSrv1;
        this.llSrv2 = llSrv2;
        this.llSrv3 = llSrv3;
        this.llSrv4 = llSrv4;
        this.llSrv5 = llSrv5;
        this.llSrv6 = llSrv6;
        this.llSrv7 = llSrv7;
        this.llSrv8 = llSrv8;
        this.llSrv9 = llSrv9;
        this.llSrv10 = llSrv10;
        this.llSrv11 = llSrv11;
        this.llSrv12 = llSrv12;
        this.llSrv13 = llSrv13;
        this.llSrv14 = llSrv14;
        this.llSrv15 = llSrv15;
        this.llSrv16 = llSrv16;
        this.llSrv17 = llSrv17;
        this.llRights = llRights;
        this.llSrv18 = llSrv18;
        // The same reference rule applies to the indicators and panels: hiding pbLoadingBig
        // through this field hides that view in its layout.
        this.lottieAnimationView = lottieAnimationView;
        this.pbLoadingSmall = pbLoadingSmall;
        this.pbLoadingBig = pbLoadingBig;
        this.rlPanel1 = rlPanel1;
        this.rlPanel2 = rlPanel2;
        this.rlPanel3 = rlPanel3;
        this.sidePanel = sidePanel;
        // Setting text through any of these fields changes the text shown by the view the caller
        // passed.
        this.txtApiStatus = txtApiStatus;
        this.txtAppVersion = txtAppVersion;
        this.txtHeader = txtHeader;
        this.txtPanel1Srv1 = txtPanel1Srv1;
        this.txtPanel1Srv2 = txtPanel1Srv2;
        this.txtPanel1Srv3 = txtPanel1Srv3;
        this.txtPanel1Srv4 = txtPanel1Srv4;
        this.txtPanel1Srv5 = txtPanel1Srv5;
        this.txtPanel1Srv6 = txtPanel1Srv6;
        this.txtPanel1Srv7 = txtPanel1Srv7;
        this.txtPanel1Srv8 = txtPanel1Srv8;
        this.txtPanel2Srv1 = txtPanel2Srv1;
        this.txtPanel2Srv2 = txtPanel2Srv2;
        this.txtPanel2Srv3 = txtPanel2Srv3;
        this.txtPanel2Srv4 = txtPanel2Srv4;
        this.txtPanel3Header = txtPanel3Header;
        this.txtPanel3Srv1 = txtPanel3Srv1;
        this.txtPanel3Srv2 = txtPanel3Srv2;
        this.txtPanel3Srv3 = txtPanel3Srv3;
        // This is the last assignment, and the constructor does nothing after it, so the binding
        // is complete once this line runs.
        this.txtRights = txtRights;
    }
}
