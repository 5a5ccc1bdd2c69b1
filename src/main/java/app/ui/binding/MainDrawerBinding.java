/*
 * Gives named access to the views of the movie detail screen, whose root is a DrawerLayout.
 * Instances come either from the public constructor, which is handed every view and stores a
 * subset, or from inflate, which inflates fragment_movie_detail, optionally adds it to a parent
 * and then runs the private constructor to look each view up by id. Only the inflate path also
 * fills the mutable detail-screen fields such as favoriteCheckBox and loader; several of those are
 * second names for generic fields, so both names reach one view. getRoot returns the DrawerLayout
 * either way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

/**
 * Each generic view field is final and assigned once in whichever constructor runs, so a new final
 * field needs an assignment in both constructors or the class will not compile.
 */
public final class MainDrawerBinding {

  /**
   * The layout root that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomButtonMedium submitButton;

  /**
   * On the inflate path this same view is also dislikeButton.
   */
  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * On the inflate path this same view is also likeButton.
   */
  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * On the inflate path this same CheckBox is also favoriteCheckBox.
   */
  @NonNull
  public final CheckBox firstCheckBox;

  /**
   * On the inflate path this same CheckBox is also seeLaterCheckBox.
   */
  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout sideLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout overlayLayout;

  /**
   * The public constructor takes this as a separate argument, while the private one sets it to the
   * root, so after inflate sideDrawer and drawerLayout are the same object.
   */
  @NonNull
  public final DrawerLayout sideDrawer;

  /**
   * On the inflate path this same edit text is also messageText.
   */
  @NonNull
  public final CustomSupportEditTextWithoutBorder inputField;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final LinearLayout middleRow;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final LinearLayout extraRow;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final LinearLayout listRow;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final ConstraintLayout promoFooterLayout;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView successAnimation;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContainer;

  @NonNull
  public final RelativeLayout headerRelative;

  @NonNull
  public final RelativeLayout footerRelative;

  @NonNull
  public final androidx.leanback.widget.HorizontalGridView featureGrid;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView featureList;

  @NonNull
  public final androidx.leanback.widget.HorizontalGridView categoryGrid;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryList;

  @NonNull
  public final androidx.leanback.widget.HorizontalGridView channelGrid;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView channelList;

  @NonNull
  public final androidx.leanback.widget.HorizontalGridView extraGrid;

  @NonNull
  public final CustomTextViewBold titleText;

  @NonNull
  public final CustomTextViewRegular subtitleText;

  @NonNull
  public final CustomTextViewBold headingText;

  @NonNull
  public final CustomTextViewRegular descriptionText;

  @NonNull
  public final CustomTextViewRegular noteText;

  @NonNull
  public final CustomTextViewBold priceText;

  /**
   * On the inflate path this same view is also likePercentText.
   */
  @NonNull
  public final CustomTextViewBold nameText;

  @NonNull
  public final CustomTextViewBold codeText;

  @NonNull
  public final CustomTextViewMedium buttonText;

  @NonNull
  public final CustomTextViewMedium hintText;

  @NonNull
  public final CustomTextViewBold errorText;

  @NonNull
  public final CustomTextViewRegular detailText;

  @NonNull
  public final CustomTextViewRegular footnoteText;

