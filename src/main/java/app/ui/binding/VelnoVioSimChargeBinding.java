/*
 * Holds direct references to the views of one inflated SIM-charge layout, so callers do not have
 * to look them up again. inflate builds the view tree from the layout resource and hands its root
 * to bind. bind finds each required child by id, in the order of the fields, and then either
 * builds the instance through the constructor or throws, naming the first id it could not find.
 * The instance keeps no state beyond its final view fields, which point at the same views for its
 * whole lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomRadioButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditTextTransparentWithError;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

import com.fennolin.torletra.tv.nl.R;

/**
 * Views of the SIM charge screen (fragment_podi_pay_sim_charge): operator cards, mobile number and amount fields, charge type, preset prices and the loader.
 */
public final class VelnoVioSimChargeBinding {
  /**
   * The view that bind was given, cast to the layout type; every other field was found by
   * searching from it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonMedium btnSimChargeContinue;

  @NonNull
  public final CardView cardViewSimChargeIrancell;

  @NonNull
  public final CardView cardViewSimChargeMci;

  @NonNull
  public final CardView cardViewSimChargeOperator;

  @NonNull
  public final CardView cardViewSimChargeRightel;

  @NonNull
  public final ConstraintLayout clVelnoVioSimChargeInfo;

  @NonNull
  public final CustomSupportEditTextWithError editSimChargeAmount;

  @NonNull
  public final CustomSupportEditTextTransparentWithError editSimChargeMobileNumber;

  @NonNull
  public final AppCompatImageView imgSimChargeIrancell;

  @NonNull
  public final AppCompatImageView imgSimChargeMci;

  @NonNull
  public final AppCompatImageView imgSimChargeMyNumber;

  @NonNull
  public final AppCompatImageView imgSimChargeOperator;

  @NonNull
  public final AppCompatImageView imgSimChargeRightel;

  @NonNull
  public final LinearLayout llSimChargeType;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final CustomRadioButtonMedium rdbSimChargeAmazing;

  @NonNull
  public final CustomRadioButtonMedium rdbSimChargeNormal;

  @NonNull
  public final RelativeLayout rlSimChargeMobile;

  @NonNull
  public final RecyclerView rvVelnoVioSimChargePrice;

  @NonNull
  public final NestedScrollView scvVelnoVioSimChargeMain;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioSimChargePriceTitle;

  @NonNull
  public final CustomTextViewMedium txtSimChargeAmount;

  @NonNull
  public final CustomTextViewMedium txtSimChargeMobileNumberError;

  public VelnoVioSimChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonMedium btnSimChargeContinue,
      @NonNull CardView cardViewSimChargeIrancell,
      @NonNull CardView cardViewSimChargeMci,
      @NonNull CardView cardViewSimChargeOperator,
      @NonNull CardView cardViewSimChargeRightel,
      @NonNull ConstraintLayout clVelnoVioSimChargeInfo,
      @NonNull CustomSupportEditTextWithError editSimChargeAmount,
      @NonNull CustomSupportEditTextTransparentWithError editSimChargeMobileNumber,
      @NonNull AppCompatImageView imgSimChargeIrancell,
      @NonNull AppCompatImageView imgSimChargeMci,
      @NonNull AppCompatImageView imgSimChargeMyNumber,
      @NonNull AppCompatImageView imgSimChargeOperator,
      @NonNull AppCompatImageView imgSimChargeRightel,
      @NonNull LinearLayout llSimChargeType,
      @NonNull LottieAnimationView loader,
      @NonNull CustomRadioButtonMedium rdbSimChargeAmazing,
      @NonNull CustomRadioButtonMedium rdbSimChargeNormal,
      @NonNull RelativeLayout rlSimChargeMobile,
      @NonNull RecyclerView rvVelnoVioSimChargePrice,
      @NonNull NestedScrollView scvVelnoVioSimChargeMain,
      @NonNull CustomTextViewMedium txtVelnoVioSimChargePriceTitle,
      @NonNull CustomTextViewMedium txtSimChargeAmount,
      @NonNull CustomTextViewMedium txtSimChargeMobileNumberError) {
    // The fields are final and set once here, so a binding never switches to other views; the
    // layout needs a new binding each time it is inflated again.
    this.rootView = rootView;
    this.btnSimChargeContinue = btnSimChargeContinue;
    this.cardViewSimChargeIrancell = cardViewSimChargeIrancell;
    this.cardViewSimChargeMci = cardViewSimChargeMci;
    this.cardViewSimChargeOperator = cardViewSimChargeOperator;
    this.cardViewSimChargeRightel = cardViewSimChargeRightel;
    this.clVelnoVioSimChargeInfo = clVelnoVioSimChargeInfo;
    this.editSimChargeAmount = editSimChargeAmount;
    this.editSimChargeMobileNumber = editSimChargeMobileNumber;
    this.imgSimChargeIrancell = imgSimChargeIrancell;
    this.imgSimChargeMci = imgSimChargeMci;
    this.imgSimChargeMyNumber = imgSimChargeMyNumber;
    this.imgSimChargeOperator = imgSimChargeOperator;
    this.imgSimChargeRightel = imgSimChargeRightel;
    this.llSimChargeType = llSimChargeType;
    this.loader = loader;
    this.rdbSimChargeAmazing = rdbSimChargeAmazing;
    this.rdbSimChargeNormal = rdbSimChargeNormal;
    this.rlSimChargeMobile = rlSimChargeMobile;
    this.rvVelnoVioSimChargePrice = rvVelnoVioSimChargePrice;
    this.scvVelnoVioSimChargeMain = scvVelnoVioSimChargeMain;
    this.txtVelnoVioSimChargePriceTitle = txtVelnoVioSimChargePriceTitle;
    this.txtSimChargeAmount = txtSimChargeAmount;
    this.txtSimChargeMobileNumberError = txtSimChargeMobileNumberError;
  }

  /**
   * Inflates the screen and returns its binding. When attachToParent is true, parent must be
   * non-null, because the root is added to it directly.
   */
  @NonNull
  public static VelnoVioSimChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout parameters for the root. It also makes
    // inflate return the layout's own root rather than parent, and bind needs that root to search
    // and cast.
    View root = inflater.inflate(R.layout.fragment_podi_pay_sim_charge, parent, false);
    // The root is attached by hand afterwards, so the returned root is the layout's root whatever
    // the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the exception names the first one missing.
   */
  @NonNull
  public static VelnoVioSimChargeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message then names.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw below, while the success
    // path returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if loader and every
      // view after it are absent, each earlier lookup succeeds, the break happens at the loader
      // check, and the message names loader alone.
      id = R.id.btnSimChargeContinue;
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // casts it, so a view with this id but another class fails with ClassCastException instead
      // of reaching the null check.
      CustomButtonMedium btnSimChargeContinue = rootView.findViewById(id);
      if (btnSimChargeContinue == null) {
        break missingId;
      }

