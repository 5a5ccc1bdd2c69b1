/*
 * Runs the SIM charge screen. onCreateView looks up each required view and wraps them in a
 * binding. onViewCreated wires focus, check and click listeners, subscribes to SimChargeEvent on
 * the RxBus and, when a network is available, launches a coroutine in the view model's scope that
 * is handed a LiveData for the charge config. The view model's chargeConfig and the operatorName
 * field together pick one charge entry: updateChargeOptions shows or hides the normal and amazing
 * buttons from it, and resetForm clears the amount field and gives that entry's normal amounts to
 * a new price adapter. The adapter gets this fragment as its IntCallback, and accept writes the
 * delivered amount into the amount field. getBinding may only be called after onCreateView has
 * stored the binding.
 */
package app.pay.simcharge.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomRadioButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditTextTransparentWithError;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.remote.response.Charge;
import com.fennolin.torletra.data.model.remote.response.GetChargeConfigResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.podi_pay.sim_charg.view_model.VelnoVioSimChargeViewModel;

import app.di.RxBus;
import app.di.SimChargeEvent;
import app.model.UserProfile2;
import app.pay.charge.adapter.ChargePriceAdapter;
import app.velnovio.callback.IntCallback;
import app.velnovio.simcharge.config.GetChargeConfigContinuationKt;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.VelnoVioSimChargeBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.HashSet;
import java.util.List;

/**
 * VelnoVioSimChargeFragment – handles SIM credit charge UI and logic.
 */
public final class VelnoVioSimChargeFragment extends HiltBaseFragment implements IntCallback {

    /**
     * Set once per view in onCreateView and read through getBinding, which throws while it is
     * still null.
     */
    public VelnoVioSimChargeBinding binding;

    /**
     * Resolved on first getValue and the same instance is returned afterwards; it lives in this
     * fragment's own ViewModelStore, so it outlasts the view.
     */
    public final Lazy<VelnoVioSimChargeViewModel> viewModel;

    /**
     * Replaced with a new adapter on every setChargeAmounts call, which also installs it on the
     * price list.
     */
    public ChargePriceAdapter chargeAdapter;
    /**
     * Compared case-sensitively with "irancell", "mci" and "rightel" in updateChargeOptions and
     * resetForm; the empty starting value matches none of them, so no charge entry is looked up.
     */
    public String operatorName = "";
    public String mobilePrefix = "09";
    /**
     * resetForm puts this back to false.
     */
    public boolean isAmountEntered;
    /**
     * Holds every bus subscription made in onViewCreated; all are disposed together in onDestroyView.
     */
    public final HashSet<Disposable> busSubscriptions = new HashSet<>();
    public static final int DEFAULT_INDEX = 0;

