/*
 * Handles the submit action. For a logged-in user, it checks the typed number against the main
 * view model's numberPattern. A failed check shows an inline error and a red border. A passed
 * check opens an InternetPackageFragment built from the number, the selected operator and the
 * package type. Those values are put into a Bundle, read back with defaults into the new
 * fragment's fields, and then hideAndAdd places the fragment in homeFragmentContainer. A
 * logged-out user gets the login activity, and no validation runs.
 */
package app.internet.packages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.FormErrorsModel;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageMainViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Validates the entered number and opens the package list. When ViewUtils.isLoggedIn() is false,
 * the login activity is started instead.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final InternetPackageFragment2 fragment;

    public SubmitClickListener(InternetPackageFragment2 internetPackageFragment2) {
        this.fragment = internetPackageFragment2;
    }

    @Override
    public final void onClick(View view) {
        InternetPackageFragment2 internetPackageFragment2 = this.fragment;
        int i = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(internetPackageFragment2, "this$0");
        if (ViewUtils.isLoggedIn()) {
            // The main view model supplies numberPattern, the prefix that a valid number must
            // start with.
            VelnoVioInternetPackageMainViewModel viewModel = (VelnoVioInternetPackageMainViewModel) internetPackageFragment2.viewModel.getValue();
            String editTextString = internetPackageFragment2.getBinding().editInternetPackageMobileNumber.getEditTextString();
            Intrinsics.checkNotNullExpressionValue(editTextString, "binding.editInternetPack\u2026bileNumber.editTextString");
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(editTextString, "phoneNumber");
            // Validates the entered number: filled in, 11 digits and matching the expected pattern
            FormErrorsModel formErrorsModel = editTextString.length() == 0 ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.velnovio_sim_charge_fill_number)) : editTextString.length() != 11 ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.invalid_phone_number)) : !StringsKt.startsWith(editTextString, viewModel.numberPattern, false) ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.invalid_phone_number)) : new FormErrorsModel(false, null);
            // The checks run in order: empty, then length not 11, then prefix, and the first
            // failure picks the message. For example, "0912345" has 7 characters, so it gets
            // invalid_phone_number before the prefix is ever tested.
            if (formErrorsModel.getHasError()) {
                TextView textView = internetPackageFragment2.getBinding().txtInternetPackageMobileNumberError;
                String message = formErrorsModel.getMessage();
                // Each error model built above carries a string from getString, so this check
                // holds on the error path.
                Intrinsics.checkNotNull(message);
                textView.setText(message);
                internetPackageFragment2.getBinding().txtInternetPackageMobileNumberError.setVisibility(View.VISIBLE);
                // This red-stroked background stays until ContainerFocusListener replaces it on
                // the next focus change.
                internetPackageFragment2.getBinding().rlInternetPackageMobile.setBackgroundResource(R.drawable.curve6_strokeblackgray500_red);
                // On error, no fragment is opened and the typed text stays as it is.
                return;
            }
            Bundle bundle = new Bundle();
            // This bundle only carries values into the new fragment's fields. The fragment itself
            // receives the empty bundle2.
            bundle.putString("mobileNumber", internetPackageFragment2.getBinding().editInternetPackageMobileNumber.getEditTextString());
            // selectedOperator and packageType hold whatever the operator click listeners and the
            // radio listeners last wrote.
            bundle.putString("operator", internetPackageFragment2.selectedOperator);
            bundle.putString("simCardType", internetPackageFragment2.packageType);
            InternetPackageFragment internetPackageFragment = new InternetPackageFragment();
            Bundle bundle2 = new Bundle();
            String string = bundle.getString("mobileNumber", "");
            Intrinsics.checkNotNullExpressionValue(string, "args.getString(ARG_MOBILE_NUMBER, \"\")");
            // The values are written straight into the new fragment's fields before it is added.
            internetPackageFragment.mobileNumber = string;
            String string2 = bundle.getString("operator", "");
            Intrinsics.checkNotNullExpressionValue(string2, "args.getString(ARG_OPERATOR, \"\")");
            internetPackageFragment.operator = string2;
            // A missing or null simCardType falls back to "permanent". The number and the operator
            // fall back to "".
            String string3 = bundle.getString("simCardType", "permanent");
            Intrinsics.checkNotNullExpressionValue(string3, "args.getString(ARG_SIM_C\u2026netSimCardType.PERMANENT)");
            internetPackageFragment.simCardType = string3;
            // setArguments receives bundle2, which nothing above fills.
            internetPackageFragment.setArguments(bundle2);
            internetPackageFragment2.hideAndAdd(internetPackageFragment, R.id.homeFragmentContainer);
            return;
        }
        // On this path the typed number is never read or validated.
        InternetPackageFragment2 internetPackageFragment22 = internetPackageFragment2;
        internetPackageFragment22.startActivityKeepFocus(new Intent(internetPackageFragment22.getContext(), LoginActivity.class));
    }
}
