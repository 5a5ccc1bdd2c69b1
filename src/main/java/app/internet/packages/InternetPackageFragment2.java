/*
 * Collects a mobile number, an operator and a package type on one screen and passes them on
 * through the continue button. onCreateView binds the inflated layout into an
 * InternetPackageBinding. onViewCreated then wires focus, click, check and text listeners, each of
 * which is given this fragment. Through it they share the binding and the mobilePrefix,
 * selectedOperator and packageType fields. onDestroyView disposes the bus subscriptions and drops
 * the binding, so getBinding throws from then until onCreateView runs again. The view model is
 * created lazily in the fragment's own ViewModelStore.
 */
package app.internet.packages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomRadioButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditTextTransparentWithError;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageMainViewModel;

import app.model.UserProfile2;
import app.ui.binding.InternetPackageBinding;
import app.di.BusEvent;
import app.di.RxBus;
import app.store.more.fetch.ViewUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.HashSet;
import androidx.fragment.app.FragmentViewModelLazyKt;
import io.reactivex.rxjava3.disposables.Disposable;

public final class InternetPackageFragment2 extends HiltFragmentBaseAlt {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Value that onViewCreated gives packageType, matching the radio button it checks there.
     */
    private static final String PACKAGE_TYPE_PERMANENT = "permanent";

    public InternetPackageBinding binding;
    /**
     * Built by createViewModelLazy and created on first access, not in the constructor. Its store
     * comes from ViewModelStoreLambda wrapping ViewModelOwnerLambda, so the view model lives in
     * this fragment's own ViewModelStore and outlives view recreation. No factory producer is
     * passed, so the fragment's default factory is used with getDefaultViewModelCreationExtras.
     */
    public final Lazy viewModel;

    /**
     * A normalized number must start with this prefix before MobileNumberTextWatcher looks up an
     * operator.
     */
    public String mobilePrefix;
    /**
     * Written only by MobileNumberTextWatcher; it is reset to empty whenever the typed number
     * fails the prefix or length check.
     */
    public String selectedOperator;
    /**
     * Stays empty until onViewCreated sets it to PACKAGE_TYPE_PERMANENT.
     */
    public String packageType;
    /**
     * Holds the subscriptions made in onViewCreated so that onDestroyView and onDestroy can dispose
     * of them together.
     */
    public final HashSet<Disposable> disposables;

    public InternetPackageFragment2() {
        ViewModelOwnerLambda ownerProducer = new ViewModelOwnerLambda(this);
        // Neither lambda runs here; the owner and its store are only looked up when viewModel is
        // first read.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VelnoVioInternetPackageMainViewModel.class), new ViewModelStoreLambda(ownerProducer), this::getDefaultViewModelCreationExtras, null);
        mobilePrefix = "09";
        selectedOperator = "";
        packageType = "";
        disposables = new HashSet<>();
    }