      id = R.id.cardViewSimChargeIrancell;
      CardView cardViewSimChargeIrancell = rootView.findViewById(id);
      if (cardViewSimChargeIrancell == null) {
        break missingId;
      }

      id = R.id.cardViewSimChargeMci;
      CardView cardViewSimChargeMci = rootView.findViewById(id);
      if (cardViewSimChargeMci == null) {
        break missingId;
      }

      id = R.id.cardViewSimChargeOperator;
      CardView cardViewSimChargeOperator = rootView.findViewById(id);
      if (cardViewSimChargeOperator == null) {
        break missingId;
      }

      id = R.id.cardViewSimChargeRightel;
      CardView cardViewSimChargeRightel = rootView.findViewById(id);
      if (cardViewSimChargeRightel == null) {
        break missingId;
      }

      id = R.id.clVelnoVioSimChargeInfo;
      ConstraintLayout clVelnoVioSimChargeInfo = rootView.findViewById(id);
      if (clVelnoVioSimChargeInfo == null) {
        break missingId;
      }

      id = R.id.editSimChargeAmount;
      CustomSupportEditTextWithError editSimChargeAmount = rootView.findViewById(id);
      if (editSimChargeAmount == null) {
        break missingId;
      }

      id = R.id.editSimChargeMobileNumber;
      CustomSupportEditTextTransparentWithError editSimChargeMobileNumber = rootView.findViewById(id);
      if (editSimChargeMobileNumber == null) {
        break missingId;
      }

