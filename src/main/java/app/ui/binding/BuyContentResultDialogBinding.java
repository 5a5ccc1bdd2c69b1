/*
 * Inflates the purchase result dialog and binds its two buttons, status image, message and title
 * into final fields. inflate checks each ID in turn and either builds the binding or throws,
 * naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

public final class BuyContentResultDialogBinding {
    public final ConstraintLayout rootView;

    public final CustomButtonMedium btnCancel;

    public final CustomButtonMedium btnOk;

    public final AppCompatImageView statusImage;

    public final CustomTextViewMedium message;

    public final CustomTextViewMedium title;

    public BuyContentResultDialogBinding(ConstraintLayout rootView,
            CustomButtonMedium btnCancel, CustomButtonMedium btnOk, AppCompatImageView statusImage,
            CustomTextViewMedium message, CustomTextViewMedium title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.statusImage = statusImage;
        this.message = message;
        this.title = title;
    }

    public static BuyContentResultDialogBinding inflate(LayoutInflater inflater) {
        // A null parent means the root is created detached, and attaching it is left to the
        // caller.
        View rootView = inflater.inflate(R.layout.dialog_buy_content_result, null, false);
        int id;
        // Lookup order decides the error reported: with both imgStatus and txtTitle absent, the
        // exception names imgStatus because it is checked first.
        missingId: {
            id = R.id.btnCancel;
            CustomButtonMedium btnCancel = (CustomButtonMedium) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            CustomButtonMedium btnOk = (CustomButtonMedium) rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.imgStatus;
            AppCompatImageView statusImage = (AppCompatImageView) rootView.findViewById(id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            CustomTextViewMedium message = (CustomTextViewMedium) rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            CustomTextViewMedium title = (CustomTextViewMedium) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Every argument here is non-null, so each public field is set after a successful
            // inflate.
            return new BuyContentResultDialogBinding((ConstraintLayout) rootView, btnCancel, btnOk,
                    statusImage, message, title);
        }
        // id still holds the ID of the null lookup, and it is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
