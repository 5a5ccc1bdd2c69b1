/*
 * Shows a priced summary for one of three purchase kinds (sim charge, internet package or bill)
 * with a payment button and the wallet balance. newInstance copies the kind-specific values from a
 * Bundle into public fields and keeps a copy of that Bundle as the fragment arguments, and
 * onCreate runs newInstance again on those arguments to fill the fields after recreation.
 * onCreateView inflates the layout and builds the binding, throwing if any required view is
 * absent, and onViewCreated fills the views by factorType. When the network is available it then
 * launches a wallet balance fetch in the view model scope, and a BalanceObserver receives the
 * result.
 */
package app.internet.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fennolin.torletra.ui.podi_pay.factor.view_model.VelnoVioFactorViewModel;

import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.FragmentVelnoVioFactorBinding;
import app.store.more.fetch.ViewUtils;
import app.velnovio.factor.coroutines.GetWalletBalanceCoroutine;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.Dispatchers;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The fields below hold the parsed arguments and are read only after onCreate has run, by
 * onViewCreated and by the listeners that are given this fragment.
 */
public final class VelnoVioFactorFragment extends BaseInjectFragment {
    /**
     * Default for the price fields when a key is missing, so a missing price is shown as a
     * formatted 0.
     */
    public static final int UNSET = 0;

