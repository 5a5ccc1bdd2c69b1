/*
 * Inflates the purchase dialog layout and binds its views into final fields in one step. inflate
 * looks up each required child by ID in a fixed order and stops at the first one that is absent,
 * reporting it by resource name. When all are found it hands them to the constructor, which keeps
 * the buttons, image, price texts and video texts for callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

public final class BuyContentDialogBinding {
    public final ConstraintLayout rootView;

    public final CustomButtonMedium btnCancel;

    public final CustomButtonMedium btnOk;

    public final AppCompatImageView image;

    public final CustomTextViewBold price;

    public final CustomTextViewMedium priceTitle;

    public final CustomTextViewRegular videoInfo;

    public final CustomTextViewBold videoName;

    /**
     * Receives every looked-up view, including the card, description, divider line, price row and
     * title, but stores only the eight fields above. None of them is null when called from
     * inflate.
     */
    public BuyContentDialogBinding(ConstraintLayout rootView, CustomButtonMedium btnCancel,
            CustomButtonMedium btnOk, CardView cvImage, CustomTextViewRegular description,
            AppCompatImageView image, FrameLayout line, RelativeLayout rlPrice,
            CustomTextViewBold price, CustomTextViewMedium priceTitle, CustomTextViewBold title,
            CustomTextViewRegular videoInfo, CustomTextViewBold videoName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.image = image;
        this.price = price;
        this.priceTitle = priceTitle;
        this.videoInfo = videoInfo;
        this.videoName = videoName;
    }

    public static BuyContentDialogBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false gives a detached tree whose root
        // layout params are not resolved against any container. The caller must add rootView to a
        // dialog or window itself.
        View rootView = inflater.inflate(R.layout.dialog_buy_content, null, false);
        // Holds the ID currently being looked up, so after a break it names exactly the view that
        // was missing.
        int id;
        // Each break leaves this block and skips the return, so reaching the code after it always
        // means a lookup returned null. The only normal exit is the return inside.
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

            id = R.id.cvImage;
            CardView cvImage = (CardView) rootView.findViewById(id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.description;
            CustomTextViewRegular description = (CustomTextViewRegular) rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            // The layout ID is img while the field is image, so a change to that ID in the layout
            // must be made here too.
            id = R.id.img;
            AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.line;
            FrameLayout line = (FrameLayout) rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rlPrice;
            RelativeLayout rlPrice = (RelativeLayout) rootView.findViewById(id);
            if (rlPrice == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            CustomTextViewBold price = (CustomTextViewBold) rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.txtPriceTitle;
            CustomTextViewMedium priceTitle = (CustomTextViewMedium) rootView.findViewById(id);
            if (priceTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            CustomTextViewBold title = (CustomTextViewBold) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtVideoInfo;
            CustomTextViewRegular videoInfo = (CustomTextViewRegular) rootView.findViewById(id);
            if (videoInfo == null) {
                break missingId;
            }

            id = R.id.txtVideoName;
            CustomTextViewBold videoName = (CustomTextViewBold) rootView.findViewById(id);
            if (videoName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails with ClassCastException rather than the missing-view error.
            return new BuyContentDialogBinding((ConstraintLayout) rootView, btnCancel, btnOk,
                    cvImage, description, image, line, rlPrice, price, priceTitle, title, videoInfo,
                    videoName);
        }
        // If btnOk is absent, for example, id still holds R.id.btnOk and the message ends with its
        // full resource name in package:type/entry form. getResourceName itself throws if the ID
        // is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
