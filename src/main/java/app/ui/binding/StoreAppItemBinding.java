/*
 * Binds an inflated store app item. bind looks up the required children under the root in a fixed
 * order, then either builds the binding or throws with the resource name of the first id not
 * found. The root doubles as the focus frame, so it must be a FocusFixFrameLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.tv.nl.R;

public final class StoreAppItemBinding {
  @NonNull
  public final FocusFixFrameLayout focusFrame;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final CardView storeAppCard;

  @NonNull
  public final AppCompatImageView storeAppImage;

  @NonNull
  public final CustomTextViewMedium storeAppName;

  public StoreAppItemBinding(@NonNull FocusFixFrameLayout rootView,
      @NonNull ConstraintLayout clStoreAppMore, @NonNull CardView cvStoreApp,
      @NonNull FocusFixFrameLayout fflStoreAppItemFocus, @NonNull AppCompatImageView imgStoreApp,
      @NonNull AppCompatImageView imgStoreAppMore, @NonNull CustomTextViewRegular txtStoreAppMore,
      @NonNull CustomTextViewMedium txtStoreAppName) {
    // focusFrame is the argument passed as fflStoreAppItemFocus, which bind sets to the root
    // itself.
    this.focusFrame = fflStoreAppItemFocus;
    this.moreLayout = clStoreAppMore;
    this.storeAppCard = cvStoreApp;
    this.storeAppImage = imgStoreApp;
    this.storeAppName = txtStoreAppName;
  }

  @NonNull
  public static StoreAppItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block is left only by return or by a break right after setting id, so id is definitely
    // assigned when the code after the block reads it.
    missingId: {
      ConstraintLayout clStoreAppMore = rootView.findViewById(R.id.clStoreAppMore);
      if (clStoreAppMore == null) {
        id = R.id.clStoreAppMore;
        break missingId;
      }

      // For example, when clStoreAppMore is found but cvStoreApp is not, id becomes
      // R.id.cvStoreApp. The break skips imgStoreApp and every later lookup, and the message names
      // cvStoreApp's resource.
      CardView cvStoreApp = rootView.findViewById(R.id.cvStoreApp);
      if (cvStoreApp == null) {
        id = R.id.cvStoreApp;
        break missingId;
      }

      // No findViewById here: the root itself is cast. A root of another type throws
      // ClassCastException before any later view is looked up.
      FocusFixFrameLayout fflStoreAppItemFocus = (FocusFixFrameLayout) rootView;

      AppCompatImageView imgStoreApp = rootView.findViewById(R.id.imgStoreApp);
      if (imgStoreApp == null) {
        id = R.id.imgStoreApp;
        break missingId;
      }

      AppCompatImageView imgStoreAppMore = rootView.findViewById(R.id.imgStoreAppMore);
      if (imgStoreAppMore == null) {
        id = R.id.imgStoreAppMore;
        break missingId;
      }

      CustomTextViewRegular txtStoreAppMore = rootView.findViewById(R.id.txtStoreAppMore);
      if (txtStoreAppMore == null) {
        id = R.id.txtStoreAppMore;
        break missingId;
      }

      CustomTextViewMedium txtStoreAppName = rootView.findViewById(R.id.txtStoreAppName);
      if (txtStoreAppName == null) {
        id = R.id.txtStoreAppName;
        break missingId;
      }

      // The root is passed as both rootView and fflStoreAppItemFocus.
      return new StoreAppItemBinding(fflStoreAppItemFocus, clStoreAppMore, cvStoreApp,
          fflStoreAppItemFocus, imgStoreApp, imgStoreAppMore, txtStoreAppMore, txtStoreAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here with the same exception type, told apart only by the resource
    // name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
