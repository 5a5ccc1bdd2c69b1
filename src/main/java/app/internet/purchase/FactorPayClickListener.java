/*
 * Handles the pay button on the factor screen: it checks login and the stored user profile, then
 * starts the purchase that matches the fragment's factorType and watches its result. For
 * factorType 1, 2 and 3 it builds a sim-charge, internet-package or bill-payment request. It then
 * launches a coroutine in the view model's scope that posts Result states into a fresh
 * MutableLiveData, and attaches the matching observer to that LiveData under the fragment's view
 * lifecycle. Users whose financialLevel is 1 or 2 get a confirm dialog pointing to their profile
 * instead, and logged-out users are sent to LoginActivity.
 */
package app.internet.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import app.model.PaymentType;
import app.model.UserProfile2;
import app.velnovio.factor.coroutines.BuyInternetPackageCoroutine;
import app.velnovio.factor.coroutines.BuySimChargeCoroutine;
import app.velnovio.factor.coroutines.PayBillContinuationKt;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ConfirmDialogBinding;
import app.util.AppHelpers;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.remote.request.BuyInternetPackageRequest;
import com.fennolin.torletra.data.model.remote.request.BuySimChargeRequest;
import com.fennolin.torletra.data.model.remote.request.PayBillRequest;
import com.fennolin.torletra.data.model.remote.request.PayBillRequestSingle;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.podi_pay.factor.view_model.VelnoVioFactorViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FactorPayClickListener implements View.OnClickListener {
    public final VelnoVioFactorFragment fragment;

    @Override
    public final void onClick(View view) {
        VelnoVioFactorFragment fragment = this.fragment;
        int requestCode = VelnoVioFactorFragment.UNSET;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A logged-out user goes straight to LoginActivity; a logged-in user with no stored
        // profile falls through and nothing happens.
        if (ViewUtils.isLoggedIn()) {
            UserProfile2 userProfile = AppHelpers.getRepositoryFromDatabase(TorleTraDatabase.Companion);
            if (userProfile != null) {
                Integer valueOf = userProfile.financialLevel;
                // A null financialLevel passes this test; only the values 1 and 2 divert to the
                // dialog in the else branch.
                if ((valueOf == null || valueOf.intValue() != 1) && (valueOf == null || valueOf.intValue() != 2)) {
                    int mFactorType = fragment.factorType;
                    PaymentType paymentType = PaymentType.SIM_CHARGE;
                    // Any other factorType, or no network, does nothing and shows no message.
                    if (mFactorType == 1) {
                        if (ViewUtils.isNetworkAvailable(fragment.requireContext())) {
                            String charge = fragment.isAmazingCharge ? "amazing" : "normal";
                            // The price is multiplied by 10 before sending, e.g. a price of 5000
                            // goes out as 50000; the charge kind string is chosen from
                            // isAmazingCharge.
                            BuySimChargeRequest request = new BuySimChargeRequest(fragment.mobileNumber, fragment.price * 10, fragment.operator, charge);
                            VelnoVioFactorViewModel viewModel = fragment.getViewModel();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
                            // Each click creates a new LiveData and a new observer, so repeated
                            // taps start separate requests, each with its own observer.
                            MutableLiveData liveData = new MutableLiveData<>();
                            // The coroutine lives in the view model's scope on the main
                            // dispatcher, so it is cancelled with the view model rather than with
                            // the fragment view; the observer below follows the view lifecycle
                            // instead.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new BuySimChargeCoroutine(liveData, viewModel, request).execute(continuation));
                            liveData.observe(fragment.getViewLifecycleOwner(), new SimChargeResultObserver(fragment));
                        }
                    } else {
                        PaymentType paymentType2 = PaymentType.INTERNET_PACKAGE;
                        if (mFactorType == 2) {
                            if (ViewUtils.isNetworkAvailable(fragment.requireContext())) {
                                // The internet package is priced from priceWithTax rather than
                                // price, again multiplied by 10.
                                BuyInternetPackageRequest request = new BuyInternetPackageRequest(fragment.internetPackageId, fragment.priceWithTax * 10, fragment.mobileNumber);
                                VelnoVioFactorViewModel viewModel = fragment.getViewModel();
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
                                MutableLiveData liveData = new MutableLiveData<>();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new BuyInternetPackageCoroutine(liveData, viewModel, request).execute(continuation));
                                liveData.observe(fragment.getViewLifecycleOwner(), new InternetPackageObserver(fragment));
                            }
                        } else {
                            PaymentType paymentType3 = PaymentType.BILL;
                            // Bill payment wraps the single payId and billId pair in a one-element
                            // list, and its coroutine runs on the IO dispatcher, unlike the other
                            // two.
                            if (mFactorType == 3 && ViewUtils.isNetworkAvailable(fragment.requireContext())) {
                                PayBillRequestSingle singleRequest = new PayBillRequestSingle(fragment.payId, fragment.billId);
                                ArrayList<PayBillRequestSingle> bills = new ArrayList<>();
                                bills.add(singleRequest);
                                PayBillRequest request = new PayBillRequest(bills);
                                VelnoVioFactorViewModel viewModel = fragment.getViewModel();
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
                                MutableLiveData liveData = new MutableLiveData<>();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> PayBillContinuationKt.payBill(liveData, viewModel, request, continuation));
                                liveData.observe(fragment.getViewLifecycleOwner(), new BillResultObserver(fragment));
                            }
                        }
                    }
                } else {
                    // The dialog for financialLevel 1 or 2; its binding is stored on the fragment
                    // as secondaryBinding, which the lines below fill in.
                    Dialog show = new Dialog(fragment.requireActivity());
                    show.requestWindowFeature(1);
                    show.setContentView(R.layout.dialog_confirm);
                    ConfirmDialogBinding inflate = ConfirmDialogBinding.inflate(fragment.requireActivity().getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(requireActivity().layoutInflater)");
                    fragment.secondaryBinding = inflate;
                    WindowManager.LayoutParams layoutParams = AppHelpers.setupDialogLayout(show, inflate.rootView, android.R.color.transparent);
                    Window window = show.getWindow();
                    Intrinsics.checkNotNull(window);
                    layoutParams.copyFrom(window.getAttributes());
                    // Width is half the screen on tablets and AppHelpers.scaleByScreenWidth(3, 2)
                    // otherwise; a height of -2 is WRAP_CONTENT.
                    layoutParams.width = ViewUtils.isTablet(fragment.requireActivity()) ? ViewUtils.getScreenWidth() / 2 : AppHelpers.scaleByScreenWidth(3, 2);
                    layoutParams.height = -2;
                    window.setAttributes(layoutParams);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // The dialog is not shown while the activity is finishing, but the texts and
                    // listeners below are still set on the binding either way.
                    if (!fragment.requireActivity().isFinishing()) {
                        show.show();
                    }
                    fragment.secondaryBinding.title.setText(fragment.requireActivity().getString(R.string.velnovio_raise_financial_state));
                    fragment.secondaryBinding.description.setText(fragment.requireActivity().getString(R.string.velnovio_raise_financial_state_desc));
                    fragment.secondaryBinding.btnCancel.setText(fragment.requireActivity().getString(R.string.dialog_change_keyboard_ok));
                    // btnCancel only dismisses the dialog; btnOk goes through
                    // NavigateAndDismissClickListener, which receives both the fragment and the
                    // dialog.
                    fragment.secondaryBinding.btnCancel.setOnClickListener(new DismissDialogClickListener(show));
                    fragment.secondaryBinding.btnOk.setText(fragment.requireActivity().getString(R.string.velnovio_goto_profile));
                    fragment.secondaryBinding.btnOk.setOnClickListener(new NavigateAndDismissClickListener(fragment, show));
                }
            }
        } else {
            fragment.startActivityKeepFocus(new Intent(fragment.requireContext(), LoginActivity.class));
        }
    }

    public FactorPayClickListener(VelnoVioFactorFragment fragment) {
        this.fragment = fragment;
    }
}
