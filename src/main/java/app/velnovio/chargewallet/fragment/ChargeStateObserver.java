/*
 * Drives the charge button and navigation from each state of a wallet charge request. Loading
 * removes the button's click listener and shows its loader, so a second tap cannot start another
 * charge while one is running. Success and Error each install a new ChargeWalletClickListener and
 * hide the loader. On success the web payment fragment is then opened with the response's amount
 * and address; on error a dialog is built from the error code, body and exception.
 */
package app.velnovio.chargewallet.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.fennolin.torletra.data.model.remote.response.ChargeWalletResponse;
import com.fennolin.torletra.tv.nl.R;

import java.util.Objects;

import app.core.resource.DialogHelper;
import app.core.resource.Result;

public final class ChargeStateObserver implements Observer<Object> {
    public final ChargeWalletFragment fragment;

    public ChargeStateObserver(ChargeWalletFragment chargeWalletFragment) {
        this.fragment = chargeWalletFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChargeWalletFragment fragment = this.fragment;
        // The cast assumes only Result values are posted; a Result of any other subtype matches no
        // branch and is ignored.
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            fragment.getBinding().submitButton.setOnClickListener(new ChargeWalletClickListener(fragment));
            fragment.getBinding().submitButton.hideLoader();
            ChargeWalletResponse response = (ChargeWalletResponse) ((Result.Success) result).data;
            // A null payload still restores the button but opens no payment page.
            if (response != null) {
                Bundle bundle = new Bundle();
                Long amount = response.getAmount();
                // A response without an amount throws here rather than being unboxed.
                Objects.requireNonNull(amount);
                bundle.putLong("amount", amount);
                bundle.putString("url", response.getUri());
                // Open the payment page with the amount and address of the response
                app.wallet.webcharge.ChargeWalletFragment paymentFragment = new app.wallet.webcharge.ChargeWalletFragment();
                Bundle arguments = new Bundle();
                // The values pass through the local bundle only to be read back into the payment
                // fragment's fields; the bundle set as its arguments stays empty.
                paymentFragment.price = bundle.getLong("amount", 0L);
                paymentFragment.url = bundle.getString("url");
                paymentFragment.setArguments(arguments);
                fragment.addFragment(paymentFragment, R.id.homeFragmentContainer);
            }
        } else if (result instanceof Result.Error) {
            fragment.getBinding().submitButton.setOnClickListener(new ChargeWalletClickListener(fragment));
            fragment.getBinding().submitButton.hideLoader();
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            fragment.getBinding().submitButton.setOnClickListener(null);
            fragment.getBinding().submitButton.showLoader();
        }
    }
}
