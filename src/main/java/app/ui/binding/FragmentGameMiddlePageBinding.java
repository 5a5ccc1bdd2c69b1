/*
 * Binds the games menu layout. inflate builds the view tree from fragment_game_middle_page and
 * hands it to bind, which finds twelve children by id and passes them, with the root, to the
 * constructor. bind fails fast with a NullPointerException naming the id of the first child it
 * cannot find, so a layout that drops or renames a view is caught when the binding is made, not at
 * first use. Every field is final and keeps the view it was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

import com.fennolin.torletra.tv.nl.R;

/**
 * Views of the games menu (fragment_game_middle_page): the header image, the installed, new and category rows with their titles, and the loader.
 */
public final class FragmentGameMiddlePageBinding {
  /**
   * The inflated root itself, cast from the View passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clGameMenuCategory;

  @NonNull
  public final ConstraintLayout clGameMenuImage;

  @NonNull
  public final ConstraintLayout clGameMenuInstalledApp;

  @NonNull
  public final ConstraintLayout clGameMenuNew;

  @NonNull
  public final AppCompatImageView imgGameMenu;

  @NonNull
  public final LottieAnimationView loaderGameMenu;

  /**
   * The category, installed and new rows each have a HorizontalGridView, a ConstraintLayout and a
   * title text field. These leanback grids scroll sideways with the D-pad.
   */
  @NonNull
  public final HorizontalGridView rvGameMenuCategory;

  @NonNull
  public final HorizontalGridView rvGameMenuInstalledApp;

  @NonNull
  public final HorizontalGridView rvGameMenuNew;

  @NonNull
  public final CustomTextViewRegular txtGameMenuCategory;

  @NonNull
  public final CustomTextViewRegular txtGameMenuInstalledAppTitle;

  @NonNull
  public final CustomTextViewRegular txtGameMenuNew;

  /**
   * Public, so callers that already hold the views can build one directly; bind is the route that
   * checks each view.
   */
  public FragmentGameMiddlePageBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clGameMenuCategory,
      @NonNull ConstraintLayout clGameMenuImage,
      @NonNull ConstraintLayout clGameMenuInstalledApp,
      @NonNull ConstraintLayout clGameMenuNew,
      @NonNull AppCompatImageView imgGameMenu,
      @NonNull LottieAnimationView loaderGameMenu,
      @NonNull HorizontalGridView rvGameMenuCategory,
      @NonNull HorizontalGridView rvGameMenuInstalledApp,
      @NonNull HorizontalGridView rvGameMenuNew,
      @NonNull CustomTextViewRegular txtGameMenuCategory,
      @NonNull CustomTextViewRegular txtGameMenuInstalledAppTitle,
      @NonNull CustomTextViewRegular txtGameMenuNew) {
    this.root = root;
    this.clGameMenuCategory = clGameMenuCategory;
    this.clGameMenuImage = clGameMenuImage;
    this.clGameMenuInstalledApp = clGameMenuInstalledApp;
    this.clGameMenuNew = clGameMenuNew;
    this.imgGameMenu = imgGameMenu;
    this.loaderGameMenu = loaderGameMenu;
    this.rvGameMenuCategory = rvGameMenuCategory;
    this.rvGameMenuInstalledApp = rvGameMenuInstalledApp;
    this.rvGameMenuNew = rvGameMenuNew;
    this.txtGameMenuCategory = txtGameMenuCategory;
    this.txtGameMenuInstalledAppTitle = txtGameMenuInstalledAppTitle;
    this.txtGameMenuNew = txtGameMenuNew;
  }

  @NonNull
  public static FragmentGameMiddlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the parent only supplies layout params. Attaching is
    // done by hand below, because inflate returns the parent rather than the new view when it
    // attaches, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_game_middle_page, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the exception names the first one missing.
   */
  @NonNull
  public static FragmentGameMiddlePageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break, it still names the view that was not
    // found.
    int id;
    // Labelled block: every failed lookup breaks out to the shared error path below, while success
    // returns from inside. The two lines after the block therefore run only when a view is
    // missing.
    missingId: {
      // Lookups run in field order. For example, if imgGameMenu is absent, the four lookups before
      // it succeed, id is left at R.id.imgGameMenu, and the exception reports that name.
      id = R.id.clGameMenuCategory;
      ConstraintLayout clGameMenuCategory = rootView.findViewById(id);
      if (clGameMenuCategory == null) {
        break missingId;
      }

      id = R.id.clGameMenuImage;
      ConstraintLayout clGameMenuImage = rootView.findViewById(id);
      if (clGameMenuImage == null) {
        break missingId;
      }

      id = R.id.clGameMenuInstalledApp;
      ConstraintLayout clGameMenuInstalledApp = rootView.findViewById(id);
      if (clGameMenuInstalledApp == null) {
        break missingId;
      }

      id = R.id.clGameMenuNew;
      ConstraintLayout clGameMenuNew = rootView.findViewById(id);
      if (clGameMenuNew == null) {
        break missingId;
      }

      id = R.id.imgGameMenu;
      AppCompatImageView imgGameMenu = rootView.findViewById(id);
      if (imgGameMenu == null) {
        break missingId;
      }

      id = R.id.loaderGameMenu;
      LottieAnimationView loaderGameMenu = rootView.findViewById(id);
      if (loaderGameMenu == null) {
        break missingId;
      }

      id = R.id.rvGameMenuCategory;
      HorizontalGridView rvGameMenuCategory = rootView.findViewById(id);
      if (rvGameMenuCategory == null) {
        break missingId;
      }

      id = R.id.rvGameMenuInstalledApp;
      HorizontalGridView rvGameMenuInstalledApp = rootView.findViewById(id);
      if (rvGameMenuInstalledApp == null) {
        break missingId;
      }

      id = R.id.rvGameMenuNew;
      HorizontalGridView rvGameMenuNew = rootView.findViewById(id);
      if (rvGameMenuNew == null) {
        break missingId;
      }

      id = R.id.txtGameMenuCategory;
      CustomTextViewRegular txtGameMenuCategory = rootView.findViewById(id);
      if (txtGameMenuCategory == null) {
        break missingId;
      }

      id = R.id.txtGameMenuInstalledAppTitle;
      CustomTextViewRegular txtGameMenuInstalledAppTitle = rootView.findViewById(id);
      if (txtGameMenuInstalledAppTitle == null) {
        break missingId;
      }

      id = R.id.txtGameMenuNew;
      CustomTextViewRegular txtGameMenuNew = rootView.findViewById(id);
      if (txtGameMenuNew == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one, or this
      // throws a ClassCastException.
      return new FragmentGameMiddlePageBinding((ConstraintLayout) rootView, clGameMenuCategory, clGameMenuImage, clGameMenuInstalledApp, clGameMenuNew, imgGameMenu, loaderGameMenu, rvGameMenuCategory, rvGameMenuInstalledApp, rvGameMenuNew, txtGameMenuCategory, txtGameMenuInstalledAppTitle, txtGameMenuNew);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