    /**
     * Every listener reaches the views through this method, so one that fires before onCreateView
     * or after onDestroyView fails here with IllegalStateException instead of touching stale
     * views.
     */
    public final InternetPackageBinding getBinding() {
        InternetPackageBinding binding = this.binding;
        if (binding == null) {
            throw new IllegalStateException("lateinit property binding has not been initialized");
        }
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes whatever the set still holds but does not clear it; onDestroyView, which does
        // clear it, is the main teardown path.
        ViewUtils.disposeAll(disposables);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing and clearing before the binding is dropped means the next onViewCreated starts
        // with an empty set and does not keep old bus subscriptions alive.
        ViewUtils.disposeAll(disposables);
        disposables.clear();
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_podi_pay_internet_package_main, container, false);
        // Binds every child view; on the first missing one its id is reported below
        int missingId = R.id.btnInternetPackageContinue;
        CustomButtonMedium btnContinue = (CustomButtonMedium) view.findViewById(R.id.btnInternetPackageContinue);
        if (btnContinue != null) {
            missingId = R.id.cardViewInternetPackageIrancell;
            CardView cardIrancell = (CardView) view.findViewById(R.id.cardViewInternetPackageIrancell);
            if (cardIrancell != null) {
                missingId = R.id.cardViewInternetPackageMci;
                CardView cardMci = (CardView) view.findViewById(R.id.cardViewInternetPackageMci);
                if (cardMci != null) {
                    missingId = R.id.cardViewInternetPackageOperator;
                    CardView cardOperator = (CardView) view.findViewById(R.id.cardViewInternetPackageOperator);
                    if (cardOperator != null) {
                        missingId = R.id.cardViewInternetPackageRightel;
                        CardView cardRightel = (CardView) view.findViewById(R.id.cardViewInternetPackageRightel);
                        if (cardRightel != null) {
                            missingId = R.id.editInternetPackageMobileNumber;
                            CustomSupportEditTextTransparentWithError editMobileNumber = (CustomSupportEditTextTransparentWithError) view.findViewById(R.id.editInternetPackageMobileNumber);
                            if (editMobileNumber != null) {
                                missingId = R.id.imgInternetPackageIrancell;
                                AppCompatImageView imgIrancell = (AppCompatImageView) view.findViewById(R.id.imgInternetPackageIrancell);
                                if (imgIrancell != null) {
                                    missingId = R.id.imgInternetPackageMci;
                                    AppCompatImageView imgMci = (AppCompatImageView) view.findViewById(R.id.imgInternetPackageMci);
                                    if (imgMci != null) {
                                        missingId = R.id.imgInternetPackageMyNumber;
                                        AppCompatImageView imgMyNumber = (AppCompatImageView) view.findViewById(R.id.imgInternetPackageMyNumber);
                                        if (imgMyNumber != null) {
                                            missingId = R.id.imgInternetPackageOperator;
                                            AppCompatImageView imgOperator = (AppCompatImageView) view.findViewById(R.id.imgInternetPackageOperator);
                                            if (imgOperator != null) {
                                                missingId = R.id.imgInternetPackageRightel;
                                                AppCompatImageView imgRightel = (AppCompatImageView) view.findViewById(R.id.imgInternetPackageRightel);
                                                if (imgRightel != null) {
                                                    missingId = R.id.rdbInternetPackagePermanent;
                                                    CustomRadioButtonMedium rdbPermanent = (CustomRadioButtonMedium) view.findViewById(R.id.rdbInternetPackagePermanent);
                                                    if (rdbPermanent != null) {
                                                        missingId = R.id.rdbInternetPackageTemporary;
                                                        CustomRadioButtonMedium rdbTemporary = (CustomRadioButtonMedium) view.findViewById(R.id.rdbInternetPackageTemporary);
                                                        if (rdbTemporary != null) {
                                                            missingId = R.id.rlInternetPackageMobile;
                                                            RelativeLayout rlMobile = (RelativeLayout) view.findViewById(R.id.rlInternetPackageMobile);
                                                            if (rlMobile != null) {
                                                                missingId = R.id.rlMain;
                                                                RelativeLayout rlMain = (RelativeLayout) view.findViewById(R.id.rlMain);
                                                                if (rlMain != null) {
                                                                    missingId = R.id.scvMain;
                                                                    ScrollView scvMain = (ScrollView) view.findViewById(R.id.scvMain);
                                                                    if (scvMain != null) {
                                                                        missingId = R.id.txtInternetPackageMobileNumberError;
                                                                        CustomTextViewMedium txtError = (CustomTextViewMedium) view.findViewById(R.id.txtInternetPackageMobileNumberError);
                                                                        if (txtError != null) {
                                                                            // The inflated root must be a ConstraintLayout, or
                                                                            // this cast throws ClassCastException.
                                                                            binding = new InternetPackageBinding((ConstraintLayout) view, btnContinue,
                                                                                    cardIrancell, cardMci, cardOperator, cardRightel, editMobileNumber,
                                                                                    imgIrancell, imgMci, imgMyNumber, imgOperator, imgRightel,
                                                                                    rdbPermanent, rdbTemporary, rlMobile, rlMain, scvMain, txtError);
                                                                            return getBinding().rootView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each branch sets missingId just before its findViewById, so it holds the id whose lookup
        // failed. For example, a null cardMci leads to a message naming
        // cardViewInternetPackageMci.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The number field gets focus first, so typing can start at once.
        requestFocusOn(getBinding().editInternetPackageMobileNumber);
        setTopMargin(getBinding().rlMain);

        // Each call adds a new subscription, which onDestroyView disposes of.
        disposables.add(RxBus.subscribe(BusEvent.class, new ViewModelRefreshObserver(this)));

        // Operators onFocus, select and set mobile operator
        getBinding().cardViewInternetPackageIrancell.setOnFocusChangeListener(
                new IrancellFocusListener(this));

        // Each operator card gets its own focus listener, all sharing this fragment's state.
        getBinding().cardViewInternetPackageMci.setOnFocusChangeListener(new MciFocusListener(this));

        getBinding().cardViewInternetPackageRightel.setOnFocusChangeListener(
                new RightelFocusListener(this));

        ViewUtils.makeFocusable(getBinding().rdbInternetPackagePermanent);
        ViewUtils.makeFocusable(getBinding().rdbInternetPackageTemporary);

        // Package radio buttons onCheckedChanged, select and set package type
        getBinding().rdbInternetPackagePermanent.setOnCheckedChangeListener(
                new PermanentCheckedListener(
                        this
                )
        );

        getBinding().rdbInternetPackageTemporary.setOnCheckedChangeListener(
                new PrepaidCheckedListener(
                        this
                )
        );

        // The check listeners are registered above, so they are already in place when this default
        // is applied.
        getBinding().rdbInternetPackagePermanent.setChecked(true);
        // packageType is assigned directly after the check, so it holds PACKAGE_TYPE_PERMANENT
        // when this method returns, whatever the check listener did.
        packageType = PACKAGE_TYPE_PERMANENT;

        // The number field gets a focus listener of its own, separate from the operator cards.
        getBinding().editInternetPackageMobileNumber.setOnFocusChangeListener(new ContainerFocusListener(this));

        // My number button onFocus
        getBinding().imgInternetPackageMyNumber.setOnFocusChangeListener(
                new MyNumberFocusListener(this));

        // Operators onClick
        getBinding().cardViewInternetPackageIrancell.setOnClickListener(
                new IrancellOperatorClickListener(this)
        );

        getBinding().cardViewInternetPackageMci.setOnClickListener(new MciOperatorClickListener(this));

        getBinding().cardViewInternetPackageRightel.setOnClickListener(new RightelClickListener(this));

        // Continue button onClick
        getBinding().btnInternetPackageContinue.setOnClickListener(new SubmitClickListener(this));

        // The my-number image takes both the focus listener above and this click listener.
        getBinding().imgInternetPackageMyNumber.setOnClickListener(new AutoFillClickListener(this));

        // The watcher fires only on edits made after this call, so the defaults set above do not
        // trigger it.
        getBinding().editInternetPackageMobileNumber.getEditText().addTextChangedListener(
                new MobileNumberTextWatcher(
                        this
                )
        );
        // This must run after onCreateView, since loadProfileImage writes into a bound view.
        loadProfileImage();
    }

    public final void loadProfileImage() {
        // The database is read on the calling thread, and the result is null when no user is
        // stored.
        UserProfile2 user = TorleTraDatabase.Companion.getInstance().userDao().getFirst();

        // Shows the stored user's profile image on the my-number button
        Glide.with(ViewUtils.context)
                .load(user == null ? null : user.profileImageUrl)
                .circleCrop()
                .placeholder(R.drawable.selector_profile)
                .error(R.drawable.selector_profile)
                .into(getBinding().imgInternetPackageMyNumber);
    }

    /**
     * MobileNumberTextWatcher calls this at the start of every text change, before it picks a
     * focused icon.
     */
    public final void resetOperatorIcons() {
        getBinding().imgInternetPackageRightel.setImageResource(R.drawable.ic_rightel);
        getBinding().imgInternetPackageMci.setImageResource(R.drawable.ic_mci);
        getBinding().imgInternetPackageIrancell.setImageResource(R.drawable.ic_irancell);
    }
}