    /**
     * The store comes from OwnerSupplier wrapping this fragment, so the view model lives in the
     * fragment's own ViewModelStore. The null factory argument makes androidx use the fragment's
     * default factory. Nothing is created until getViewModel first reads the value.
     */
    public final Lazy viewModelLazy =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VelnoVioFactorViewModel.class), new ViewModelStoreSupplier(new OwnerSupplier(this)), this::getDefaultViewModelCreationExtras, null);
    /**
     * Assigned only at the end of onCreateView, after every required view has been found.
     */
    public FragmentVelnoVioFactorBinding binding;
    public ConfirmDialogBinding secondaryBinding;

    // Factor type: 1 = sim charge, 2 = internet package, 3 = bill
    public int factorType = 1;

    // Sim charge parameters (mobile number and price are shared with the other types)
    public String mobileNumber = "";
    public boolean isAmazingCharge = false;
    /**
     * For type 3 this value is divided by 10 before display, and for type 2 it is the line price,
     * not the total.
     */
    public long price = UNSET;

    // Operator and internet package parameters
    public String operator = "";
    public String internetPackageId = "";
    public String internetPackageName = "";
    /**
     * Read only for type 2, where it is shown as the total price.
     */
    public long priceWithTax = UNSET;

    // Bill parameters
    public String billType = "";
    public String billId = "";
    public String payId = "";

    /**
     * Only the keys for the chosen type are read, and every other field keeps its default. A
     * factorType other than 1, 2 or 3 matches no case and leaves every field at its default. The
     * Bundle.getString and getLong defaults keep the strings non-null and put UNSET in the prices
     * when keys are missing.
     */
    public static final VelnoVioFactorFragment newInstance(Bundle arguments) {
        VelnoVioFactorFragment instance = new VelnoVioFactorFragment();
        Bundle args = new Bundle(arguments);
        // A Bundle without "factorType" is handled as a sim charge, type 1.
        instance.factorType = arguments.getInt("factorType", 1);

        switch (instance.factorType) {
            case 1:
                instance.mobileNumber = arguments.getString("mobileNumber", "");
                instance.operator = arguments.getString("operator", "");
                // The boolean sits under the key "chargeType", and the amazing or normal label in
                // onViewCreated depends on it.
                instance.isAmazingCharge = arguments.getBoolean("chargeType", false);
                instance.price = arguments.getLong("price", UNSET);
                break;
            case 2:
                instance.mobileNumber = arguments.getString("mobileNumber", "");
                instance.operator = arguments.getString("operator", "");
                instance.internetPackageId = arguments.getString("internetPackageId", "");
                instance.internetPackageName = arguments.getString("internetPackageName", "");
                // Type 2 reads both prices. For example, price 100000 and priceWithTax 109000 end
                // up as the line price and the total.
                instance.priceWithTax = arguments.getLong("priceWithTax", UNSET);
                instance.price = arguments.getLong("price", UNSET);
                break;
            case 3:
                instance.billType = arguments.getString("billType", "");
                instance.billId = arguments.getString("billId", "");
                instance.payId = arguments.getString("payId", "");
                instance.price = arguments.getLong("price", UNSET);
                break;
        }

        // args holds a copy of the given arguments, so onCreate can set the fields above again
        // when the fragment is recreated.
        instance.setArguments(args);
        // The caller receives a fragment whose fields are already set, but after recreation those
        // fields come back only through onCreate.
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super first keeps the base class setup ahead of the field restore below.
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A throwaway instance is built only to parse the Bundle, and its own setArguments
            // call has no effect on this fragment. A field added to newInstance must also be
            // copied below, or it is lost whenever the fragment is recreated.
            VelnoVioFactorFragment restored = newInstance(args);
            factorType = restored.factorType;
            mobileNumber = restored.mobileNumber;
            isAmazingCharge = restored.isAmazingCharge;
            price = restored.price;
            operator = restored.operator;
            internetPackageId = restored.internetPackageId;
            internetPackageName = restored.internetPackageName;
            priceWithTax = restored.priceWithTax;
            billType = restored.billType;
            billId = restored.billId;
            payId = restored.payId;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the view itself. The root is later
        // cast to ConstraintLayout, so the layout root must be one.
        View view = inflater.inflate(R.layout.fragment_podi_pay_factor, container, false);
        // Id of the first required view that is missing from the layout
        int missingId;
        // Each lookup stores its id in missingId before searching, so a break leaves the id of the
        // first missing view. The normal path ends with a return inside the block and never
        // reaches the throw below.
        bind:
        {
            missingId = R.id.btnVelnoVioFactorPayment;
            // The cast runs before the null check, so a view with this id but of another type
            // throws ClassCastException instead of the missing-view error.
            CustomButtonMediumWithLoader btnPayment = (CustomButtonMediumWithLoader) view.findViewById(missingId);
            if (btnPayment == null) break bind;
            missingId = R.id.cardViewVelnoVioFactorChargeImage;
            CardView cardChargeImage = (CardView) view.findViewById(missingId);
            if (cardChargeImage == null) break bind;
            missingId = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(missingId);
            if (constraintLayout == null) break bind;
            missingId = R.id.imgVelnoVioFactorBillImage;
            AppCompatImageView imgBillImage = (AppCompatImageView) view.findViewById(missingId);
            if (imgBillImage == null) break bind;
            missingId = R.id.imgVelnoVioFactorChargeImage;
            AppCompatImageView imgChargeImage = (AppCompatImageView) view.findViewById(missingId);
            if (imgChargeImage == null) break bind;
            missingId = R.id.imgVelnovioVector;
            AppCompatImageView imgVelnovioVector = (AppCompatImageView) view.findViewById(missingId);
            if (imgVelnovioVector == null) break bind;
            missingId = R.id.llVelnoVioFactorBill;
            LinearLayout llBill = (LinearLayout) view.findViewById(missingId);
            if (llBill == null) break bind;
            missingId = R.id.llVelnoVioFactorCharge;
            LinearLayout llCharge = (LinearLayout) view.findViewById(missingId);
            if (llCharge == null) break bind;
            missingId = R.id.llPoriPayFactorInternetPackagePrice;
            LinearLayout llInternetPackagePrice = (LinearLayout) view.findViewById(missingId);
            if (llInternetPackagePrice == null) break bind;
            missingId = R.id.loader;
            LottieAnimationView loader = (LottieAnimationView) view.findViewById(missingId);
            if (loader == null) break bind;
            missingId = R.id.rlMain;
            RelativeLayout rlMain = (RelativeLayout) view.findViewById(missingId);
            if (rlMain == null) break bind;
            missingId = R.id.scvMain;
            ScrollView scvMain = (ScrollView) view.findViewById(missingId);
            if (scvMain == null) break bind;
            missingId = R.id.txtVelnoVioFactorBillDesc1;
            CustomTextViewMedium txtBillDesc1 = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtBillDesc1 == null) break bind;
            missingId = R.id.txtVelnoVioFactorBillTitle1;
            CustomTextViewMedium txtBillTitle1 = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtBillTitle1 == null) break bind;
            missingId = R.id.txtVelnoVioFactorBillType;
            CustomTextViewMedium txtBillType = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtBillType == null) break bind;
            missingId = R.id.txtVelnoVioFactorChargeDesc1;
            CustomTextViewMedium txtChargeDesc1 = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtChargeDesc1 == null) break bind;
            missingId = R.id.txtVelnoVioFactorChargeDesc2;
            CustomTextViewMedium txtChargeDesc2 = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtChargeDesc2 == null) break bind;
            missingId = R.id.txtVelnoVioFactorChargeDesc3;
            CustomTextViewMedium txtChargeDesc3 = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtChargeDesc3 == null) break bind;
            missingId = R.id.txtVelnoVioFactorChargeTitle1;
            CustomTextViewMedium txtChargeTitle1 = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtChargeTitle1 == null) break bind;
            missingId = R.id.txtVelnoVioFactorChargeTitle2;
            CustomTextViewMedium txtChargeTitle2 = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtChargeTitle2 == null) break bind;
            missingId = R.id.txtVelnoVioFactorChargeTitle3;
            CustomTextViewMedium txtChargeTitle3 = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtChargeTitle3 == null) break bind;
            missingId = R.id.txtVelnoVioFactorChargeToman;
            CustomTextViewMedium txtChargeToman = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtChargeToman == null) break bind;
            missingId = R.id.txtVelnoVioFactorTotalPrice;
            CustomTextViewMedium txtTotalPrice = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtTotalPrice == null) break bind;
            missingId = R.id.txtVelnoVioFactorTotalPriceTitle;
            CustomTextViewMedium txtTotalPriceTitle = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtTotalPriceTitle == null) break bind;
            missingId = R.id.txtVelnoVioFactorTotalPriceToman;
            CustomTextViewMedium txtTotalPriceToman = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtTotalPriceToman == null) break bind;
            missingId = R.id.txtVelnoVioMainBalance;
            CustomTextViewMedium txtMainBalance = (CustomTextViewMedium) view.findViewById(missingId);
            if (txtMainBalance == null) break bind;
            missingId = R.id.txtVelnoVioMainBalanceTitle;
            CustomTextViewBold txtMainBalanceTitle = (CustomTextViewBold) view.findViewById(missingId);
            if (txtMainBalanceTitle == null) break bind;

            // The views are passed in the same order as the lookups above, with the inflated root
            // as the first argument.
            binding = new FragmentVelnoVioFactorBinding((ConstraintLayout) view, btnPayment,
                    cardChargeImage, constraintLayout, imgBillImage, imgChargeImage, imgVelnovioVector,
                    llBill, llCharge, llInternetPackagePrice, loader,
                    rlMain, scvMain, txtBillDesc1, txtBillTitle1,
                    txtBillType, txtChargeDesc1, txtChargeDesc2, txtChargeDesc3,
                    txtChargeTitle1, txtChargeTitle2, txtChargeTitle3, txtChargeToman,
                    txtTotalPrice, txtTotalPriceTitle, txtTotalPriceToman, txtMainBalance,
                    txtMainBalanceTitle);
            // This is the inflated view itself, returned through the binding that was just
            // assigned.
            return getBinding().rootView;
        }
        // Reached only through a break. getResourceName gives the readable "package:type/entry"
        // form of the id, so the message names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requestFocusOn and setTopMargin are inherited and run before the listeners and the
        // content are set.
        ScrollView scvMain = getBinding().scvMain;
        requestFocusOn(scvMain);


        RelativeLayout rlMain = getBinding().rlMain;
        setTopMargin(rlMain);


        CustomButtonMediumWithLoader btnCardConfirm2 = getBinding().btnVelnoVioFactorPayment;
        // Both listeners are given this fragment, so they can read its fields and binding. What
        // they do is defined in those classes.
        btnCardConfirm2.setOnFocusChangeListener(new ButtonFocusListener(this));
        btnCardConfirm2.setOnClickListener(new FactorPayClickListener(this));
        // There is no default case, so an unknown factorType leaves both sections as the layout
        // defines them but still starts the balance fetch below.
        switch (factorType) {
            case 1:
                getBinding().llVelnoVioFactorCharge.setVisibility(View.VISIBLE);
                getBinding().llVelnoVioFactorBill.setVisibility(View.GONE);
                getBinding().txtVelnoVioFactorChargeDesc1.setText(mobileNumber);
                getBinding().txtVelnoVioFactorChargeTitle2.setText(getResources().getString(R.string.velnovio_factor_sim_charge_type_title));
                // The label is chosen only from isAmazingCharge, which newInstance read from the
                // "chargeType" key.
                if (isAmazingCharge) {
                    getBinding().txtVelnoVioFactorChargeDesc2
                            .setText(getResources().getString(R.string.velnovio_sim_charge_amazing));
                } else {
                    getBinding().txtVelnoVioFactorChargeDesc2.setText(getResources().getString(R.string.velnovio_sim_charge_normal));
                }
                // The long is turned into its decimal string before formatting. For example, price
                // 50000 is passed as "50000".
                getBinding().txtVelnoVioFactorTotalPrice.setText(ViewUtils.formatPrice(String.valueOf(price)));
                // The literal is compared first, so a null operator would not throw. An operator
                // outside these three keeps the image from the layout.
                if ("irancell".equals(operator)) {
                    getBinding().imgVelnoVioFactorChargeImage.setImageResource(R.drawable.ic_irancell_focused);
                } else if ("mci".equals(operator)) {
                    getBinding().imgVelnoVioFactorChargeImage.setImageResource(R.drawable.ic_mci_focused);
                } else if ("rightel".equals(operator)) {
                    getBinding().imgVelnoVioFactorChargeImage.setImageResource(R.drawable.ic_rightel_focused);
                }
                break;
            case 2:
                getBinding().llVelnoVioFactorCharge.setVisibility(View.VISIBLE);
                getBinding().llVelnoVioFactorBill.setVisibility(View.GONE);
                // Only type 2 sets this row visible. Types 1 and 3 leave it as the layout defines
                // it.
                getBinding().llPoriPayFactorInternetPackagePrice.setVisibility(View.VISIBLE);
                getBinding().txtVelnoVioFactorChargeDesc1.setText(mobileNumber);
                getBinding().txtVelnoVioFactorChargeTitle2
                        .setText(getResources().getString(R.string.velnovio_factor_internet_package_name_title));
                getBinding().txtVelnoVioFactorChargeDesc2.setText(internetPackageName);
                getBinding().txtVelnoVioFactorChargeTitle3.setText(getResources().getString(R.string.velnovio_factor_internet_package_price_plus_tax_title));
                // The line item shows price while the total shows priceWithTax. For example,
                // 100000 and 109000 appear as two different figures.
                getBinding().txtVelnoVioFactorChargeDesc3.setText(ViewUtils.formatPrice(String.valueOf(price)));
                getBinding().txtVelnoVioFactorTotalPrice.setText(ViewUtils.formatPrice(String.valueOf(priceWithTax)));
                if ("irancell".equals(operator)) {
                    getBinding().imgVelnoVioFactorChargeImage.setImageResource(R.drawable.ic_irancell_focused);
                } else if ("mci".equals(operator)) {
                    getBinding().imgVelnoVioFactorChargeImage.setImageResource(R.drawable.ic_mci_focused);
                } else if ("rightel".equals(operator)) {
                    getBinding().imgVelnoVioFactorChargeImage.setImageResource(R.drawable.ic_rightel_focused);
                }
                break;
            case 3:
                getBinding().llVelnoVioFactorCharge.setVisibility(View.GONE);
                getBinding().llVelnoVioFactorBill.setVisibility(View.VISIBLE);
                // Both "tell" and "tellnow" map to the same title and icon, and so do "mobile" and
                // "mobilenow". Any other billType keeps the layout's title and image. Drawables
                // are loaded through ViewUtils.context, not through this fragment's context.
                if ("with_bill_id".equals(billType)) {
                    getBinding().txtVelnoVioFactorBillTitle1.setText(getString(R.string.velnovio_add_bill_payment_by_id));
                    getBinding().imgVelnoVioFactorBillImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_payment_by_id_black_gray));
                } else if ("tell".equals(billType) || "tellnow".equals(billType)) {
                    getBinding().txtVelnoVioFactorBillTitle1.setText(getString(R.string.velnovio_add_bill_tell));
                    getBinding().imgVelnoVioFactorBillImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_tell_black_gray));
                } else if ("mobile".equals(billType) || "mobilenow".equals(billType)) {
                    getBinding().txtVelnoVioFactorBillTitle1.setText(getString(R.string.velnovio_add_bill_mobile));
                    getBinding().imgVelnoVioFactorBillImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_mobile_black_gray));
                } else if ("water".equals(billType)) {
                    getBinding().txtVelnoVioFactorBillTitle1.setText(getString(R.string.velnovio_add_bill_water));
                    getBinding().imgVelnoVioFactorBillImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_water_black_gray));
                } else if ("gas".equals(billType)) {
                    getBinding().txtVelnoVioFactorBillTitle1.setText(getString(R.string.velnovio_add_bill_gas));
                    getBinding().imgVelnoVioFactorBillImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_gas_black_gray));
                } else if ("electricity".equals(billType)) {
                    getBinding().txtVelnoVioFactorBillTitle1.setText(getString(R.string.velnovio_add_bill_electricity));
                    getBinding().imgVelnoVioFactorBillImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_electricity_black_gray));
                }
                // Only billId is displayed, and payId is not shown in any view here.
                getBinding().txtVelnoVioFactorBillDesc1.setText(billId);
                // Integer division drops the last digit. For example, price 125005 displays as the
                // formatted "12500".
                getBinding().txtVelnoVioFactorTotalPrice.setText(ViewUtils.formatPrice(String.valueOf(price / 10)));
                break;
        }
        // When offline, nothing is launched and no observer is registered, so the balance views
        // keep whatever the layout shows.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            VelnoVioFactorViewModel viewModel = getViewModel();
            // A new result holder is created on each call, so each pass through onViewCreated
            // launches its own fetch and registers its own observer.
            MutableLiveData result = new MutableLiveData<>();
            // The coroutine runs on the main dispatcher in viewModelScope, so it is cancelled when
            // the view model is cleared, not when the view is destroyed. GetWalletBalanceCoroutine
            // receives the result holder and the view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetWalletBalanceCoroutine(
                            result, viewModel).execute(continuation));
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, and BalanceObserver receives values only while the view is at least
            // started.
            result.observe(getViewLifecycleOwner(), new BalanceObserver(this));
        }
    }

    /**
     * Null until onCreateView has found every required view; calls made before that return null.
     */
    public final FragmentVelnoVioFactorBinding getBinding() {
        return binding;
    }

    /**
     * The first call creates or fetches the view model through the lazy value. androidx throws if
     * this happens while the fragment is detached, so call it only between attach and detach.
     */
    public final VelnoVioFactorViewModel getViewModel() {
        // The cast works because the lazy value was created for the VelnoVioFactorViewModel class.
        return (VelnoVioFactorViewModel) viewModelLazy.getValue();
    }
}
