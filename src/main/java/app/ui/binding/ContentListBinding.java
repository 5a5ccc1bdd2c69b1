/*
 * Holds references to a content screen's views: title, description and footer texts, an icon, a
 * loading animation, an empty-state layout, a list container and two lists. The constructor sets
 * every field once from views the caller has already found. The fields are final, so a re-inflated
 * layout needs a new instance.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class ContentListBinding {
   public final AppCompatImageView iconImage;
   public final CustomTextViewMedium descText;
   public final LinearLayout listContainer;
   public final LottieAnimationView loadingAnimation;
   public final RecyclerView firstList;
   public final CustomTextViewBold titleText;
   public final CustomTextViewMedium footerText;
   public final RelativeLayout emptyLayout;
   public final RecyclerView secondList;
   public final ConstraintLayout rootLayout;

   /**
    * Parameters are positional and many share a type: three RecyclerView, three ConstraintLayout
    * and two AppCompatImageView. firstList and secondList take the first two RecyclerView
    * arguments, and iconImage takes the first image argument. rootLayout is the first
    * ConstraintLayout, so a different order silently binds the wrong views. Both text types also
    * appear twice: titleText is the first bold text, and descText and footerText are the two
    * medium texts in that order.
    */
   public ContentListBinding(ConstraintLayout rootLayout, CardView cardView, ConstraintLayout firstInnerLayout, ConstraintLayout secondInnerLayout, AppCompatImageView iconImage, AppCompatImageView secondImage, LinearLayout firstContainer, LinearLayout listContainer, LottieAnimationView loadingAnimation, RelativeLayout emptyLayout, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, NestedScrollView scrollView, CustomTextViewBold titleText, CustomTextViewMedium descText, CustomTextViewBold secondTitleText, CustomTextViewMedium footerText) {
      this.rootLayout = rootLayout;
      this.iconImage = iconImage;
      this.listContainer = listContainer;
      this.loadingAnimation = loadingAnimation;
      this.emptyLayout = emptyLayout;
      this.firstList = firstList;
      this.secondList = secondList;
      this.titleText = titleText;
      this.descText = descText;
      this.footerText = footerText;
   }
}
