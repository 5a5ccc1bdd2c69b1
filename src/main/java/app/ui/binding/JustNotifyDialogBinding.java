/*
 * Inflates the notify dialog layout, which has a close button, a line, a title and a description,
 * and checks that each child exists. It then returns a binding or throws, naming the first missing
 * child. Unlike the confirm-buy dialog, this one has a single button and no loader.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

public final class JustNotifyDialogBinding {
   public final CustomButtonMedium btnClose;
   public final CustomTextViewMedium txtDesc;
   public final CustomTextViewBold txtTitle;
   public final ConstraintLayout rootView;

   public JustNotifyDialogBinding(ConstraintLayout rootView, CustomButtonMedium btnClose, FrameLayout line, CustomTextViewMedium txtDesc, CustomTextViewBold txtTitle) {
      this.rootView = rootView;
      this.btnClose = btnClose;
      this.txtDesc = txtDesc;
      this.txtTitle = txtTitle;
   }

   /**
    * The layout is inflated without a parent and not attached, so the caller must place rootView,
    * for example into a dialog, before it is shown.
    */
   public static JustNotifyDialogBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.dialog_just_notify, (ViewGroup)null, false);
      // Each lookup first records its own ID in missingId, so a null result leaves the right ID
      // for the error. For example, a missing txtDesc reports R.id.txtDesc, and txtTitle is never
      // looked up.
      int missingId = R.id.btnClose;
      CustomButtonMedium btnClose = view.findViewById(R.id.btnClose);
      if (btnClose != null) {
         missingId = R.id.line;
         FrameLayout line = view.findViewById(R.id.line);
         if (line != null) {
            missingId = R.id.txtDesc;
            CustomTextViewMedium txtDesc = view.findViewById(R.id.txtDesc);
            if (txtDesc != null) {
               missingId = R.id.txtTitle;
               CustomTextViewBold txtTitle = view.findViewById(R.id.txtTitle);
               if (txtTitle != null) {
                  // The line view is required to exist, but the binding exposes no field for it.
                  // The cast requires a ConstraintLayout root element.
                  return new JustNotifyDialogBinding((ConstraintLayout)view, btnClose, line, txtDesc, txtTitle);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