      id = R.id.imgSimChargeIrancell;
      AppCompatImageView imgSimChargeIrancell = rootView.findViewById(id);
      if (imgSimChargeIrancell == null) {
        break missingId;
      }

      id = R.id.imgSimChargeMci;
      AppCompatImageView imgSimChargeMci = rootView.findViewById(id);
      if (imgSimChargeMci == null) {
        break missingId;
      }

      id = R.id.imgSimChargeMyNumber;
      AppCompatImageView imgSimChargeMyNumber = rootView.findViewById(id);
      if (imgSimChargeMyNumber == null) {
        break missingId;
      }

      id = R.id.imgSimChargeOperator;
      AppCompatImageView imgSimChargeOperator = rootView.findViewById(id);
      if (imgSimChargeOperator == null) {
        break missingId;
      }

      id = R.id.imgSimChargeRightel;
      AppCompatImageView imgSimChargeRightel = rootView.findViewById(id);
      if (imgSimChargeRightel == null) {
        break missingId;
      }

      id = R.id.llSimChargeType;
      LinearLayout llSimChargeType = rootView.findViewById(id);
      if (llSimChargeType == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rdbSimChargeAmazing;
      CustomRadioButtonMedium rdbSimChargeAmazing = rootView.findViewById(id);
      if (rdbSimChargeAmazing == null) {
        break missingId;
      }

      id = R.id.rdbSimChargeNormal;
      CustomRadioButtonMedium rdbSimChargeNormal = rootView.findViewById(id);
      if (rdbSimChargeNormal == null) {
        break missingId;
      }

      id = R.id.rlSimChargeMobile;
      RelativeLayout rlSimChargeMobile = rootView.findViewById(id);
      if (rlSimChargeMobile == null) {
        break missingId;
      }

      id = R.id.rvVelnoVioSimChargePrice;
      RecyclerView rvVelnoVioSimChargePrice = rootView.findViewById(id);
      if (rvVelnoVioSimChargePrice == null) {
        break missingId;
      }

      id = R.id.scvVelnoVioSimChargeMain;
      NestedScrollView scvVelnoVioSimChargeMain = rootView.findViewById(id);
      if (scvVelnoVioSimChargeMain == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioSimChargePriceTitle;
      CustomTextViewMedium txtVelnoVioSimChargePriceTitle = rootView.findViewById(id);
      if (txtVelnoVioSimChargePriceTitle == null) {
        break missingId;
      }

      id = R.id.txtSimChargeAmount;
      CustomTextViewMedium txtSimChargeAmount = rootView.findViewById(id);
      if (txtSimChargeAmount == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means all required views were found.
      id = R.id.txtSimChargeMobileNumberError;
      CustomTextViewMedium txtSimChargeMobileNumberError = rootView.findViewById(id);
      if (txtSimChargeMobileNumberError == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of any other view type fails
      // with ClassCastException after all the child lookups have succeeded.
      return new VelnoVioSimChargeBinding((ConstraintLayout) rootView, btnSimChargeContinue, cardViewSimChargeIrancell, cardViewSimChargeMci, cardViewSimChargeOperator, cardViewSimChargeRightel, clVelnoVioSimChargeInfo, editSimChargeAmount, editSimChargeMobileNumber, imgSimChargeIrancell, imgSimChargeMci, imgSimChargeMyNumber, imgSimChargeOperator, imgSimChargeRightel, llSimChargeType, loader, rdbSimChargeAmazing, rdbSimChargeNormal, rlSimChargeMobile, rvVelnoVioSimChargePrice, scvVelnoVioSimChargeMain, txtVelnoVioSimChargePriceTitle, txtSimChargeAmount, txtSimChargeMobileNumberError);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying that name instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
