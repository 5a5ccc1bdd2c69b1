/*
 * Gives typed access to the views of the fragment_podi_pay_factor layout. inflate builds the view
 * tree and passes its root to bind. bind resolves twenty-seven children by id in a fixed order
 * and, only when all are present, wraps them with the root in one instance whose fields never
 * change. Every view is required, so bind fails as a whole rather than returning a partial
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

import com.fennolin.torletra.tv.nl.R;

/**
 * Views of the invoice screen (fragment_podi_pay_factor): the charge, internet package or bill details, the total, the wallet balance and the pay button.
 */
public final class FragmentVelnoVioFactorBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; the other twenty-seven fields all come from
   * id lookups under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonMediumWithLoader btnVelnoVioFactorPayment;

  @NonNull
  public final CardView cardViewVelnoVioFactorChargeImage;

  /**
   * A child found by the id constraintLayout, distinct from the root held in rootView unless the
   * root itself carries that id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imgVelnoVioFactorBillImage;

  @NonNull
  public final AppCompatImageView imgVelnoVioFactorChargeImage;

  @NonNull
  public final AppCompatImageView imgVelnovioVector;

  @NonNull
  public final LinearLayout llVelnoVioFactorBill;

  @NonNull
  public final LinearLayout llVelnoVioFactorCharge;

  /**
   * bind looks this view up by the id llPoriPayFactorInternetPackagePrice spelled exactly as here,
   * so the layout must use that id.
   */
  @NonNull
  public final LinearLayout llPoriPayFactorInternetPackagePrice;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * rlMain and scvMain are looked up separately by id; bind does not check how they nest in the
   * layout.
   */
  @NonNull
  public final ScrollView scvMain;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorBillDesc1;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorBillTitle1;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorBillType;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorChargeDesc1;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorChargeDesc2;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorChargeDesc3;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorChargeTitle1;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorChargeTitle2;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorChargeTitle3;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorChargeToman;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorTotalPrice;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorTotalPriceTitle;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioFactorTotalPriceToman;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioMainBalance;

  /**
   * The balance title is a CustomTextViewBold while the balance value is a CustomTextViewMedium,
   * so each lookup in bind requires its own class at its id.
   */
  @NonNull
  public final CustomTextViewBold txtVelnoVioMainBalanceTitle;

  /**
   * Stores each argument in its same-named field with no check. bind calls it only with views it
   * has already found non-null. A direct caller must keep the argument order, since many
   * parameters share the CustomTextViewMedium type and a swap still compiles.
   */
  public FragmentVelnoVioFactorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonMediumWithLoader btnVelnoVioFactorPayment,
      @NonNull CardView cardViewVelnoVioFactorChargeImage,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView imgVelnoVioFactorBillImage,
      @NonNull AppCompatImageView imgVelnoVioFactorChargeImage,
      @NonNull AppCompatImageView imgVelnovioVector,
      @NonNull LinearLayout llVelnoVioFactorBill,
      @NonNull LinearLayout llVelnoVioFactorCharge,
      @NonNull LinearLayout llPoriPayFactorInternetPackagePrice,
      @NonNull LottieAnimationView loader,
      @NonNull RelativeLayout rlMain,
      @NonNull ScrollView scvMain,
      @NonNull CustomTextViewMedium txtVelnoVioFactorBillDesc1,
      @NonNull CustomTextViewMedium txtVelnoVioFactorBillTitle1,
      @NonNull CustomTextViewMedium txtVelnoVioFactorBillType,
      @NonNull CustomTextViewMedium txtVelnoVioFactorChargeDesc1,
      @NonNull CustomTextViewMedium txtVelnoVioFactorChargeDesc2,
      @NonNull CustomTextViewMedium txtVelnoVioFactorChargeDesc3,
      @NonNull CustomTextViewMedium txtVelnoVioFactorChargeTitle1,
      @NonNull CustomTextViewMedium txtVelnoVioFactorChargeTitle2,
      @NonNull CustomTextViewMedium txtVelnoVioFactorChargeTitle3,
      @NonNull CustomTextViewMedium txtVelnoVioFactorChargeToman,
      @NonNull CustomTextViewMedium txtVelnoVioFactorTotalPrice,
      @NonNull CustomTextViewMedium txtVelnoVioFactorTotalPriceTitle,
      @NonNull CustomTextViewMedium txtVelnoVioFactorTotalPriceToman,
      @NonNull CustomTextViewMedium txtVelnoVioMainBalance,
      @NonNull CustomTextViewBold txtVelnoVioMainBalanceTitle) {
    // Plain field stores in parameter order; no view is changed, moved or attached here.
    this.rootView = rootView;
    this.btnVelnoVioFactorPayment = btnVelnoVioFactorPayment;
    this.cardViewVelnoVioFactorChargeImage = cardViewVelnoVioFactorChargeImage;
    this.constraintLayout = constraintLayout;
    this.imgVelnoVioFactorBillImage = imgVelnoVioFactorBillImage;
    this.imgVelnoVioFactorChargeImage = imgVelnoVioFactorChargeImage;
    this.imgVelnovioVector = imgVelnovioVector;
    this.llVelnoVioFactorBill = llVelnoVioFactorBill;
    this.llVelnoVioFactorCharge = llVelnoVioFactorCharge;
    this.llPoriPayFactorInternetPackagePrice = llPoriPayFactorInternetPackagePrice;
    this.loader = loader;
    this.rlMain = rlMain;
    this.scvMain = scvMain;
    this.txtVelnoVioFactorBillDesc1 = txtVelnoVioFactorBillDesc1;
    this.txtVelnoVioFactorBillTitle1 = txtVelnoVioFactorBillTitle1;
    this.txtVelnoVioFactorBillType = txtVelnoVioFactorBillType;
    this.txtVelnoVioFactorChargeDesc1 = txtVelnoVioFactorChargeDesc1;
    this.txtVelnoVioFactorChargeDesc2 = txtVelnoVioFactorChargeDesc2;
    this.txtVelnoVioFactorChargeDesc3 = txtVelnoVioFactorChargeDesc3;
    this.txtVelnoVioFactorChargeTitle1 = txtVelnoVioFactorChargeTitle1;
    this.txtVelnoVioFactorChargeTitle2 = txtVelnoVioFactorChargeTitle2;
    this.txtVelnoVioFactorChargeTitle3 = txtVelnoVioFactorChargeTitle3;
    this.txtVelnoVioFactorChargeToman = txtVelnoVioFactorChargeToman;
    this.txtVelnoVioFactorTotalPrice = txtVelnoVioFactorTotalPrice;
    this.txtVelnoVioFactorTotalPriceTitle = txtVelnoVioFactorTotalPriceTitle;
    this.txtVelnoVioFactorTotalPriceToman = txtVelnoVioFactorTotalPriceToman;
    this.txtVelnoVioMainBalance = txtVelnoVioMainBalance;
    this.txtVelnoVioMainBalanceTitle = txtVelnoVioMainBalanceTitle;
  }

  @NonNull
  public static FragmentVelnoVioFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root itself rather than the parent.
    // When attachToParent is true the root is added by hand, which needs a non-null parent, and
    // bind then runs on the root either way.
    View root = inflater.inflate(R.layout.fragment_podi_pay_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true, and
    // that addView is not undone.
    return bind(root);
  }

  /**
   * Looks up each child by id; the exception names the first one missing.
   */
  @NonNull
  public static FragmentVelnoVioFactorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Every null check breaks out of this labelled block, skipping the return and falling through
    // to the exception. The lookups run in a fixed order, so if both loader and scvMain were
    // absent, the message would name loader, which is checked first.
    missingId: {
      id = R.id.btnVelnoVioFactorPayment;
      // findViewById is generic, so the assignment casts implicitly. A view found with this id but
      // of another class throws ClassCastException here and never reaches the null check.
      CustomButtonMediumWithLoader btnVelnoVioFactorPayment = rootView.findViewById(id);
      if (btnVelnoVioFactorPayment == null) {
        break missingId;
      }

      id = R.id.cardViewVelnoVioFactorChargeImage;
      CardView cardViewVelnoVioFactorChargeImage = rootView.findViewById(id);
      if (cardViewVelnoVioFactorChargeImage == null) {
        break missingId;
      }

      // findViewById also tests the view it is called on, so a root that itself carried this id
      // would be returned here and stored twice.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgVelnoVioFactorBillImage;
      AppCompatImageView imgVelnoVioFactorBillImage = rootView.findViewById(id);
      if (imgVelnoVioFactorBillImage == null) {
        break missingId;
      }

      id = R.id.imgVelnoVioFactorChargeImage;
      AppCompatImageView imgVelnoVioFactorChargeImage = rootView.findViewById(id);
      if (imgVelnoVioFactorChargeImage == null) {
        break missingId;
      }

      id = R.id.imgVelnovioVector;
      AppCompatImageView imgVelnovioVector = rootView.findViewById(id);
      if (imgVelnovioVector == null) {
        break missingId;
      }

      // If several views share an id, findViewById returns the first one its depth-first search
      // reaches, and only that one is bound.
      id = R.id.llVelnoVioFactorBill;
      LinearLayout llVelnoVioFactorBill = rootView.findViewById(id);
      if (llVelnoVioFactorBill == null) {
        break missingId;
      }

      id = R.id.llVelnoVioFactorCharge;
      LinearLayout llVelnoVioFactorCharge = rootView.findViewById(id);
      if (llVelnoVioFactorCharge == null) {
        break missingId;
      }

      id = R.id.llPoriPayFactorInternetPackagePrice;
      LinearLayout llPoriPayFactorInternetPackagePrice = rootView.findViewById(id);
      if (llPoriPayFactorInternetPackagePrice == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.scvMain;
      ScrollView scvMain = rootView.findViewById(id);
      if (scvMain == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorBillDesc1;
      CustomTextViewMedium txtVelnoVioFactorBillDesc1 = rootView.findViewById(id);
      if (txtVelnoVioFactorBillDesc1 == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorBillTitle1;
      CustomTextViewMedium txtVelnoVioFactorBillTitle1 = rootView.findViewById(id);
      if (txtVelnoVioFactorBillTitle1 == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorBillType;
      CustomTextViewMedium txtVelnoVioFactorBillType = rootView.findViewById(id);
      if (txtVelnoVioFactorBillType == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorChargeDesc1;
      CustomTextViewMedium txtVelnoVioFactorChargeDesc1 = rootView.findViewById(id);
      if (txtVelnoVioFactorChargeDesc1 == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorChargeDesc2;
      CustomTextViewMedium txtVelnoVioFactorChargeDesc2 = rootView.findViewById(id);
      if (txtVelnoVioFactorChargeDesc2 == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorChargeDesc3;
      CustomTextViewMedium txtVelnoVioFactorChargeDesc3 = rootView.findViewById(id);
      if (txtVelnoVioFactorChargeDesc3 == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorChargeTitle1;
      CustomTextViewMedium txtVelnoVioFactorChargeTitle1 = rootView.findViewById(id);
      if (txtVelnoVioFactorChargeTitle1 == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorChargeTitle2;
      CustomTextViewMedium txtVelnoVioFactorChargeTitle2 = rootView.findViewById(id);
      if (txtVelnoVioFactorChargeTitle2 == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorChargeTitle3;
      CustomTextViewMedium txtVelnoVioFactorChargeTitle3 = rootView.findViewById(id);
      if (txtVelnoVioFactorChargeTitle3 == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorChargeToman;
      CustomTextViewMedium txtVelnoVioFactorChargeToman = rootView.findViewById(id);
      if (txtVelnoVioFactorChargeToman == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorTotalPrice;
      CustomTextViewMedium txtVelnoVioFactorTotalPrice = rootView.findViewById(id);
      if (txtVelnoVioFactorTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorTotalPriceTitle;
      CustomTextViewMedium txtVelnoVioFactorTotalPriceTitle = rootView.findViewById(id);
      if (txtVelnoVioFactorTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioFactorTotalPriceToman;
      CustomTextViewMedium txtVelnoVioFactorTotalPriceToman = rootView.findViewById(id);
      if (txtVelnoVioFactorTotalPriceToman == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioMainBalance;
      CustomTextViewMedium txtVelnoVioMainBalance = rootView.findViewById(id);
      if (txtVelnoVioMainBalance == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioMainBalanceTitle;
      CustomTextViewBold txtVelnoVioMainBalanceTitle = rootView.findViewById(id);
      if (txtVelnoVioMainBalanceTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The root cast throws
      // ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new FragmentVelnoVioFactorBinding((ConstraintLayout) rootView, btnVelnoVioFactorPayment, cardViewVelnoVioFactorChargeImage, constraintLayout, imgVelnoVioFactorBillImage, imgVelnoVioFactorChargeImage, imgVelnovioVector, llVelnoVioFactorBill, llVelnoVioFactorCharge, llPoriPayFactorInternetPackagePrice, loader, rlMain, scvMain, txtVelnoVioFactorBillDesc1, txtVelnoVioFactorBillTitle1, txtVelnoVioFactorBillType, txtVelnoVioFactorChargeDesc1, txtVelnoVioFactorChargeDesc2, txtVelnoVioFactorChargeDesc3, txtVelnoVioFactorChargeTitle1, txtVelnoVioFactorChargeTitle2, txtVelnoVioFactorChargeTitle3, txtVelnoVioFactorChargeToman, txtVelnoVioFactorTotalPrice, txtVelnoVioFactorTotalPriceTitle, txtVelnoVioFactorTotalPriceToman, txtVelnoVioMainBalance, txtVelnoVioMainBalanceTitle);
    }
    // Runs only after a break, with id still set to the failed lookup. getResourceName gives the
    // full package:type/entry form, so a missing loader reports a name ending in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so neither bind nor inflate declares it,
    // and it propagates out of both to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