    /**
     * The store producer is only run when the lazy is first read: it calls FragmentProvider, which
     * returns this fragment, and then takes that fragment's ViewModelStore. Creation extras come
     * from the fragment's defaults, and with a null factory producer the fragment's default
     * factory is used.
     */
    public VelnoVioSimChargeFragment() {
        // Initialize ViewModel lazily using Fragment's scope
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(VelnoVioSimChargeViewModel.class),
                new ViewModelStoreProvider(
                        new FragmentProvider(this)
                ),
                this::getDefaultViewModelCreationExtras, null
        );
    }

    /**
     * The uninitialized-property call always throws, naming "binding", so the following throw is
     * never reached and a null binding is never returned.
     */
    public final VelnoVioSimChargeBinding getBinding() {
        VelnoVioSimChargeBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    /**
     * The first call creates or fetches the view model from the store, and later calls return that
     * same instance.
     */
    public final VelnoVioSimChargeViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false, because the fragment manager adds the returned root
        // view to the container itself.
        View view = inflater.inflate(R.layout.fragment_podi_pay_sim_charge, container, false);
        // Holds the id of the lookup in progress, so that after a break the error below can name
        // the exact view that was not found.
        int id;
        // Bind the views; a missing one fails with its resource name
        missingId:
        {
            // Each lookup leaves the labeled block on null and skips building the binding. The
            // checks run in a fixed order, so only the first missing view is reported even when
            // several are absent.
            id = R.id.btnSimChargeContinue;
            CustomButtonMedium btnSimChargeContinue = view.findViewById(id);
            if (btnSimChargeContinue == null) break missingId;

            id = R.id.cardViewSimChargeIrancell;
            CardView cardViewSimChargeIrancell = view.findViewById(id);
            if (cardViewSimChargeIrancell == null) break missingId;

            id = R.id.cardViewSimChargeMci;
            CardView cardViewSimChargeMci = view.findViewById(id);
            if (cardViewSimChargeMci == null) break missingId;

            id = R.id.cardViewSimChargeOperator;
            CardView cardViewSimChargeOperator = view.findViewById(id);
            if (cardViewSimChargeOperator == null) break missingId;

            id = R.id.cardViewSimChargeRightel;
            CardView cardViewSimChargeRightel = view.findViewById(id);
            if (cardViewSimChargeRightel == null) break missingId;

            id = R.id.clVelnoVioSimChargeInfo;
            ConstraintLayout clVelnoVioSimChargeInfo = view.findViewById(id);
            if (clVelnoVioSimChargeInfo == null) break missingId;

            id = R.id.editSimChargeAmount;
            CustomSupportEditTextWithError editSimChargeAmount = view.findViewById(id);
            if (editSimChargeAmount == null) break missingId;

            id = R.id.editSimChargeMobileNumber;
            CustomSupportEditTextTransparentWithError editSimChargeMobileNumber = view.findViewById(id);
            if (editSimChargeMobileNumber == null) break missingId;

            id = R.id.imgSimChargeIrancell;
            AppCompatImageView imgSimChargeIrancell = view.findViewById(id);
            if (imgSimChargeIrancell == null) break missingId;

            id = R.id.imgSimChargeMci;
            AppCompatImageView imgSimChargeMci = view.findViewById(id);
            if (imgSimChargeMci == null) break missingId;

            id = R.id.imgSimChargeMyNumber;
            AppCompatImageView imgSimChargeMyNumber = view.findViewById(id);
            if (imgSimChargeMyNumber == null) break missingId;

            id = R.id.imgSimChargeOperator;
            AppCompatImageView imgSimChargeOperator = view.findViewById(id);
            if (imgSimChargeOperator == null) break missingId;

            id = R.id.imgSimChargeRightel;
            AppCompatImageView imgSimChargeRightel = view.findViewById(id);
            if (imgSimChargeRightel == null) break missingId;

            id = R.id.llSimChargeType;
            LinearLayout llSimChargeType = view.findViewById(id);
            if (llSimChargeType == null) break missingId;

            id = R.id.loader;
            LottieAnimationView loader = view.findViewById(id);
            if (loader == null) break missingId;

            id = R.id.rdbSimChargeAmazing;
            CustomRadioButtonMedium rdbSimChargeAmazing = view.findViewById(id);
            if (rdbSimChargeAmazing == null) break missingId;

            id = R.id.rdbSimChargeNormal;
            CustomRadioButtonMedium rdbSimChargeNormal = view.findViewById(id);
            if (rdbSimChargeNormal == null) break missingId;

            id = R.id.rlSimChargeMobile;
            RelativeLayout rlSimChargeMobile = view.findViewById(id);
            if (rlSimChargeMobile == null) break missingId;

            id = R.id.rvVelnoVioSimChargePrice;
            RecyclerView rvVelnoVioSimChargePrice = view.findViewById(id);
            if (rvVelnoVioSimChargePrice == null) break missingId;

            id = R.id.scvVelnoVioSimChargeMain;
            NestedScrollView scvVelnoVioSimChargeMain = view.findViewById(id);
            if (scvVelnoVioSimChargeMain == null) break missingId;

            id = R.id.txtVelnoVioSimChargePriceTitle;
            CustomTextViewMedium txtVelnoVioSimChargePriceTitle = view.findViewById(id);
            if (txtVelnoVioSimChargePriceTitle == null) break missingId;

            id = R.id.txtSimChargeAmount;
            CustomTextViewMedium txtSimChargeAmount = view.findViewById(id);
            if (txtSimChargeAmount == null) break missingId;

            id = R.id.txtSimChargeMobileNumberError;
            CustomTextViewMedium txtSimChargeMobileNumberError = view.findViewById(id);
            if (txtSimChargeMobileNumberError == null) break missingId;

            // The root view is cast to ConstraintLayout, so the layout's root must be one, or the
            // cast throws ClassCastException. The binding takes the found views in exactly this
            // argument order.
            binding = new VelnoVioSimChargeBinding((ConstraintLayout) view, btnSimChargeContinue,
                    cardViewSimChargeIrancell, cardViewSimChargeMci, cardViewSimChargeOperator,
                    cardViewSimChargeRightel, clVelnoVioSimChargeInfo, editSimChargeAmount,
                    editSimChargeMobileNumber, imgSimChargeIrancell, imgSimChargeMci,
                    imgSimChargeMyNumber, imgSimChargeOperator, imgSimChargeRightel,
                    llSimChargeType, loader, rdbSimChargeAmazing, rdbSimChargeNormal,
                    rlSimChargeMobile, rvVelnoVioSimChargePrice, scvVelnoVioSimChargeMain,
                    txtVelnoVioSimChargePriceTitle, txtSimChargeAmount,
                    txtSimChargeMobileNumberError);
            // Going through getBinding returns the root view that was just stored.
            return getBinding().rootView;
        }
        // Reached only by a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class runs first, before any of the views below are configured.
        super.onViewCreated(view, savedInstanceState);

        setTopMargin(getBinding().scvVelnoVioSimChargeMain);
        requestFocusOn(getBinding().scvVelnoVioSimChargeMain);

        // Subscribe to bus events
        busSubscriptions.add(
                RxBus.INSTANCE.subscribe(SimChargeEvent.class,
                        new EventObserver(
                            this
                        )
                )
        );

        // Focus listeners for the operator cards
        getBinding().cardViewSimChargeIrancell.setOnFocusChangeListener(new IrancellFocusListener(this));
        // Each operator card gets its own focus listener, and each listener holds a reference to
        // this fragment.
        getBinding().cardViewSimChargeMci.setOnFocusChangeListener(new MciFocusListener(this));
        getBinding().cardViewSimChargeRightel.setOnFocusChangeListener(new RightelFocusListener(this));

        ViewUtils.makeFocusable(getBinding().rdbSimChargeNormal);
        ViewUtils.makeFocusable(getBinding().rdbSimChargeAmazing);

        // Normal / amazing listeners
        getBinding().rdbSimChargeNormal.setOnCheckedChangeListener(new OperatorCheckedListener(this));
        // The normal and amazing radio buttons get separate listeners rather than one shared group
        // listener.
        getBinding().rdbSimChargeAmazing.setOnCheckedChangeListener(new SimChargeOperatorListener(this));

        // Handle focus change on edit fields
        getBinding().editSimChargeMobileNumber.setOnFocusChangeListener(new SimChargeFocusListener(this));
        // This focus listener sits on the inner EditText, while the mobile number listener above
        // sits on the wrapping view.
        getBinding().editSimChargeAmount.getEditText().setOnFocusChangeListener(
                new PhoneFieldFocusListener(this)
        );
        // The profile image takes focus and click listeners as well as the photo from
        // loadProfileImage.
        getBinding().imgSimChargeMyNumber.setOnFocusChangeListener(
                new SimChargeMyNumberFocusListener(this)
        );

        // Click listeners
        getBinding().cardViewSimChargeIrancell.setOnClickListener(new IrancellClickListener(this));
        // The MCI card is given SimChargeSubmitClickListener, while the Irancell and Rightel cards
        // get their own operator listeners.
        getBinding().cardViewSimChargeMci.setOnClickListener(new SimChargeSubmitClickListener(this));
        getBinding().cardViewSimChargeRightel.setOnClickListener(new RightelClickListener(this));
        // The continue button and the profile image get their own click listeners.
        getBinding().btnSimChargeContinue.setOnClickListener(new SimChargeNextClickListener(this));
        getBinding().imgSimChargeMyNumber.setOnClickListener(new SimChargeInputClickListener(this));

        // Load the charge config if online
        if (ViewUtils.isNetworkAvailable(getContext())) {
            // The info panel is hidden only when online; offline it keeps the visibility set in
            // the layout and no config is requested.
            getBinding().clVelnoVioSimChargeInfo.setVisibility(View.GONE);

            VelnoVioSimChargeViewModel model = getViewModel();
            // A new LiveData is created on each onViewCreated, so a recreated view never observes
            // a stale result from an earlier view.
            MutableLiveData<Result<GetChargeConfigResponse>> result = new MutableLiveData<>();

            // Runs on the main dispatcher inside viewModelScope, so the coroutine is cancelled
            // when the view model is cleared, not when the view is destroyed.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(model),
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> GetChargeConfigContinuationKt.getChargeConfig(model, result, continuation)
            );

            // Tied to the view lifecycle owner, so observation ends with the view. LiveData hands
            // its latest value to a newly active observer, so a value that arrives before
            // observation starts is not lost.
            result.observe(getViewLifecycleOwner(),
                    new SimChargeResultObserver(this)
            );
        }

        // Watch the mobile number input
        getBinding().editSimChargeMobileNumber.getEditText()
                .addTextChangedListener(new PhoneTextWatcher(this));

        // Runs last, once the bindings and listeners are in place; it reads the user table on the
        // calling thread.
        loadProfileImage();
    }

    @Override
    public void onDestroyView() {
        // Bus subscriptions are released with the view, since onViewCreated subscribes again.
        super.onDestroyView();
        // Clearing after disposal stops the set from holding disposed subscriptions across view
        // recreations.
        ViewUtils.disposeAll(busSubscriptions);
        busSubscriptions.clear();
    }

    /**
     * Called through IntCallback with an amount; for example, 20000 becomes the text "20000" in
     * the amount field.
     */
    @Override
    public void accept(int s) {
        // Put the selected amount into the amount field
        getBinding().editSimChargeAmount.getEditText().setText(String.valueOf(s));
    }

    /**
     * Hides the mobile number error and gives the number field its normal border again.
     */
    public final void hideMobileNumberError() {
        // INVISIBLE rather than GONE keeps the error text's space, so the layout does not shift
        // when the error shows again.
        getBinding().txtSimChargeMobileNumberError.setVisibility(View.INVISIBLE);
        getBinding().rlSimChargeMobile.setBackgroundResource(R.drawable.curve6_strokeblackgray500_bluegray500);
    }

    /**
     * Resets all three operator images to their default icons, whatever operatorName holds.
     */
    public final void setOperatorIcons() {

        getBinding().imgSimChargeRightel.setImageResource(R.drawable.ic_rightel);
        getBinding().imgSimChargeMci.setImageResource(R.drawable.ic_mci);
        getBinding().imgSimChargeIrancell.setImageResource(R.drawable.ic_irancell);
    }

    public final void updateChargeOptions() {
        // Show the charge types offered for the selected operator
        GetChargeConfigResponse config =
                getViewModel().chargeConfig;

        // With no config loaded yet, or no charges in it, the radio buttons keep their current
        // visibility.
        if (config == null) return;
        List<Charge> data = config.getCharges();
        if (data == null) return;

        // Only the first charge whose type equals the operator name, ignoring case, is used; for
        // example, with operatorName "mci" an entry typed "MCI" matches. A name outside the three
        // listed leaves everything unchanged.
        if (Intrinsics.areEqual(operatorName, "irancell")) {
            for (Charge c : data) {
                if (StringsKt.equals(c.getChargeType(), "irancell", true)) {
                    updateOptionVisibility(c.getNormal(), c.getAmazing());
                    break;
                }
            }
        } else if (Intrinsics.areEqual(operatorName, "mci")) {
            for (Charge c : data) {
                if (StringsKt.equals(c.getChargeType(), "mci", true)) {
                    updateOptionVisibility(c.getNormal(), c.getAmazing());
                    break;
                }
            }
        } else if (Intrinsics.areEqual(operatorName, "rightel")) {
            for (Charge c : data) {
                if (StringsKt.equals(c.getChargeType(), "rightel", true)) {
                    updateOptionVisibility(c.getNormal(), c.getAmazing());
                    break;
                }
            }
        }
    }

    /**
     * Null and empty lists are treated alike. Buttons are made INVISIBLE, not GONE, so they keep
     * their place; for example, normal [10000, 20000] with amazing [] shows normal and hides
     * amazing.
     */
    public final void updateOptionVisibility(List<Integer> normal, List<Integer> amazing) {
        if (normal == null || normal.isEmpty()) {
            getBinding().rdbSimChargeNormal.setVisibility(View.INVISIBLE);
        } else {
            getBinding().rdbSimChargeNormal.setVisibility(View.VISIBLE);
        }

        if (amazing == null || amazing.isEmpty()) {
            getBinding().rdbSimChargeAmazing.setVisibility(View.INVISIBLE);
        } else {
            getBinding().rdbSimChargeAmazing.setVisibility(View.VISIBLE);
        }
    }

    public final void setChargeAmounts(final List<Integer> list) {
        // Any non-null list, even an empty one, leaves the price section's visibility unchanged.
        if (list != null) {
            chargeAdapter = new ChargePriceAdapter(list, this);
        } else {
            // A null list hides the price title and list, but an adapter over an empty list is
            // still installed, so the RecyclerView always has an adapter.
            getBinding().txtVelnoVioSimChargePriceTitle.setVisibility(View.GONE);
            getBinding().rvVelnoVioSimChargePrice.setVisibility(View.GONE);
            chargeAdapter = new ChargePriceAdapter(CollectionsKt.emptyList(), this);
        }
        getBinding().rvVelnoVioSimChargePrice.setAdapter(chargeAdapter);
    }

    /**
     * The first stored user profile is read synchronously; with no profile the model is null, so
     * Glide shows the selector_profile drawable instead of a photo.
     */
    public final void loadProfileImage() {
        TorleTraDatabase databaseInstance =
                TorleTraDatabase.Companion.getInstance();
        UserProfile2 userInfo =
                databaseInstance.userDao().getFirst();

        // Because placeholder and error use the same drawable, loading, failure and a missing URL
        // all look the same.
        Glide.with(ViewUtils.context)
                .load(userInfo == null ? null : userInfo.profileImageUrl)
                .circleCrop()
                .placeholder(R.drawable.selector_profile)
                .error(R.drawable.selector_profile)
                .into(getBinding().imgSimChargeMyNumber);
    }

    /**
     * Clears the amount field and its error, shows the price section again and then loads the
     * selected operator's normal amounts into a new adapter.
     */
    public final void resetForm() {
        // Reset default UI states
        getBinding().editSimChargeAmount.clearError();

        isAmountEntered = false;
        // Only the amazing button is unchecked here; the normal button's state is left as it is.
        getBinding().rdbSimChargeAmazing.setChecked(false);

        getBinding().editSimChargeAmount.getEditText().setText("");
        // The amount field is made editable again whatever state it was in before.
        getBinding().editSimChargeAmount.getEditText().setEnabled(true);

        // These are shown before the lookup, so a null normal list found below hides them again
        // through setChargeAmounts.
        getBinding().txtVelnoVioSimChargePriceTitle.setVisibility(View.VISIBLE);
        getBinding().rvVelnoVioSimChargePrice.setVisibility(View.VISIBLE);

        GetChargeConfigResponse config =
                getViewModel().chargeConfig;

        // Without a config or charges, the form is still cleared, but the adapter keeps the
        // amounts it showed before.
        if (config == null) return;
        List<Charge> data = config.getCharges();
        if (data == null) return;

        // Same lookup as in updateChargeOptions, but only the matching entry's normal amounts are
        // passed on.
        if (Intrinsics.areEqual(operatorName, "irancell")) {
            for (Charge c : data) {
                if (StringsKt.equals(c.getChargeType(), "irancell", true)) {
                    setChargeAmounts(c.getNormal());
                    break;
                }
            }
        } else if (Intrinsics.areEqual(operatorName, "mci")) {
            for (Charge c : data) {
                if (StringsKt.equals(c.getChargeType(), "mci", true)) {
                    setChargeAmounts(c.getNormal());
                    break;
                }
            }
        } else if (Intrinsics.areEqual(operatorName, "rightel")) {
            for (Charge c : data) {
                if (StringsKt.equals(c.getChargeType(), "rightel", true)) {
                    setChargeAmounts(c.getNormal());
                    break;
                }
            }
        }
    }
}