  /**
   * channelRow, guidelineLeft, guidelineRight, extraIcon, statsRow, extraGrid2, dateText,
   * roleText, statusText, tagText, summaryText and separator are accepted but not stored, and the
   * mutable fields such as ageText and loader are left null.
   */
  public MainDrawerBinding(@NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView menuIcon, @NonNull CustomButtonMedium submitButton,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView searchIcon,
      @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
      @NonNull ConstraintLayout channelRow, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout sideLayout,
      @NonNull ConstraintLayout toolbarLayout, @NonNull ConstraintLayout overlayLayout,
      @NonNull DrawerLayout sideDrawer, @NonNull CustomSupportEditTextWithoutBorder inputField,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatImageView logoImage,
      @NonNull AppCompatImageView extraIcon, @NonNull AppCompatImageView starIcon,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView shareIcon,
      @NonNull AppCompatImageView infoIcon, @NonNull LinearLayout topRow, @NonNull LinearLayout middleRow,
      @NonNull LinearLayout bottomRow, @NonNull LinearLayout extraRow,
      @NonNull ConstraintLayout bannerLayout, @NonNull LinearLayout listRow,
      @NonNull ConstraintLayout promoLayout, @NonNull ConstraintLayout promoFooterLayout,
      @NonNull LinearLayout actionRow, @NonNull LinearLayout statsRow,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LottieAnimationView successAnimation,
      @NonNull NestedScrollView scrollContainer, @NonNull RelativeLayout headerRelative,
      @NonNull RelativeLayout footerRelative, @NonNull HorizontalGridView featureGrid,
      @NonNull RecyclerView featureList, @NonNull HorizontalGridView categoryGrid,
      @NonNull RecyclerView categoryList, @NonNull HorizontalGridView channelGrid,
      @NonNull RecyclerView channelList, @NonNull HorizontalGridView extraGrid,
      @NonNull HorizontalGridView extraGrid2, @NonNull CustomTextViewRegular dateText,
      @NonNull CustomTextViewBold titleText, @NonNull CustomTextViewRegular subtitleText,
      @NonNull CustomTextViewBold headingText, @NonNull CustomTextViewRegular descriptionText,
      @NonNull CustomTextViewRegular noteText, @NonNull CustomTextViewBold priceText,
      @NonNull CustomTextViewBold nameText, @NonNull CustomTextViewRegular roleText,
      @NonNull CustomTextViewBold statusText, @NonNull CustomTextViewBold codeText,
      @NonNull CustomTextViewMedium buttonText, @NonNull CustomTextViewMedium hintText,
      @NonNull CustomTextViewBold tagText, @NonNull CustomTextViewBold errorText,
      @NonNull CustomTextViewRegular summaryText, @NonNull CustomTextViewRegular detailText,
      @NonNull CustomTextViewRegular footnoteText, @NonNull View separator) {
    // Arguments are positional and many neighbours share a type, such as the AppCompatImageView
    // and CustomTextViewBold parameters, so swapping two of them compiles and binds the wrong
    // view.
    this.drawerLayout = drawerLayout;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.submitButton = submitButton;
    this.closeIcon = closeIcon;
    this.searchIcon = searchIcon;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.sideLayout = sideLayout;
    this.toolbarLayout = toolbarLayout;
    this.overlayLayout = overlayLayout;
    this.sideDrawer = sideDrawer;
    this.inputField = inputField;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.starIcon = starIcon;
    this.arrowIcon = arrowIcon;
    this.shareIcon = shareIcon;
    this.infoIcon = infoIcon;
    this.topRow = topRow;
    this.middleRow = middleRow;
    this.bottomRow = bottomRow;
    this.extraRow = extraRow;
    this.bannerLayout = bannerLayout;
    this.listRow = listRow;
    this.promoLayout = promoLayout;
    this.promoFooterLayout = promoFooterLayout;
    this.actionRow = actionRow;
    this.loadingAnimation = loadingAnimation;
    this.successAnimation = successAnimation;
    this.scrollContainer = scrollContainer;
    this.headerRelative = headerRelative;
    this.footerRelative = footerRelative;
    this.featureGrid = featureGrid;
    this.featureList = featureList;
    this.categoryGrid = categoryGrid;
    this.categoryList = categoryList;
    this.channelGrid = channelGrid;
    this.channelList = channelList;
    this.extraGrid = extraGrid;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headingText = headingText;
    this.descriptionText = descriptionText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.buttonText = buttonText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.detailText = detailText;
    this.footnoteText = footnoteText;
  }

  /**
   * Set by {@link #inflate}: the age text of middleRow, the views that the detail screen names
   * after what they show (several are the same views as the generic fields above), and the
   * quality drawer's loader and list.
   */
  public CustomTextViewRegular ageText;
  /**
   * Unlike the fields above these are not final, and objects built by the public constructor keep
   * them null; code that reads them needs a binding made by inflate.
   */
  public CheckBox favoriteCheckBox;
  public CheckBox seeLaterCheckBox;
  public AppCompatImageView likeButton;
  public AppCompatImageView dislikeButton;
  public CustomTextViewBold likePercentText;
  public AppCompatImageView favoriteIcon;
  public CustomTextViewRegular favoriteText;
  /**
   * Found by its own id, separate from loadingAnimation and successAnimation.
   */
  public LottieAnimationView loader;
  public LottieAnimationView loaderQuality;
  public VerticalGridView rvMovieDetailQualitySelect;
  public CustomSupportEditTextWithoutBorder messageText;

