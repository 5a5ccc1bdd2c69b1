/*
 * Holds one final reference to each of sixty child views of the bill screen plus its
 * ConstraintLayout root. inflate inflates the layout unattached, adds it to the parent if asked,
 * and passes the root to bind; bind can also be called on a view inflated elsewhere. Inside a
 * labelled block, bind looks up each child in alphabetical order of its id name and records the id
 * before every lookup. On the first null it breaks out and throws a NullPointerException naming
 * that id. Only when all sixty are found does it call the constructor, which just stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomRadioButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

import com.fennolin.torletra.tv.nl.R;

/**
 * Views of the bill screen (fragment_podi_pay_add_bill): bill types, bill and payment ids, landline and mobile inquiry with final and mid-term amounts, saving a bill, and the done button.
 */
public final class VelnoVioAddBillBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. It is the whole inflated tree, not
   * a child found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomButtonMediumWithLoader btnVelnoVioAddBillDone;

  /**
   * There are seven cards: ById, Electricity, Gas, Mobile, MobileOperator, Tell and Water. Each
   * except MobileOperator has an ll and a txt field with the same suffix.
   */
  @NonNull
  public final CardView cardViewVelnoVioAddBillById;

  @NonNull
  public final CardView cardViewVelnoVioAddBillElectricity;

  @NonNull
  public final CardView cardViewVelnoVioAddBillGas;

  @NonNull
  public final CardView cardViewVelnoVioAddBillMobile;

  @NonNull
  public final CardView cardViewVelnoVioAddBillMobileOperator;

  @NonNull
  public final CardView cardViewVelnoVioAddBillTell;

  @NonNull
  public final CardView cardViewVelnoVioAddBillWater;

  @NonNull
  public final ConstraintLayout constraintVelnoVioAddBillNormalUI;

  /**
   * Each of the six edit fields has a text view field with the same suffix: BillId, Mobile,
   * PaymentId, SaveBillId, SaveTitle and Tell.
   */
  @NonNull
  public final CustomSupportEditTextWithError editVelnoVioAddBillBillId;

  /**
   * This is the only edit field of type CustomSupportEditTextWithoutBorder; the other five are
   * CustomSupportEditTextWithError. Code that treats all the edits as one type must allow for this
   * one.
   */
  @NonNull
  public final CustomSupportEditTextWithoutBorder editVelnoVioAddBillMobile;

  @NonNull
  public final CustomSupportEditTextWithError editVelnoVioAddBillPaymentId;

  @NonNull
  public final CustomSupportEditTextWithError editVelnoVioAddBillSaveBillId;

  @NonNull
  public final CustomSupportEditTextWithError editVelnoVioAddBillSaveTitle;

  @NonNull
  public final CustomSupportEditTextWithError editVelnoVioAddBillTell;

  @NonNull
  public final HorizontalScrollView hscvVelnoVioAddBillBillType;

  @NonNull
  public final AppCompatImageView imgVelnoVioAddBillById;

  @NonNull
  public final AppCompatImageView imgVelnoVioAddBillElectricity;

  @NonNull
  public final AppCompatImageView imgVelnoVioAddBillGas;

  @NonNull
  public final AppCompatImageView imgVelnoVioAddBillMobile;

  /**
   * Of the eight image fields, only this one has no card field with a matching suffix.
   */
  @NonNull
  public final AppCompatImageView imgVelnoVioAddBillMobileMyNumber;

  @NonNull
  public final AppCompatImageView imgVelnoVioAddBillMobileOperator;

  @NonNull
  public final AppCompatImageView imgVelnoVioAddBillTell;

  @NonNull
  public final AppCompatImageView imgVelnoVioAddBillWater;

  @NonNull
  public final LinearLayout llBillType;

  @NonNull
  public final LinearLayout llVelnoVioAddBillBillId;

  @NonNull
  public final LinearLayout llVelnoVioAddBillById;

  @NonNull
  public final LinearLayout llVelnoVioAddBillElectricity;

  @NonNull
  public final LinearLayout llVelnoVioAddBillGas;

  @NonNull
  public final LinearLayout llVelnoVioAddBillMobile;

  @NonNull
  public final LinearLayout llVelnoVioAddBillMobileUI;

  @NonNull
  public final LinearLayout llVelnoVioAddBillPaymentId;

  @NonNull
  public final LinearLayout llVelnoVioAddBillSaveUI;

  @NonNull
  public final LinearLayout llVelnoVioAddBillTell;

  @NonNull
  public final LinearLayout llVelnoVioAddBillTellUI;

  @NonNull
  public final LinearLayout llVelnoVioAddBillWater;

  /**
   * The four radio buttons form two pairs, final and mid-term amount, one pair for Mobile and one
   * for Tell. Each has a RelativeLayout field and a text field with the same suffix.
   */
  @NonNull
  public final CustomRadioButtonMedium rdbVelnoVioAddBillMobileFinalAmount;

  @NonNull
  public final CustomRadioButtonMedium rdbVelnoVioAddBillMobileMidTermAmount;

  @NonNull
  public final CustomRadioButtonMedium rdbVelnoVioAddBillTellFinalAmount;

  @NonNull
  public final CustomRadioButtonMedium rdbVelnoVioAddBillTellMidTermAmount;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlVelnoVioAddBillMobile;

  @NonNull
  public final RelativeLayout rlVelnoVioAddBillMobileFinalAmount;

  @NonNull
  public final RelativeLayout rlVelnoVioAddBillMobileMidTermAmount;

  @NonNull
  public final RelativeLayout rlVelnoVioAddBillTellFinalAmount;

  @NonNull
  public final RelativeLayout rlVelnoVioAddBillTellMidTermAmount;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillBillId;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillById;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillElectricity;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillGas;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillMobile;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillMobileFinalAmount;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillMobileMidTermAmount;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillPaymentId;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillSaveBillId;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillSaveTitle;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillTell;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillTellFinalAmount;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillTellMidTermAmount;

  @NonNull
  public final CustomTextViewMedium txtVelnoVioAddBillWater;

  public VelnoVioAddBillBinding(@NonNull ConstraintLayout root,
      @NonNull CustomButtonMediumWithLoader btnVelnoVioAddBillDone,
      @NonNull CardView cardViewVelnoVioAddBillById,
      @NonNull CardView cardViewVelnoVioAddBillElectricity,
      @NonNull CardView cardViewVelnoVioAddBillGas,
      @NonNull CardView cardViewVelnoVioAddBillMobile,
      @NonNull CardView cardViewVelnoVioAddBillMobileOperator,
      @NonNull CardView cardViewVelnoVioAddBillTell,
      @NonNull CardView cardViewVelnoVioAddBillWater,
      @NonNull ConstraintLayout constraintVelnoVioAddBillNormalUI,
      @NonNull CustomSupportEditTextWithError editVelnoVioAddBillBillId,
      @NonNull CustomSupportEditTextWithoutBorder editVelnoVioAddBillMobile,
      @NonNull CustomSupportEditTextWithError editVelnoVioAddBillPaymentId,
      @NonNull CustomSupportEditTextWithError editVelnoVioAddBillSaveBillId,
      @NonNull CustomSupportEditTextWithError editVelnoVioAddBillSaveTitle,
      @NonNull CustomSupportEditTextWithError editVelnoVioAddBillTell,
      @NonNull HorizontalScrollView hscvVelnoVioAddBillBillType,
      @NonNull AppCompatImageView imgVelnoVioAddBillById,
      @NonNull AppCompatImageView imgVelnoVioAddBillElectricity,
      @NonNull AppCompatImageView imgVelnoVioAddBillGas,
      @NonNull AppCompatImageView imgVelnoVioAddBillMobile,
      @NonNull AppCompatImageView imgVelnoVioAddBillMobileMyNumber,
      @NonNull AppCompatImageView imgVelnoVioAddBillMobileOperator,
      @NonNull AppCompatImageView imgVelnoVioAddBillTell,
      @NonNull AppCompatImageView imgVelnoVioAddBillWater,
      @NonNull LinearLayout llBillType,
      @NonNull LinearLayout llVelnoVioAddBillBillId,
      @NonNull LinearLayout llVelnoVioAddBillById,
      @NonNull LinearLayout llVelnoVioAddBillElectricity,
      @NonNull LinearLayout llVelnoVioAddBillGas,
      @NonNull LinearLayout llVelnoVioAddBillMobile,
      @NonNull LinearLayout llVelnoVioAddBillMobileUI,
      @NonNull LinearLayout llVelnoVioAddBillPaymentId,
      @NonNull LinearLayout llVelnoVioAddBillSaveUI,
      @NonNull LinearLayout llVelnoVioAddBillTell,
      @NonNull LinearLayout llVelnoVioAddBillTellUI,
      @NonNull LinearLayout llVelnoVioAddBillWater,
      @NonNull CustomRadioButtonMedium rdbVelnoVioAddBillMobileFinalAmount,
      @NonNull CustomRadioButtonMedium rdbVelnoVioAddBillMobileMidTermAmount,
      @NonNull CustomRadioButtonMedium rdbVelnoVioAddBillTellFinalAmount,
      @NonNull CustomRadioButtonMedium rdbVelnoVioAddBillTellMidTermAmount,
      @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlVelnoVioAddBillMobile,
      @NonNull RelativeLayout rlVelnoVioAddBillMobileFinalAmount,
      @NonNull RelativeLayout rlVelnoVioAddBillMobileMidTermAmount,
      @NonNull RelativeLayout rlVelnoVioAddBillTellFinalAmount,
      @NonNull RelativeLayout rlVelnoVioAddBillTellMidTermAmount,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillBillId,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillById,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillElectricity,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillGas,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillMobile,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillMobileFinalAmount,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillMobileMidTermAmount,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillPaymentId,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillSaveBillId,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillSaveTitle,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillTell,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillTellFinalAmount,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillTellMidTermAmount,
      @NonNull CustomTextViewMedium txtVelnoVioAddBillWater) {
    // Only assignments happen here and no view is changed, so building a binding has no visible
    // effect on the screen.
    this.root = root;
    this.btnVelnoVioAddBillDone = btnVelnoVioAddBillDone;
    this.cardViewVelnoVioAddBillById = cardViewVelnoVioAddBillById;
    this.cardViewVelnoVioAddBillElectricity = cardViewVelnoVioAddBillElectricity;
    this.cardViewVelnoVioAddBillGas = cardViewVelnoVioAddBillGas;
    this.cardViewVelnoVioAddBillMobile = cardViewVelnoVioAddBillMobile;
    this.cardViewVelnoVioAddBillMobileOperator = cardViewVelnoVioAddBillMobileOperator;
    this.cardViewVelnoVioAddBillTell = cardViewVelnoVioAddBillTell;
    this.cardViewVelnoVioAddBillWater = cardViewVelnoVioAddBillWater;
    this.constraintVelnoVioAddBillNormalUI = constraintVelnoVioAddBillNormalUI;
    this.editVelnoVioAddBillBillId = editVelnoVioAddBillBillId;
    this.editVelnoVioAddBillMobile = editVelnoVioAddBillMobile;
    this.editVelnoVioAddBillPaymentId = editVelnoVioAddBillPaymentId;
    this.editVelnoVioAddBillSaveBillId = editVelnoVioAddBillSaveBillId;
    this.editVelnoVioAddBillSaveTitle = editVelnoVioAddBillSaveTitle;
    this.editVelnoVioAddBillTell = editVelnoVioAddBillTell;
    this.hscvVelnoVioAddBillBillType = hscvVelnoVioAddBillBillType;
    this.imgVelnoVioAddBillById = imgVelnoVioAddBillById;
    this.imgVelnoVioAddBillElectricity = imgVelnoVioAddBillElectricity;
    this.imgVelnoVioAddBillGas = imgVelnoVioAddBillGas;
    this.imgVelnoVioAddBillMobile = imgVelnoVioAddBillMobile;
    this.imgVelnoVioAddBillMobileMyNumber = imgVelnoVioAddBillMobileMyNumber;
    this.imgVelnoVioAddBillMobileOperator = imgVelnoVioAddBillMobileOperator;
    this.imgVelnoVioAddBillTell = imgVelnoVioAddBillTell;
    this.imgVelnoVioAddBillWater = imgVelnoVioAddBillWater;
    this.llBillType = llBillType;
    this.llVelnoVioAddBillBillId = llVelnoVioAddBillBillId;
    this.llVelnoVioAddBillById = llVelnoVioAddBillById;
    this.llVelnoVioAddBillElectricity = llVelnoVioAddBillElectricity;
    this.llVelnoVioAddBillGas = llVelnoVioAddBillGas;
    this.llVelnoVioAddBillMobile = llVelnoVioAddBillMobile;
    this.llVelnoVioAddBillMobileUI = llVelnoVioAddBillMobileUI;
    this.llVelnoVioAddBillPaymentId = llVelnoVioAddBillPaymentId;
    this.llVelnoVioAddBillSaveUI = llVelnoVioAddBillSaveUI;
    this.llVelnoVioAddBillTell = llVelnoVioAddBillTell;
    this.llVelnoVioAddBillTellUI = llVelnoVioAddBillTellUI;
    this.llVelnoVioAddBillWater = llVelnoVioAddBillWater;
    this.rdbVelnoVioAddBillMobileFinalAmount = rdbVelnoVioAddBillMobileFinalAmount;
    this.rdbVelnoVioAddBillMobileMidTermAmount = rdbVelnoVioAddBillMobileMidTermAmount;
    this.rdbVelnoVioAddBillTellFinalAmount = rdbVelnoVioAddBillTellFinalAmount;
    this.rdbVelnoVioAddBillTellMidTermAmount = rdbVelnoVioAddBillTellMidTermAmount;
    this.rlMain = rlMain;
    this.rlVelnoVioAddBillMobile = rlVelnoVioAddBillMobile;
    this.rlVelnoVioAddBillMobileFinalAmount = rlVelnoVioAddBillMobileFinalAmount;
    this.rlVelnoVioAddBillMobileMidTermAmount = rlVelnoVioAddBillMobileMidTermAmount;
    this.rlVelnoVioAddBillTellFinalAmount = rlVelnoVioAddBillTellFinalAmount;
    this.rlVelnoVioAddBillTellMidTermAmount = rlVelnoVioAddBillTellMidTermAmount;
    this.txtVelnoVioAddBillBillId = txtVelnoVioAddBillBillId;
    this.txtVelnoVioAddBillById = txtVelnoVioAddBillById;
    this.txtVelnoVioAddBillElectricity = txtVelnoVioAddBillElectricity;
    this.txtVelnoVioAddBillGas = txtVelnoVioAddBillGas;
    this.txtVelnoVioAddBillMobile = txtVelnoVioAddBillMobile;
    this.txtVelnoVioAddBillMobileFinalAmount = txtVelnoVioAddBillMobileFinalAmount;
    this.txtVelnoVioAddBillMobileMidTermAmount = txtVelnoVioAddBillMobileMidTermAmount;
    this.txtVelnoVioAddBillPaymentId = txtVelnoVioAddBillPaymentId;
    this.txtVelnoVioAddBillSaveBillId = txtVelnoVioAddBillSaveBillId;
    this.txtVelnoVioAddBillSaveTitle = txtVelnoVioAddBillSaveTitle;
    this.txtVelnoVioAddBillTell = txtVelnoVioAddBillTell;
    this.txtVelnoVioAddBillTellFinalAmount = txtVelnoVioAddBillTellFinalAmount;
    this.txtVelnoVioAddBillTellMidTermAmount = txtVelnoVioAddBillTellMidTermAmount;
    this.txtVelnoVioAddBillWater = txtVelnoVioAddBillWater;
  }

  @NonNull
  public static VelnoVioAddBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the
    // returned view as the inflated root, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_podi_pay_add_bill, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, despite the
      // @Nullable on parent.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  /**
   * Looks up each child by id; the exception names the first one missing.
   */
  @NonNull
  public static VelnoVioAddBillBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it is still in scope at the throw and holds the
    // last id tried. It needs no initial value: every break follows an assignment, and the block
    // can only otherwise end by return.
    int id;
    // This is a labelled block, not a loop. Each break missingId skips the remaining lookups and
    // the return and lands on the throw below.
    missingId: {
      // Trace: if this button is missing, id holds R.id.btnVelnoVioAddBillDone when the break
      // runs. The message names it and nothing else is looked up.
      id = R.id.btnVelnoVioAddBillDone;
      // findViewById is generic, so this assignment casts to CustomButtonMediumWithLoader. A view
      // of another class under this id throws ClassCastException here, not the
      // NullPointerException below.
      CustomButtonMediumWithLoader btnVelnoVioAddBillDone = rootView.findViewById(id);
      if (btnVelnoVioAddBillDone == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, not layout order: btn, the cardView ids,
      // constraint, edit, hscv, img, ll, rdb, rl, then txt. A layout missing several views reports
      // only the first in this order.
      id = R.id.cardViewVelnoVioAddBillById;
      CardView cardViewVelnoVioAddBillById = rootView.findViewById(id);
      if (cardViewVelnoVioAddBillById == null) {
        break missingId;
      }

      id = R.id.cardViewVelnoVioAddBillElectricity;
      CardView cardViewVelnoVioAddBillElectricity = rootView.findViewById(id);
      if (cardViewVelnoVioAddBillElectricity == null) {
        break missingId;
      }

      id = R.id.cardViewVelnoVioAddBillGas;
      CardView cardViewVelnoVioAddBillGas = rootView.findViewById(id);
      if (cardViewVelnoVioAddBillGas == null) {
        break missingId;
      }

      id = R.id.cardViewVelnoVioAddBillMobile;
      CardView cardViewVelnoVioAddBillMobile = rootView.findViewById(id);
      if (cardViewVelnoVioAddBillMobile == null) {
        break missingId;
      }

      id = R.id.cardViewVelnoVioAddBillMobileOperator;
      CardView cardViewVelnoVioAddBillMobileOperator = rootView.findViewById(id);
      if (cardViewVelnoVioAddBillMobileOperator == null) {
        break missingId;
      }

      id = R.id.cardViewVelnoVioAddBillTell;
      CardView cardViewVelnoVioAddBillTell = rootView.findViewById(id);
      if (cardViewVelnoVioAddBillTell == null) {
        break missingId;
      }

      id = R.id.cardViewVelnoVioAddBillWater;
      CardView cardViewVelnoVioAddBillWater = rootView.findViewById(id);
      if (cardViewVelnoVioAddBillWater == null) {
        break missingId;
      }

      // If this is the first missing view, the eight views already found are discarded, because
      // the binding is never built.
      id = R.id.constraintVelnoVioAddBillNormalUI;
      ConstraintLayout constraintVelnoVioAddBillNormalUI = rootView.findViewById(id);
      if (constraintVelnoVioAddBillNormalUI == null) {
        break missingId;
      }

      id = R.id.editVelnoVioAddBillBillId;
      CustomSupportEditTextWithError editVelnoVioAddBillBillId = rootView.findViewById(id);
      if (editVelnoVioAddBillBillId == null) {
        break missingId;
      }

      // Unlike the edit ids around it, this id must resolve to a
      // CustomSupportEditTextWithoutBorder or a subclass of it, or the assignment throws
      // ClassCastException.
      id = R.id.editVelnoVioAddBillMobile;
      CustomSupportEditTextWithoutBorder editVelnoVioAddBillMobile = rootView.findViewById(id);
      if (editVelnoVioAddBillMobile == null) {
        break missingId;
      }

      id = R.id.editVelnoVioAddBillPaymentId;
      CustomSupportEditTextWithError editVelnoVioAddBillPaymentId = rootView.findViewById(id);
      if (editVelnoVioAddBillPaymentId == null) {
        break missingId;
      }

      id = R.id.editVelnoVioAddBillSaveBillId;
      CustomSupportEditTextWithError editVelnoVioAddBillSaveBillId = rootView.findViewById(id);
      if (editVelnoVioAddBillSaveBillId == null) {
        break missingId;
      }

      id = R.id.editVelnoVioAddBillSaveTitle;
      CustomSupportEditTextWithError editVelnoVioAddBillSaveTitle = rootView.findViewById(id);
      if (editVelnoVioAddBillSaveTitle == null) {
        break missingId;
      }

      // This is the last of the six edit lookups. Reaching it means the BillId, Mobile, PaymentId,
      // SaveBillId and SaveTitle edits were all found.
      id = R.id.editVelnoVioAddBillTell;
      CustomSupportEditTextWithError editVelnoVioAddBillTell = rootView.findViewById(id);
      if (editVelnoVioAddBillTell == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants depth first, so how deeply a view
      // is nested does not matter. If two views share an id, the first one found in that traversal
      // is returned.
      id = R.id.hscvVelnoVioAddBillBillType;
      HorizontalScrollView hscvVelnoVioAddBillBillType = rootView.findViewById(id);
      if (hscvVelnoVioAddBillBillType == null) {
        break missingId;
      }

      id = R.id.imgVelnoVioAddBillById;
      AppCompatImageView imgVelnoVioAddBillById = rootView.findViewById(id);
      if (imgVelnoVioAddBillById == null) {
        break missingId;
      }

      id = R.id.imgVelnoVioAddBillElectricity;
      AppCompatImageView imgVelnoVioAddBillElectricity = rootView.findViewById(id);
      if (imgVelnoVioAddBillElectricity == null) {
        break missingId;
      }

      id = R.id.imgVelnoVioAddBillGas;
      AppCompatImageView imgVelnoVioAddBillGas = rootView.findViewById(id);
      if (imgVelnoVioAddBillGas == null) {
        break missingId;
      }

      id = R.id.imgVelnoVioAddBillMobile;
      AppCompatImageView imgVelnoVioAddBillMobile = rootView.findViewById(id);
      if (imgVelnoVioAddBillMobile == null) {
        break missingId;
      }

      id = R.id.imgVelnoVioAddBillMobileMyNumber;
      AppCompatImageView imgVelnoVioAddBillMobileMyNumber = rootView.findViewById(id);
      if (imgVelnoVioAddBillMobileMyNumber == null) {
        break missingId;
      }

      id = R.id.imgVelnoVioAddBillMobileOperator;
      AppCompatImageView imgVelnoVioAddBillMobileOperator = rootView.findViewById(id);
      if (imgVelnoVioAddBillMobileOperator == null) {
        break missingId;
      }

      id = R.id.imgVelnoVioAddBillTell;
      AppCompatImageView imgVelnoVioAddBillTell = rootView.findViewById(id);
      if (imgVelnoVioAddBillTell == null) {
        break missingId;
      }

      id = R.id.imgVelnoVioAddBillWater;
      AppCompatImageView imgVelnoVioAddBillWater = rootView.findViewById(id);
      if (imgVelnoVioAddBillWater == null) {
        break missingId;
      }

      // llBillType sorts before the llVelnoVio ids because B precedes V, which is why it is
      // checked first among the linear layouts.
      id = R.id.llBillType;
      LinearLayout llBillType = rootView.findViewById(id);
      if (llBillType == null) {
        break missingId;
      }

      id = R.id.llVelnoVioAddBillBillId;
      LinearLayout llVelnoVioAddBillBillId = rootView.findViewById(id);
      if (llVelnoVioAddBillBillId == null) {
        break missingId;
      }

      id = R.id.llVelnoVioAddBillById;
      LinearLayout llVelnoVioAddBillById = rootView.findViewById(id);
      if (llVelnoVioAddBillById == null) {
        break missingId;
      }

      id = R.id.llVelnoVioAddBillElectricity;
      LinearLayout llVelnoVioAddBillElectricity = rootView.findViewById(id);
      if (llVelnoVioAddBillElectricity == null) {
        break missingId;
      }

      id = R.id.llVelnoVioAddBillGas;
      LinearLayout llVelnoVioAddBillGas = rootView.findViewById(id);
      if (llVelnoVioAddBillGas == null) {
        break missingId;
      }

      id = R.id.llVelnoVioAddBillMobile;
      LinearLayout llVelnoVioAddBillMobile = rootView.findViewById(id);
      if (llVelnoVioAddBillMobile == null) {
        break missingId;
      }

      id = R.id.llVelnoVioAddBillMobileUI;
      LinearLayout llVelnoVioAddBillMobileUI = rootView.findViewById(id);
      if (llVelnoVioAddBillMobileUI == null) {
        break missingId;
      }

      id = R.id.llVelnoVioAddBillPaymentId;
      LinearLayout llVelnoVioAddBillPaymentId = rootView.findViewById(id);
      if (llVelnoVioAddBillPaymentId == null) {
        break missingId;
      }

      // Each local lives only inside the block. That is why the constructor call must sit inside
      // it too, while the throw below sees only id.
      id = R.id.llVelnoVioAddBillSaveUI;
      LinearLayout llVelnoVioAddBillSaveUI = rootView.findViewById(id);
      if (llVelnoVioAddBillSaveUI == null) {
        break missingId;
      }

      id = R.id.llVelnoVioAddBillTell;
      LinearLayout llVelnoVioAddBillTell = rootView.findViewById(id);
      if (llVelnoVioAddBillTell == null) {
        break missingId;
      }

      id = R.id.llVelnoVioAddBillTellUI;
      LinearLayout llVelnoVioAddBillTellUI = rootView.findViewById(id);
      if (llVelnoVioAddBillTellUI == null) {
        break missingId;
      }

      id = R.id.llVelnoVioAddBillWater;
      LinearLayout llVelnoVioAddBillWater = rootView.findViewById(id);
      if (llVelnoVioAddBillWater == null) {
        break missingId;
      }

      // Trace: if only rdbVelnoVioAddBillMobileFinalAmount is missing, the thirty-six lookups
      // above succeed and id becomes R.id.rdbVelnoVioAddBillMobileFinalAmount. The break then
      // jumps to the throw, and the message ends with a name of the form
      // package:id/rdbVelnoVioAddBillMobileFinalAmount.
      id = R.id.rdbVelnoVioAddBillMobileFinalAmount;
      CustomRadioButtonMedium rdbVelnoVioAddBillMobileFinalAmount = rootView.findViewById(id);
      if (rdbVelnoVioAddBillMobileFinalAmount == null) {
        break missingId;
      }

      id = R.id.rdbVelnoVioAddBillMobileMidTermAmount;
      CustomRadioButtonMedium rdbVelnoVioAddBillMobileMidTermAmount = rootView.findViewById(id);
      if (rdbVelnoVioAddBillMobileMidTermAmount == null) {
        break missingId;
      }

      id = R.id.rdbVelnoVioAddBillTellFinalAmount;
      CustomRadioButtonMedium rdbVelnoVioAddBillTellFinalAmount = rootView.findViewById(id);
      if (rdbVelnoVioAddBillTellFinalAmount == null) {
        break missingId;
      }

      id = R.id.rdbVelnoVioAddBillTellMidTermAmount;
      CustomRadioButtonMedium rdbVelnoVioAddBillTellMidTermAmount = rootView.findViewById(id);
      if (rdbVelnoVioAddBillTellMidTermAmount == null) {
        break missingId;
      }

      // The rl ids follow the rdb ids. A layout missing both a radio button and its RelativeLayout
      // therefore reports the radio button.
      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlVelnoVioAddBillMobile;
      RelativeLayout rlVelnoVioAddBillMobile = rootView.findViewById(id);
      if (rlVelnoVioAddBillMobile == null) {
        break missingId;
      }

      id = R.id.rlVelnoVioAddBillMobileFinalAmount;
      RelativeLayout rlVelnoVioAddBillMobileFinalAmount = rootView.findViewById(id);
      if (rlVelnoVioAddBillMobileFinalAmount == null) {
        break missingId;
      }

      id = R.id.rlVelnoVioAddBillMobileMidTermAmount;
      RelativeLayout rlVelnoVioAddBillMobileMidTermAmount = rootView.findViewById(id);
      if (rlVelnoVioAddBillMobileMidTermAmount == null) {
        break missingId;
      }

      id = R.id.rlVelnoVioAddBillTellFinalAmount;
      RelativeLayout rlVelnoVioAddBillTellFinalAmount = rootView.findViewById(id);
      if (rlVelnoVioAddBillTellFinalAmount == null) {
        break missingId;
      }

      id = R.id.rlVelnoVioAddBillTellMidTermAmount;
      RelativeLayout rlVelnoVioAddBillTellMidTermAmount = rootView.findViewById(id);
      if (rlVelnoVioAddBillTellMidTermAmount == null) {
        break missingId;
      }

      // The fourteen txt lookups close the sequence. A missing text view is reported only after
      // all forty-six other children were found.
      id = R.id.txtVelnoVioAddBillBillId;
      CustomTextViewMedium txtVelnoVioAddBillBillId = rootView.findViewById(id);
      if (txtVelnoVioAddBillBillId == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioAddBillById;
      CustomTextViewMedium txtVelnoVioAddBillById = rootView.findViewById(id);
      if (txtVelnoVioAddBillById == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioAddBillElectricity;
      CustomTextViewMedium txtVelnoVioAddBillElectricity = rootView.findViewById(id);
      if (txtVelnoVioAddBillElectricity == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioAddBillGas;
      CustomTextViewMedium txtVelnoVioAddBillGas = rootView.findViewById(id);
      if (txtVelnoVioAddBillGas == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioAddBillMobile;
      CustomTextViewMedium txtVelnoVioAddBillMobile = rootView.findViewById(id);
      if (txtVelnoVioAddBillMobile == null) {
        break missingId;
      }

      // This shares its suffix with an rdb and an rl field looked up earlier, and all three must
      // be present. If several are missing, the rdb is the one reported.
      id = R.id.txtVelnoVioAddBillMobileFinalAmount;
      CustomTextViewMedium txtVelnoVioAddBillMobileFinalAmount = rootView.findViewById(id);
      if (txtVelnoVioAddBillMobileFinalAmount == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioAddBillMobileMidTermAmount;
      CustomTextViewMedium txtVelnoVioAddBillMobileMidTermAmount = rootView.findViewById(id);
      if (txtVelnoVioAddBillMobileMidTermAmount == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioAddBillPaymentId;
      CustomTextViewMedium txtVelnoVioAddBillPaymentId = rootView.findViewById(id);
      if (txtVelnoVioAddBillPaymentId == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioAddBillSaveBillId;
      CustomTextViewMedium txtVelnoVioAddBillSaveBillId = rootView.findViewById(id);
      if (txtVelnoVioAddBillSaveBillId == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioAddBillSaveTitle;
      CustomTextViewMedium txtVelnoVioAddBillSaveTitle = rootView.findViewById(id);
      if (txtVelnoVioAddBillSaveTitle == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioAddBillTell;
      CustomTextViewMedium txtVelnoVioAddBillTell = rootView.findViewById(id);
      if (txtVelnoVioAddBillTell == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioAddBillTellFinalAmount;
      CustomTextViewMedium txtVelnoVioAddBillTellFinalAmount = rootView.findViewById(id);
      if (txtVelnoVioAddBillTellFinalAmount == null) {
        break missingId;
      }

      id = R.id.txtVelnoVioAddBillTellMidTermAmount;
      CustomTextViewMedium txtVelnoVioAddBillTellMidTermAmount = rootView.findViewById(id);
      if (txtVelnoVioAddBillTellMidTermAmount == null) {
        break missingId;
      }

      // Passing this last check means all sixty children exist with their declared types. That is
      // the only way execution reaches the return.
      id = R.id.txtVelnoVioAddBillWater;
      CustomTextViewMedium txtVelnoVioAddBillWater = rootView.findViewById(id);
      if (txtVelnoVioAddBillWater == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A root that is not a
      // ConstraintLayout throws ClassCastException even when all children exist. A missing child
      // is reported before the root's type is checked.
      return new VelnoVioAddBillBinding((ConstraintLayout) rootView, btnVelnoVioAddBillDone, cardViewVelnoVioAddBillById, cardViewVelnoVioAddBillElectricity, cardViewVelnoVioAddBillGas, cardViewVelnoVioAddBillMobile, cardViewVelnoVioAddBillMobileOperator, cardViewVelnoVioAddBillTell, cardViewVelnoVioAddBillWater, constraintVelnoVioAddBillNormalUI, editVelnoVioAddBillBillId, editVelnoVioAddBillMobile, editVelnoVioAddBillPaymentId, editVelnoVioAddBillSaveBillId, editVelnoVioAddBillSaveTitle, editVelnoVioAddBillTell, hscvVelnoVioAddBillBillType, imgVelnoVioAddBillById, imgVelnoVioAddBillElectricity, imgVelnoVioAddBillGas, imgVelnoVioAddBillMobile, imgVelnoVioAddBillMobileMyNumber, imgVelnoVioAddBillMobileOperator, imgVelnoVioAddBillTell, imgVelnoVioAddBillWater, llBillType, llVelnoVioAddBillBillId, llVelnoVioAddBillById, llVelnoVioAddBillElectricity, llVelnoVioAddBillGas, llVelnoVioAddBillMobile, llVelnoVioAddBillMobileUI, llVelnoVioAddBillPaymentId, llVelnoVioAddBillSaveUI, llVelnoVioAddBillTell, llVelnoVioAddBillTellUI, llVelnoVioAddBillWater, rdbVelnoVioAddBillMobileFinalAmount, rdbVelnoVioAddBillMobileMidTermAmount, rdbVelnoVioAddBillTellFinalAmount, rdbVelnoVioAddBillTellMidTermAmount, rlMain, rlVelnoVioAddBillMobile, rlVelnoVioAddBillMobileFinalAmount, rlVelnoVioAddBillMobileMidTermAmount, rlVelnoVioAddBillTellFinalAmount, rlVelnoVioAddBillTellMidTermAmount, txtVelnoVioAddBillBillId, txtVelnoVioAddBillById, txtVelnoVioAddBillElectricity, txtVelnoVioAddBillGas, txtVelnoVioAddBillMobile, txtVelnoVioAddBillMobileFinalAmount, txtVelnoVioAddBillMobileMidTermAmount, txtVelnoVioAddBillPaymentId, txtVelnoVioAddBillSaveBillId, txtVelnoVioAddBillSaveTitle, txtVelnoVioAddBillTell, txtVelnoVioAddBillTellFinalAmount, txtVelnoVioAddBillTellMidTermAmount, txtVelnoVioAddBillWater);
    }
    // This is reached only through a break, because the block ends in a return. The local
    // missingId does not clash with the label of the same name, since Java keeps labels and
    // variables apart. getResourceName throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle it around
    // inflate or bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
