/*
 * Binds an inflated category tile. bind looks up each required child by id under the given root
 * and, at the first one missing, fails with that id's resource name. Otherwise it builds the
 * binding through the constructor, which keeps six of the views under short names. The root itself
 * serves as the image frame, so it must be a FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

public final class CategoryGeneralBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CustomTextViewBold genreText;

  public CategoryGeneralBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCategoryGeneralDetail,
      @NonNull ConstraintLayout clCategoryGeneralMore, @NonNull CardView cvCategoryGeneral,
      @NonNull FrameLayout flCategoryGeneralImage, @NonNull Guideline glCategoryGeneral,
      @NonNull AppCompatImageView imgCategoryGeneral,
      @NonNull AppCompatImageView imgCategoryGeneralMore,
      @NonNull CustomTextViewBold txtCategoryGeneralGenre,
      @NonNull CustomTextViewRegular txtCategoryGeneralMore) {
    // The short names map the id-named views: contentLayout is clCategoryGeneralDetail and
    // moreLayout is clCategoryGeneralMore. frameLayout is whatever was passed as
    // flCategoryGeneralImage, which bind sets to the root.
    this.contentLayout = clCategoryGeneralDetail;
    this.moreLayout = clCategoryGeneralMore;
    this.cardView = cvCategoryGeneral;
    this.frameLayout = flCategoryGeneralImage;
    this.imageView = imgCategoryGeneral;
    this.genreText = txtCategoryGeneralGenre;
  }

  @NonNull
  public static CategoryGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every path through the block either returns or assigns id just before break. That makes id
    // definitely assigned when control reaches the lookup after the block, as Java requires.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if
      // clCategoryGeneralDetail and clCategoryGeneralMore are found but cvCategoryGeneral is not,
      // id becomes R.id.cvCategoryGeneral and the remaining views are never searched.
      ConstraintLayout clCategoryGeneralDetail = rootView.findViewById(R.id.clCategoryGeneralDetail);
      if (clCategoryGeneralDetail == null) {
        id = R.id.clCategoryGeneralDetail;
        break missingId;
      }

      ConstraintLayout clCategoryGeneralMore = rootView.findViewById(R.id.clCategoryGeneralMore);
      if (clCategoryGeneralMore == null) {
        id = R.id.clCategoryGeneralMore;
        break missingId;
      }

      CardView cvCategoryGeneral = rootView.findViewById(R.id.cvCategoryGeneral);
      if (cvCategoryGeneral == null) {
        id = R.id.cvCategoryGeneral;
        break missingId;
      }

      // The root itself is taken as the image frame. The cast has no id check and throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flCategoryGeneralImage = (FrameLayout) rootView;

      Guideline glCategoryGeneral = rootView.findViewById(R.id.glCategoryGeneral);
      if (glCategoryGeneral == null) {
        id = R.id.glCategoryGeneral;
        break missingId;
      }

      AppCompatImageView imgCategoryGeneral = rootView.findViewById(R.id.imgCategoryGeneral);
      if (imgCategoryGeneral == null) {
        id = R.id.imgCategoryGeneral;
        break missingId;
      }

      AppCompatImageView imgCategoryGeneralMore = rootView.findViewById(R.id.imgCategoryGeneralMore);
      if (imgCategoryGeneralMore == null) {
        id = R.id.imgCategoryGeneralMore;
        break missingId;
      }

      CustomTextViewBold txtCategoryGeneralGenre = rootView.findViewById(R.id.txtCategoryGeneralGenre);
      if (txtCategoryGeneralGenre == null) {
        id = R.id.txtCategoryGeneralGenre;
        break missingId;
      }

      CustomTextViewRegular txtCategoryGeneralMore = rootView.findViewById(R.id.txtCategoryGeneralMore);
      if (txtCategoryGeneralMore == null) {
        id = R.id.txtCategoryGeneralMore;
        break missingId;
      }

      // The root goes in twice, as rootView and as flCategoryGeneralImage, so the frameLayout
      // field ends up holding the root.
      return new CategoryGeneralBinding(flCategoryGeneralImage, clCategoryGeneralDetail,
          clCategoryGeneralMore, cvCategoryGeneral, flCategoryGeneralImage, glCategoryGeneral,
          imgCategoryGeneral, imgCategoryGeneralMore, txtCategoryGeneralGenre, txtCategoryGeneralMore);
    }
    // getResourceName gives the id in package:type/entry form, which becomes part of the message.
    // It throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