  /**
   * Looks every view of fragment_movie_detail up by the id that has the field's name; the root
   * DrawerLayout is both drawerLayout and sideDrawer.
   */
  private MainDrawerBinding(@NonNull DrawerLayout root) {
    // findViewById searches the root's whole subtree and returns null for an absent id, so each id
    // below must exist in fragment_movie_detail for the @NonNull fields to hold a view; a view
    // whose type differs from its field throws ClassCastException on assignment.
    this.drawerLayout = root;
    this.submitButton = root.findViewById(R.id.submitButton);
    this.backIcon = root.findViewById(R.id.backIcon);
    this.menuIcon = root.findViewById(R.id.menuIcon);
    this.closeIcon = root.findViewById(R.id.closeIcon);
    this.searchIcon = root.findViewById(R.id.searchIcon);
    this.firstCheckBox = root.findViewById(R.id.firstCheckBox);
    this.secondCheckBox = root.findViewById(R.id.secondCheckBox);
    this.headerLayout = root.findViewById(R.id.headerLayout);
    this.bodyLayout = root.findViewById(R.id.bodyLayout);
    this.footerLayout = root.findViewById(R.id.footerLayout);
    this.sideLayout = root.findViewById(R.id.sideLayout);
    this.toolbarLayout = root.findViewById(R.id.toolbarLayout);
    this.overlayLayout = root.findViewById(R.id.overlayLayout);
    // On this path the root itself is the side drawer, so no lookup is done for it.
    this.sideDrawer = root;
    this.inputField = root.findViewById(R.id.inputField);
    this.avatarImage = root.findViewById(R.id.avatarImage);
    this.logoImage = root.findViewById(R.id.logoImage);
    this.starIcon = root.findViewById(R.id.starIcon);
    this.arrowIcon = root.findViewById(R.id.arrowIcon);
    this.shareIcon = root.findViewById(R.id.shareIcon);
    this.infoIcon = root.findViewById(R.id.infoIcon);
    this.topRow = root.findViewById(R.id.topRow);
    this.middleRow = root.findViewById(R.id.middleRow);
    this.bottomRow = root.findViewById(R.id.bottomRow);
    this.extraRow = root.findViewById(R.id.extraRow);
    this.bannerLayout = root.findViewById(R.id.bannerLayout);
    this.listRow = root.findViewById(R.id.listRow);
    this.promoLayout = root.findViewById(R.id.promoLayout);
    this.promoFooterLayout = root.findViewById(R.id.promoFooterLayout);
    this.actionRow = root.findViewById(R.id.actionRow);
    this.loadingAnimation = root.findViewById(R.id.loadingAnimation);
    this.successAnimation = root.findViewById(R.id.successAnimation);
    this.scrollContainer = root.findViewById(R.id.scrollContainer);
    this.headerRelative = root.findViewById(R.id.headerRelative);
    this.footerRelative = root.findViewById(R.id.footerRelative);
    this.featureGrid = root.findViewById(R.id.featureGrid);
    this.featureList = root.findViewById(R.id.featureList);
    this.categoryGrid = root.findViewById(R.id.categoryGrid);
    this.categoryList = root.findViewById(R.id.categoryList);
    this.channelGrid = root.findViewById(R.id.channelGrid);
    this.channelList = root.findViewById(R.id.channelList);
    this.extraGrid = root.findViewById(R.id.extraGrid);
    this.titleText = root.findViewById(R.id.titleText);
    this.subtitleText = root.findViewById(R.id.subtitleText);
    this.headingText = root.findViewById(R.id.headingText);
    this.descriptionText = root.findViewById(R.id.descriptionText);
    this.noteText = root.findViewById(R.id.noteText);
    this.priceText = root.findViewById(R.id.priceText);
    this.nameText = root.findViewById(R.id.nameText);
    this.codeText = root.findViewById(R.id.codeText);
    this.buttonText = root.findViewById(R.id.buttonText);
    this.hintText = root.findViewById(R.id.hintText);
    this.errorText = root.findViewById(R.id.errorText);
    this.detailText = root.findViewById(R.id.detailText);
    this.footnoteText = root.findViewById(R.id.footnoteText);
    this.ageText = root.findViewById(R.id.ageText);
    // These aliases read final fields assigned above rather than looking views up, so they must
    // stay after those assignments; moved earlier they would read blank finals and fail to
    // compile.
    this.favoriteCheckBox = firstCheckBox;
    this.seeLaterCheckBox = secondCheckBox;
    this.likeButton = menuIcon;
    this.dislikeButton = backIcon;
    this.likePercentText = nameText;
    // favoriteIcon, favoriteText, both loaders and the quality list get their own views by id,
    // unlike the aliases just above.
    this.favoriteIcon = root.findViewById(R.id.favoriteIcon);
    this.favoriteText = root.findViewById(R.id.favoriteText);
    this.loader = root.findViewById(R.id.loader);
    this.loaderQuality = root.findViewById(R.id.loaderQuality);
    this.rvMovieDetailQualitySelect = root.findViewById(R.id.rvMovieDetailQualitySelect);
    this.messageText = inputField;
  }

  /**
   * On the inflate path this is the same object as sideDrawer.
   */
  @NonNull
  public DrawerLayout getRoot() {
    return drawerLayout;
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated view itself,
    // which can then be cast to DrawerLayout, while parent still supplies layout parameters; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_movie_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the inflated view rather than the parent.
      parent.addView(root);
    }
    // The layout's root element must be a DrawerLayout or this cast throws ClassCastException; the
    // private constructor then performs every lookup.
    return new MainDrawerBinding((DrawerLayout) root);
  }
}
