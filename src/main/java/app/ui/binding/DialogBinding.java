/*
 * Holds the views of a rating dialog: the root layout, a rate button, three rating cards, a like
 * layout and the title text, each set once by the constructor.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class DialogBinding {
  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final CustomButtonMedium btnRate;

  @NonNull
  public final CardView cvRateFifth;

  @NonNull
  public final CardView cvRateFirst;

  @NonNull
  public final CardView cvRateFourth;

  @NonNull
  public final RelativeLayout rlPlayerDrawerLike;

  @NonNull
  public final CustomTextViewBold tvRateTitle;

  /**
   * The three CardView parameters arrive in the order fifth, first, fourth and share one type.
   * Their order at the call site therefore decides which card each field holds.
   */
  public DialogBinding(@NonNull ConstraintLayout clRate,
      @NonNull CustomButtonMedium btnRate, @NonNull CardView cvRateFifth,
      @NonNull CardView cvRateFirst, @NonNull CardView cvRateFourth,
      @NonNull ConstraintLayout clRateContent, @NonNull AppCompatImageView imgRate,
      @NonNull RelativeLayout rlPlayerDrawerLike, @NonNull ScrollView scPlayerData,
      @NonNull CustomTextViewBold tvRateTitle) {
    this.clRate = clRate;
    this.btnRate = btnRate;
    this.cvRateFifth = cvRateFifth;
    this.cvRateFirst = cvRateFirst;
    this.cvRateFourth = cvRateFourth;
    this.rlPlayerDrawerLike = rlPlayerDrawerLike;
    this.tvRateTitle = tvRateTitle;
  }
}
