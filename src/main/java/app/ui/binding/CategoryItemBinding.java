/*
 * Keeps six views of a single category item as final fields: a card, its image frame, two images,
 * a title and an under-text. Each field is the very object passed to the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class CategoryItemBinding {
  @NonNull
  public final CardView cvSingleCategoryItem;

  @NonNull
  public final FrameLayout flSingleCategoryItemImage;

  @NonNull
  public final AppCompatImageView imgSingleCategoryItem;

  @NonNull
  public final AppCompatImageView imgSingleCategoryItemMove;

  @NonNull
  public final CustomTextViewRegular txtSingleCategoryItemTitle;

  @NonNull
  public final CustomTextViewMedium txtSingleCategoryItemUnderText;

  public CategoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvSingleCategoryItem, @NonNull FrameLayout flSingleCategoryItemImage,
      @NonNull AppCompatImageView imgSingleCategoryItem,
      @NonNull AppCompatImageView imgSingleCategoryItemMove,
      @NonNull CustomTextViewRegular txtSingleCategoryItemTitle,
      @NonNull CustomTextViewMedium txtSingleCategoryItemUnderText) {
    this.cvSingleCategoryItem = cvSingleCategoryItem;
    this.flSingleCategoryItemImage = flSingleCategoryItemImage;
    this.imgSingleCategoryItem = imgSingleCategoryItem;
    this.imgSingleCategoryItemMove = imgSingleCategoryItemMove;
    this.txtSingleCategoryItemTitle = txtSingleCategoryItemTitle;
    this.txtSingleCategoryItemUnderText = txtSingleCategoryItemUnderText;
  }
}
