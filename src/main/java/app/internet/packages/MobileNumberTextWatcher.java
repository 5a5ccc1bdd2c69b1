/*
 * Reacts to each edit of the mobile number field by highlighting the operator the number belongs
 * to. It stores that operator in the fragment's selectedOperator and keeps no state of its own. It
 * works only through the fragment's binding and fields, so it must not fire after onDestroyView,
 * when getBinding throws.
 */
package app.internet.packages;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

public final class MobileNumberTextWatcher implements TextWatcher {
    public final InternetPackageFragment2 fragment;

    public MobileNumberTextWatcher(InternetPackageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Resets the number container's background after every edit, whether or not the number is
        // valid.
        fragment.getBinding().rlInternetPackageMobile.setBackgroundResource(R.drawable.curve6_strokeblackgray500_bluegray500);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Starts from unfocused icons so that only the branch below can highlight one.
        fragment.resetOperatorIcons();
        String mPhoneNumber =
                ViewUtils.normalizePhoneNumber(
                        fragment.getBinding().editInternetPackageMobileNumber.getEditTextString()
                );
        // A number qualifies only if, after normalizing, it starts with mobilePrefix and has
        // exactly 11 characters. For example, 09123456789 passes, while 0912345678 (10 characters)
        // and 19123456789 (wrong prefix) fail.
        if (!mPhoneNumber
                .startsWith(fragment.mobilePrefix) || mPhoneNumber.length() != 11
        ) {
            // INVISIBLE keeps the card's layout space, so the screen does not shift as the number
            // is completed.
            fragment.getBinding().cardViewInternetPackageOperator.setVisibility(
                    View.INVISIBLE);
            fragment.getBinding().imgInternetPackageIrancell.setImageResource(R.drawable.ic_irancell);
            fragment.getBinding().imgInternetPackageMci.setImageResource(R.drawable.ic_mci);
            fragment.getBinding().imgInternetPackageRightel.setImageResource(R.drawable.ic_rightel);
            // Clearing selectedOperator means no operator is recorded while the number is
            // incomplete.
            fragment.selectedOperator = "";
            return;
        }
        fragment.getBinding().cardViewInternetPackageOperator.setVisibility(
                View.VISIBLE);
        // The operator is looked up from the raw field text rather than mPhoneNumber. A name that
        // matches none of the three branches leaves the images and selectedOperator unchanged.
        String operatorName =
                ViewUtils.getOperatorName(fragment.getBinding().editInternetPackageMobileNumber.getEditTextString());
        if ("irancell".equals(operatorName)) {
            fragment.getBinding().imgInternetPackageOperator.setImageResource(R.drawable.ic_irancell_focused);
            fragment.getBinding().imgInternetPackageIrancell.setImageResource(R.drawable.ic_irancell_focused);
            fragment.getBinding().imgInternetPackageMci.setImageResource(R.drawable.ic_mci);
            fragment.getBinding().imgInternetPackageRightel.setImageResource(R.drawable.ic_rightel);
            fragment.selectedOperator = "irancell";
        } else if ("mci".equals(operatorName)) {
            fragment.getBinding().imgInternetPackageOperator.setImageResource(R.drawable.ic_mci_focused);
            fragment.getBinding().imgInternetPackageIrancell.setImageResource(R.drawable.ic_irancell);
            fragment.getBinding().imgInternetPackageMci.setImageResource(R.drawable.ic_mci_focused);
            fragment.getBinding().imgInternetPackageRightel.setImageResource(R.drawable.ic_rightel);
            fragment.selectedOperator = "mci";
        } else if ("rightel".equals(operatorName)) {
            fragment.getBinding().imgInternetPackageOperator.setImageResource(R.drawable.ic_rightel_focused);
            fragment.getBinding().imgInternetPackageIrancell.setImageResource(R.drawable.ic_irancell);
            fragment.getBinding().imgInternetPackageMci.setImageResource(R.drawable.ic_mci);
            fragment.getBinding().imgInternetPackageRightel.setImageResource(R.drawable.ic_rightel_focused);
            fragment.selectedOperator = "rightel";
        }
    }
}
