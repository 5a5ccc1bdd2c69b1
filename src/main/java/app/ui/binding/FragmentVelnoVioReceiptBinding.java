/*
 * Holds typed references to the views of a payment receipt screen, rooted at a ConstraintLayout.
 * Only a constructor is present. The caller supplies all twenty-four views, and the instance keeps
 * them in final fields with no inflation, lookup or null check of its own.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

/**
 * Views of the payment receipt (fragment_podi_pay_receipt): title, status icon and message, and the
 * price, info, reference-number and date rows.
 */
public final class FragmentVelnoVioReceiptBinding {
    /**
     * The receipt's root; constraintLayout below is a separate field, supplied as its own
     * argument.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CustomButtonMedium btnVelnoVioReceiptBack;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatImageView imgVelnovioVector;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlReceiptDateAndTimeTitle;
    @NonNull
    public final RelativeLayout rlReceiptInfo1;
    @NonNull
    public final RelativeLayout rlReceiptInfo2;
    @NonNull
    public final RelativeLayout rlReceiptPrice;
    @NonNull
    public final RelativeLayout rlReceiptReferenceNumberTitle;
    @NonNull
    public final ScrollView scvMain;
    @NonNull
    public final CustomTextViewMedium txtReceiptDateAndTime;
    @NonNull
    public final CustomTextViewMedium txtReceiptDateAndTimeTitle;
    @NonNull
    public final CustomTextViewMedium txtReceiptInfoDesc1;
    @NonNull
    public final CustomTextViewMedium txtReceiptInfoDesc2;
    @NonNull
    public final CustomTextViewMedium txtReceiptInfoTitle1;
    @NonNull
    public final CustomTextViewMedium txtReceiptInfoTitle2;
    @NonNull
    public final CustomTextViewMedium txtReceiptPaymentStateMessage;
    /**
     * The price value is a CustomTextViewBold while txtReceiptPriceTitle and txtReceiptPriceToman
     * are CustomTextViewMedium. The compiler therefore rejects swapping the value with either
     * label but not swapping the two labels.
     */
    @NonNull
    public final CustomTextViewBold txtReceiptPrice;
    @NonNull
    public final CustomTextViewMedium txtReceiptPriceTitle;
    @NonNull
    public final CustomTextViewMedium txtReceiptPriceToman;
    @NonNull
    public final CustomTextViewMedium txtReceiptReferenceNumber;
    @NonNull
    public final CustomTextViewMedium txtReceiptReferenceNumberTitle;
    @NonNull
    public final CustomTextViewBold txtReceiptTitle;

    /**
     * Assigns each argument to the field of the same name. Many parameters share the
     * CustomTextViewMedium or RelativeLayout type, so a caller that swaps two of them still
     * compiles and binds views to the wrong fields. The NonNull marks are not checked at run time.
     */
    public FragmentVelnoVioReceiptBinding(@NonNull ConstraintLayout root,
            @NonNull CustomButtonMedium btnVelnoVioReceiptBack,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView imgVelnovioVector,
            @NonNull RelativeLayout rlMain,
            @NonNull RelativeLayout rlReceiptDateAndTimeTitle,
            @NonNull RelativeLayout rlReceiptInfo1,
            @NonNull RelativeLayout rlReceiptInfo2,
            @NonNull RelativeLayout rlReceiptPrice,
            @NonNull RelativeLayout rlReceiptReferenceNumberTitle,
            @NonNull ScrollView scvMain,
            @NonNull CustomTextViewMedium txtReceiptDateAndTime,
            @NonNull CustomTextViewMedium txtReceiptDateAndTimeTitle,
            @NonNull CustomTextViewMedium txtReceiptInfoDesc1,
            @NonNull CustomTextViewMedium txtReceiptInfoDesc2,
            @NonNull CustomTextViewMedium txtReceiptInfoTitle1,
            @NonNull CustomTextViewMedium txtReceiptInfoTitle2,
            @NonNull CustomTextViewMedium txtReceiptPaymentStateMessage,
            @NonNull CustomTextViewBold txtReceiptPrice,
            @NonNull CustomTextViewMedium txtReceiptPriceTitle,
            @NonNull CustomTextViewMedium txtReceiptPriceToman,
            @NonNull CustomTextViewMedium txtReceiptReferenceNumber,
            @NonNull CustomTextViewMedium txtReceiptReferenceNumberTitle,
            @NonNull CustomTextViewBold txtReceiptTitle) {
        // Only references are stored, so changes made through these fields show in the caller's
        // views and the reverse.
        this.root = root;
        this.btnVelnoVioReceiptBack = btnVelnoVioReceiptBack;
        this.constraintLayout = constraintLayout;
        this.imgVelnovioVector = imgVelnovioVector;
        this.rlMain = rlMain;
        this.rlReceiptDateAndTimeTitle = rlReceiptDateAndTimeTitle;
        this.rlReceiptInfo1 = rlReceiptInfo1;
        this.rlReceiptInfo2 = rlReceiptInfo2;
        this.rlReceiptPrice = rlReceiptPrice;
        this.rlReceiptReferenceNumberTitle = rlReceiptReferenceNumberTitle;
        this.scvMain = scvMain;
        this.txtReceiptDateAndTime = txtReceiptDateAndTime;
        this.txtReceiptDateAndTimeTitle = txtReceiptDateAndTimeTitle;
        this.txtReceiptInfoDesc1 = txtReceiptInfoDesc1;
        this.txtReceiptInfoDesc2 = txtReceiptInfoDesc2;
        this.txtReceiptInfoTitle1 = txtReceiptInfoTitle1;
        this.txtReceiptInfoTitle2 = txtReceiptInfoTitle2;
        this.txtReceiptPaymentStateMessage = txtReceiptPaymentStateMessage;
        this.txtReceiptPrice = txtReceiptPrice;
        this.txtReceiptPriceTitle = txtReceiptPriceTitle;
        this.txtReceiptPriceToman = txtReceiptPriceToman;
        this.txtReceiptReferenceNumber = txtReceiptReferenceNumber;
        this.txtReceiptReferenceNumberTitle = txtReceiptReferenceNumberTitle;
        this.txtReceiptTitle = txtReceiptTitle;
    }
}
