/*
 * Inflates or wraps the internet package layout and caches typed references to its eighteen views,
 * so callers reach them without repeated findViewById calls. inflate turns the layout into a view
 * tree and hands it to bind. bind resolves each child by id in a fixed order and then either
 * builds the instance through the constructor or throws. The constructor only stores references,
 * and all checking happens in bind. An instance holds only the views of the tree it was bound to,
 * so each inflated tree needs its own binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomRadioButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditTextTransparentWithError;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

import com.fennolin.torletra.tv.nl.R;

/**
 * Views of the internet package entry screen (fragment_podi_pay_internet_package_main): operator cards, mobile number, SIM card type and continue.
 */
public final class InternetPackageBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; every other field is found by id under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonMedium btnInternetPackageContinue;

  @NonNull
  public final CardView cardViewInternetPackageIrancell;

  @NonNull
  public final CardView cardViewInternetPackageMci;

  @NonNull
  public final CardView cardViewInternetPackageOperator;

  @NonNull
  public final CardView cardViewInternetPackageRightel;

  @NonNull
  public final CustomSupportEditTextTransparentWithError editInternetPackageMobileNumber;

  @NonNull
  public final AppCompatImageView imgInternetPackageIrancell;

  @NonNull
  public final AppCompatImageView imgInternetPackageMci;

  @NonNull
  public final AppCompatImageView imgInternetPackageMyNumber;

  @NonNull
  public final AppCompatImageView imgInternetPackageOperator;

  @NonNull
  public final AppCompatImageView imgInternetPackageRightel;

  @NonNull
  public final CustomRadioButtonMedium rdbInternetPackagePermanent;

  @NonNull
  public final CustomRadioButtonMedium rdbInternetPackageTemporary;

  @NonNull
  public final RelativeLayout rlInternetPackageMobile;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ScrollView scvMain;

  @NonNull
  public final CustomTextViewMedium txtInternetPackageMobileNumberError;

  /**
   * Stores each argument as given, with no checks; going through bind is what ensures that none of
   * them is null.
   */
  public InternetPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonMedium btnInternetPackageContinue,
      @NonNull CardView cardViewInternetPackageIrancell,
      @NonNull CardView cardViewInternetPackageMci,
      @NonNull CardView cardViewInternetPackageOperator,
      @NonNull CardView cardViewInternetPackageRightel,
      @NonNull CustomSupportEditTextTransparentWithError editInternetPackageMobileNumber,
      @NonNull AppCompatImageView imgInternetPackageIrancell,
      @NonNull AppCompatImageView imgInternetPackageMci,
      @NonNull AppCompatImageView imgInternetPackageMyNumber,
      @NonNull AppCompatImageView imgInternetPackageOperator,
      @NonNull AppCompatImageView imgInternetPackageRightel,
      @NonNull CustomRadioButtonMedium rdbInternetPackagePermanent,
      @NonNull CustomRadioButtonMedium rdbInternetPackageTemporary,
      @NonNull RelativeLayout rlInternetPackageMobile,
      @NonNull RelativeLayout rlMain,
      @NonNull ScrollView scvMain,
      @NonNull CustomTextViewMedium txtInternetPackageMobileNumberError) {
    this.rootView = rootView;
    this.btnInternetPackageContinue = btnInternetPackageContinue;
    this.cardViewInternetPackageIrancell = cardViewInternetPackageIrancell;
    this.cardViewInternetPackageMci = cardViewInternetPackageMci;
    this.cardViewInternetPackageOperator = cardViewInternetPackageOperator;
    this.cardViewInternetPackageRightel = cardViewInternetPackageRightel;
    this.editInternetPackageMobileNumber = editInternetPackageMobileNumber;
    this.imgInternetPackageIrancell = imgInternetPackageIrancell;
    this.imgInternetPackageMci = imgInternetPackageMci;
    this.imgInternetPackageMyNumber = imgInternetPackageMyNumber;
    this.imgInternetPackageOperator = imgInternetPackageOperator;
    this.imgInternetPackageRightel = imgInternetPackageRightel;
    this.rdbInternetPackagePermanent = rdbInternetPackagePermanent;
    this.rdbInternetPackageTemporary = rdbInternetPackageTemporary;
    this.rlInternetPackageMobile = rlInternetPackageMobile;
    this.rlMain = rlMain;
    this.scvMain = scvMain;
    this.txtInternetPackageMobileNumberError = txtInternetPackageMobileNumberError;
  }

  /**
   * Inflates the internet package layout and returns its binding. parent goes to the inflater with
   * attach set to false, so the root still gets layout parameters generated from parent. The root
   * is then added to parent only when attachToParent is true. Adding it afterwards keeps the
   * returned root as the inflated view itself, rather than the parent that the inflater returns
   * when it attaches.
   */
  @NonNull
  public static InternetPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_podi_pay_internet_package_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout that lacks a required
    // id fails here with the exception from bind.
    return bind(root);
  }

  /**
   * Looks up each child by id; the exception names the first one missing.
   */
  @NonNull
  public static InternetPackageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each check below sets id first and then looks the view up. A null result breaks out of this
    // block, which skips the constructor call and lands on the error path after the block.
    missingId: {
      id = R.id.btnInternetPackageContinue;
      // findViewById is generic here, so its result is cast to the field type; a view with this id
      // but another class throws ClassCastException instead of taking the missing-id path.
      CustomButtonMedium btnInternetPackageContinue = rootView.findViewById(id);
      if (btnInternetPackageContinue == null) {
        break missingId;
      }

      id = R.id.cardViewInternetPackageIrancell;
      CardView cardViewInternetPackageIrancell = rootView.findViewById(id);
      if (cardViewInternetPackageIrancell == null) {
        break missingId;
      }

      id = R.id.cardViewInternetPackageMci;
      CardView cardViewInternetPackageMci = rootView.findViewById(id);
      if (cardViewInternetPackageMci == null) {
        break missingId;
      }

      id = R.id.cardViewInternetPackageOperator;
      CardView cardViewInternetPackageOperator = rootView.findViewById(id);
      if (cardViewInternetPackageOperator == null) {
        break missingId;
      }

      id = R.id.cardViewInternetPackageRightel;
      CardView cardViewInternetPackageRightel = rootView.findViewById(id);
      if (cardViewInternetPackageRightel == null) {
        break missingId;
      }

      id = R.id.editInternetPackageMobileNumber;
      CustomSupportEditTextTransparentWithError editInternetPackageMobileNumber = rootView.findViewById(id);
      if (editInternetPackageMobileNumber == null) {
        break missingId;
      }

      id = R.id.imgInternetPackageIrancell;
      AppCompatImageView imgInternetPackageIrancell = rootView.findViewById(id);
      if (imgInternetPackageIrancell == null) {
        break missingId;
      }

      id = R.id.imgInternetPackageMci;
      AppCompatImageView imgInternetPackageMci = rootView.findViewById(id);
      if (imgInternetPackageMci == null) {
        break missingId;
      }

      id = R.id.imgInternetPackageMyNumber;
      AppCompatImageView imgInternetPackageMyNumber = rootView.findViewById(id);
      if (imgInternetPackageMyNumber == null) {
        break missingId;
      }

      id = R.id.imgInternetPackageOperator;
      AppCompatImageView imgInternetPackageOperator = rootView.findViewById(id);
      if (imgInternetPackageOperator == null) {
        break missingId;
      }

      id = R.id.imgInternetPackageRightel;
      AppCompatImageView imgInternetPackageRightel = rootView.findViewById(id);
      if (imgInternetPackageRightel == null) {
        break missingId;
      }

      id = R.id.rdbInternetPackagePermanent;
      CustomRadioButtonMedium rdbInternetPackagePermanent = rootView.findViewById(id);
      if (rdbInternetPackagePermanent == null) {
        break missingId;
      }

      id = R.id.rdbInternetPackageTemporary;
      CustomRadioButtonMedium rdbInternetPackageTemporary = rootView.findViewById(id);
      if (rdbInternetPackageTemporary == null) {
        break missingId;
      }

      id = R.id.rlInternetPackageMobile;
      RelativeLayout rlInternetPackageMobile = rootView.findViewById(id);
      if (rlInternetPackageMobile == null) {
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

      id = R.id.txtInternetPackageMobileNumberError;
      CustomTextViewMedium txtInternetPackageMobileNumberError = rootView.findViewById(id);
      if (txtInternetPackageMobileNumberError == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The root is cast to
      // ConstraintLayout, so bind needs a root of that class; any other root throws
      // ClassCastException here.
      return new InternetPackageBinding((ConstraintLayout) rootView, btnInternetPackageContinue, cardViewInternetPackageIrancell, cardViewInternetPackageMci, cardViewInternetPackageOperator, cardViewInternetPackageRightel, editInternetPackageMobileNumber, imgInternetPackageIrancell, imgInternetPackageMci, imgInternetPackageMyNumber, imgInternetPackageOperator, imgInternetPackageRightel, rdbInternetPackagePermanent, rdbInternetPackageTemporary, rlInternetPackageMobile, rlMain, scvMain, txtInternetPackageMobileNumberError);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry. For example, if
    // scvMain is absent, the block exits at its check with id still set to R.id.scvMain, so the
    // message ends in id/scvMain and txtInternetPackageMobileNumberError is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that catches it sees the same
    // type as any other null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
