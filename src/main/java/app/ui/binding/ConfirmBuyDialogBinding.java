/*
 * Inflates the confirm-buy dialog layout and checks that each expected child exists before
 * wrapping the children in a binding. inflate looks the children up one at a time. It either
 * returns a filled binding or throws, naming the first child it could not find. Callers then reach
 * the two buttons, the loader animation and the title and description texts, and rootView is the
 * inflated layout itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

public final class ConfirmBuyDialogBinding {
   public final CustomButtonMedium btnCancel;
   public final CustomButtonMedium btnOk;
   public final LottieAnimationView loader;
   public final CustomTextViewMedium txtDesc;
   public final CustomTextViewBold txtTitle;
   public final ConstraintLayout rootView;

   public ConfirmBuyDialogBinding(ConstraintLayout rootView, CustomButtonMedium btnCancel, CustomButtonMedium btnOk, FrameLayout line, LottieAnimationView loader, CustomTextViewMedium txtDesc, CustomTextViewBold txtTitle) {
      this.rootView = rootView;
      this.btnCancel = btnCancel;
      this.btnOk = btnOk;
      this.loader = loader;
      this.txtDesc = txtDesc;
      this.txtTitle = txtTitle;
   }

   /**
    * The parent is null and attachToRoot is false, so the returned view is detached and the root
    * element's layout parameters are not applied. The caller must add rootView somewhere, for
    * example as a dialog's content.
    */
   public static ConfirmBuyDialogBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.dialog_confirm_buy, (ViewGroup)null, false);
      // missingId is set just before each lookup, so when a lookup returns null it already holds
      // that view's ID. For example, if btnOk is absent, the error names R.id.btnOk and the
      // remaining lookups never run.
      int missingId = R.id.btnCancel;
      CustomButtonMedium btnCancel = view.findViewById(R.id.btnCancel);
      if (btnCancel != null) {
         missingId = R.id.btnOk;
         CustomButtonMedium btnOk = view.findViewById(R.id.btnOk);
         if (btnOk != null) {
            missingId = R.id.line;
            FrameLayout line = view.findViewById(R.id.line);
            if (line != null) {
               missingId = R.id.loader;
               LottieAnimationView loader = view.findViewById(R.id.loader);
               if (loader != null) {
                  missingId = R.id.txtDesc;
                  CustomTextViewMedium txtDesc = view.findViewById(R.id.txtDesc);
                  if (txtDesc != null) {
                     missingId = R.id.txtTitle;
                     CustomTextViewBold txtTitle = view.findViewById(R.id.txtTitle);
                     if (txtTitle != null) {
                        // The cast assumes the layout's root element is a ConstraintLayout. Any
                        // other root type makes this line throw ClassCastException instead of
                        // returning.
                        return new ConfirmBuyDialogBinding((ConstraintLayout)view, btnCancel, btnOk, line, loader, txtDesc, txtTitle);
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric ID into a readable package:type/name string for the
      // exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
