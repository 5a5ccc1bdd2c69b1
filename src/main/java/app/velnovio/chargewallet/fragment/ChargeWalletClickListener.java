/*
 * Handles a tap on the charge button. It validates the entered amount, then shows an inline error,
 * asks users in certain financial states to finish their profile, starts a charge request, or
 * opens the login screen. The request runs as a coroutine in the view model's scope on the main
 * dispatcher and posts its states into a new LiveData. ChargeStateObserver watches that LiveData
 * for the fragment's view lifetime. The observer puts a new instance of this listener back on the
 * button once the request ends, so while a request loads the button has no listener.
 */
package app.velnovio.chargewallet.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.others.FormErrorsModel;
import com.fennolin.torletra.data.model.remote.request.ChargeWalletRequest;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.podi_pay.charge_wallet.charge.view.view_model.VelnoVioChargeWalletViewModel;

import app.model.UserProfile2;
import app.velnovio.chargewallet.job.ChargeWalletCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.binding.ConfirmDialogBinding;
import app.util.AppHelpers;
import app.store.more.fetch.ViewUtils;

import java.util.Objects;
import java.util.regex.Pattern;

import kotlinx.coroutines.Dispatchers;

public final class ChargeWalletClickListener implements View.OnClickListener {
    public final ChargeWalletFragment fragment;

    public ChargeWalletClickListener(ChargeWalletFragment chargeWalletFragment) {
        this.fragment = chargeWalletFragment;
    }

    @Override
    public final void onClick(View view) {
        ChargeWalletFragment fragment = this.fragment;
        fragment.viewModel.getValue();
        String editTextString = fragment.getBinding().editText.getEditTextString();
        long minAmount = fragment.minAmount;

        // Normalise the entered amount: drop Arabic thousands separators and convert the digits
        int length = editTextString.length();
        // An empty field keeps this empty string and leads to the "select amount" error below.
        String amountText = "";
        if (length > 0) {
            Pattern pattern = Pattern.compile("\u066c");
            String withoutSeparators = pattern.matcher(editTextString).replaceAll("");
            amountText = ViewUtils.normalizePhoneNumber(withoutSeparators);
        }

        FormErrorsModel model;
        if (amountText.length() == 0) {
            String string = ViewUtils.context.getString(R.string.wallet_select_amount);
            model = new FormErrorsModel(true, string);
        } else if (Long.parseLong(amountText) < minAmount) {
            String string = ViewUtils.context.getString(R.string.velnovio_limit_down_with_min_amount);
            // The message format receives the minimum amount as its only argument.
            String message = AppHelpers.formatChecked(new Object[]{minAmount}, 1, string, "format(format, *args)");
            model = new FormErrorsModel(true, message);
        } else {
            model = new FormErrorsModel(false, null);
        }

        // Each tap ends in exactly one outcome: field error text, profile dialog, network request,
        // login screen, or nothing.
        if (model.getHasError()) {
            CustomSupportEditTextWithError amountField = fragment.getBinding().editText;
            String message = model.getMessage();
            Objects.requireNonNull(message);
            amountField.setErrorText(message);
        } else if (ViewUtils.isLoggedIn()) {
            UserProfile2 user = AppHelpers.getRepositoryFromDatabase(TorleTraDatabase.Companion);
            // If no stored profile is found, the tap does nothing further.
            if (user != null) {
                Integer financialState = user.financialLevel;
                // Users in financial state 1 or 2 have to complete their profile before charging
                if (financialState != null && financialState.intValue() == 1
                        || financialState != null && financialState.intValue() == 2) {
                    FragmentActivity activity = fragment.requireActivity();
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_confirm);
                    ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(fragment.requireActivity().getLayoutInflater());
                    // The binding is kept on the fragment so the text and listener calls below
                    // reach its views through fragment.dialogBinding.
                    fragment.dialogBinding = binding;
                    WindowManager.LayoutParams params = AppHelpers.setupDialogLayout(dialog, binding.rootView, android.R.color.transparent);
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    // copyFrom loads the window's current attributes into params; width and height
                    // are assigned afterwards so they override those values.
                    params.copyFrom(window.getAttributes());
                    // On tablets the dialog takes half the screen width, so a screen 1600 px wide
                    // gives an 800 px dialog.
                    params.width = ViewUtils.isTablet(fragment.requireActivity())
                            ? ViewUtils.getScreenWidth() / 2
                            : AppHelpers.scaleByScreenWidth(3, 2);
                    // -2 is WRAP_CONTENT, so the dialog's height follows its content.
                    params.height = -2;
                    window.setAttributes(params);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // The dialog is not shown while the activity is finishing, but its texts and
                    // listeners are still set below.
                    if (!fragment.requireActivity().isFinishing()) {
                        dialog.show();
                    }
                    fragment.dialogBinding.title.setText(
                            fragment.requireActivity().getString(R.string.velnovio_raise_financial_state));
                    fragment.dialogBinding.description.setText(
                            fragment.requireActivity().getString(R.string.velnovio_raise_financial_state_desc));
                    fragment.dialogBinding.btnCancel.setText(
                            fragment.requireActivity().getString(R.string.dialog_change_keyboard_ok));
                    fragment.dialogBinding.btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));
                    fragment.dialogBinding.btnOk.setText(
                            fragment.requireActivity().getString(R.string.velnovio_goto_profile));
                    fragment.dialogBinding.btnOk.setOnClickListener(
                            new ProfileRedirectClickListener(fragment, dialog));
                } else if (ViewUtils.isNetworkAvailable(fragment.getActivity())) {
                    String amountString = amountText;
                    // The request carries ten times the entered amount
                    Long requestAmount = Long.parseLong(amountString) * 10;
                    ChargeWalletRequest request = new ChargeWalletRequest(requestAmount);
                    VelnoVioChargeWalletViewModel viewModel = (VelnoVioChargeWalletViewModel) fragment.viewModel.getValue();
                    // Each tap that reaches this point creates its own LiveData and observer. The
                    // observer is tied to the view lifecycle and removed when that view is
                    // destroyed.
                    MutableLiveData liveData = new MutableLiveData<>();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> new ChargeWalletCoroutine(liveData, viewModel, request).execute(continuation));
                    // The observer is attached after launch returns; LiveData hands a new observer
                    // the latest value it holds once the owner is active.
                    liveData.observe(fragment.getViewLifecycleOwner(), new ChargeStateObserver(fragment));
                }
            }
        } else {
            // A logged-out user reaches this point only after the amount has passed validation.
            FragmentActivity activity = fragment.requireActivity();
            fragment.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
