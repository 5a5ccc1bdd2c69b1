/*
 * Shows internet packages for one phone number and operator and passes a chosen package on to the
 * invoice screen. The constructor sets up a lazily created view model. onCreateView builds the
 * binding that every later step reads through getBinding, so onViewCreated, onResume and the
 * handlers must run after it. onViewCreated sets up the lists and, when online, requests the
 * duration config, whose result goes to DurationConfigObserver. onDurationChosen moves the
 * selection in the view model's durations and requests packages for that duration;
 * InternetPackagesObserver handles the response. onInternetPackageSelected packs the package and
 * the stored number and operator into a Bundle.
 */
package app.internet.packages;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.remote.response.Duration;
import com.fennolin.torletra.data.model.remote.response.InternetPackage;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.podi_pay.internet_package.view_model.VelnoVioInternetPackageViewModel;

import app.model.UserProfile2;
import app.model.MobileOperator;
import app.model.PaymentType;
import app.ui.binding.ContentListBinding;
import app.store.more.fetch.ViewUtils;
import app.belraro.internet.callback.InternetPackageCallback;
import app.internet.purchase.VelnoVioFactorFragment;
import app.internet.packages.adapter.DurationFilterAdapter;
import app.velnovio.duration.DurationPickListener;
import app.velnovio.internetpackage.coroutines.InternetConfigContinuationKt;
import app.velnovio.internetpackage.coroutines.InternetPackagesContinuationKt;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import java.util.List;
import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Internet package screen for one mobile number and operator. Picking a duration reloads the
 * package list. Picking a package opens the invoice screen, with prices divided by 10.
 */
public final class InternetPackageFragment extends HiltFragmentBase implements DurationPickListener, InternetPackageCallback {

    public static final int initialIndex = 0;
    /**
     * Set once in onCreateView. Read only through getBinding, which throws while it is still null.
     */
    public ContentListBinding binding;
    /**
     * May be null. onDurationChosen then still changes the selection flags but skips the row
     * refresh notifications.
     */
    public DurationFilterAdapter durationAdapter;
    /**
     * These start as empty strings, not null, so the null-parameter checks in the requests below
     * pass even when no values were set.
     */
    public String mobileNumber = "";
    /**
     * Compared against the lowercase keys "irancell", "mci" and "rightel" in onViewCreated. It is
     * also sent with each package request and copied into the invoice bundle.
     */
    public String operator = "";
    /**
     * Passed unchanged as the SIM card type of every package request made in onDurationChosen.
     */
    public String simCardType = "";

    /**
     * Nothing is created until getViewModel first calls getValue. After that, the same instance is
     * returned for the life of this fragment.
     */
    public final Lazy viewModelLazy;

    /**
     * The owner producer returns this fragment itself, so the view model is scoped to this
     * fragment's own store.
     */
    public InternetPackageFragment() {
        InternetPackageFragmentOwnerProducer ownerProducer = new InternetPackageFragmentOwnerProducer(this);
        // No factory producer is given, so the fragment's default factory is used.
        // HiltFragmentBase overrides that factory with the Hilt one. Creation extras come from
        // this fragment's own getDefaultViewModelCreationExtras.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VelnoVioInternetPackageViewModel.class), new InternetPackageFragmentStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }

    /**
     * Throws if called before onCreateView has assigned the binding.
     */
    public final ContentListBinding getBinding() {
        ContentListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the call above always throws. It only marks the branch as
            // ending for the compiler.
            throw null;
        }
        return binding;
    }

    /**
     * The first call creates the view model. Every later call returns that same instance, so state
     * such as durations is shared by every caller.
     */
    public final VelnoVioInternetPackageViewModel getViewModel() {
        return (VelnoVioInternetPackageViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDurationChosen(Duration duration, int previousIndex, int selectedIndex) {
        // Both indexes must be valid positions in viewModel.durations. An index out of range
        // throws from List.get before any flag changes.
        Intrinsics.checkNotNullParameter(duration, "item");
        VelnoVioInternetPackageViewModel viewModel = getViewModel();
        // If durations is null, nothing is changed and the method ends by throwing an
        // uninitialized-property exception.
        List<Duration> durations = viewModel.durations;
        if (durations != null) {
            // When previousIndex equals selectedIndex, the item is cleared and then set again, so
            // it ends up selected.
            Duration previousDuration = durations.get(previousIndex);
            previousDuration.setSelected(false);
            // durations is read a second time after the first flag change. A null here throws from
            // the second fallback.
            List<Duration> updatedDurations = viewModel.durations;
            if (updatedDurations != null) {
                Duration selectedDuration = updatedDurations.get(selectedIndex);
                selectedDuration.setSelected(true);
                RecyclerView.Adapter previousAdapter = this.durationAdapter;
                if (previousAdapter != null) {
                    // Each row is refreshed with a one-item range, so only the old and new rows
                    // rebind. For example, moving from 0 to 2 notifies position 0 and then
                    // position 2.
                    previousAdapter.notifyItemRangeChanged(previousIndex, 1);
                }
                RecyclerView.Adapter selectedAdapter = this.durationAdapter;
                if (selectedAdapter != null) {
                    selectedAdapter.notifyItemRangeChanged(selectedIndex, 1);
                }
                // Offline, the selection still moves, but no request is sent and the list is left
                // as it was.
                if (ViewUtils.isNetworkAvailable(getActivity())) {
                    // The list is hidden before the new request is sent.
                    getBinding().listContainer.setVisibility(View.GONE);
                    // The operator and SIM type fields are passed as they are. Their empty-string
                    // defaults pass the checks below.
                    VelnoVioInternetPackageViewModel requestViewModel = getViewModel();
                    String operatorName = this.operator;
                    String code = duration.getCode();
                    // A duration with no code throws here, before any request is made.
                    Intrinsics.checkNotNull(code);
                    String simType = this.simCardType;
                    Objects.requireNonNull(requestViewModel);
                    Intrinsics.checkNotNullParameter(operatorName, "operator");
                    Intrinsics.checkNotNullParameter(code, "duration");
                    Intrinsics.checkNotNullParameter(simType, "simCardType");
                    // A new LiveData is created for each pick, and only the coroutine below writes
                    // to it, so each request has its own observer.
                    MutableLiveData mutableLiveData = new MutableLiveData<>();
                    // The request runs on the IO dispatcher inside the view model's scope. It
                    // takes the operator, the duration code, the SIM type and the fixed values 0
                    // and 50.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(requestViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> InternetPackagesContinuationKt.internetPackages(mutableLiveData, requestViewModel, operatorName, code, simType, 0, 50, continuation));
                    // Observing with the view lifecycle owner stops delivery once this fragment's
                    // view is destroyed.
                    mutableLiveData.observe(getViewLifecycleOwner(), new InternetPackagesObserver(this, duration));
                    return;
                }
                return;
            }
            // Reached only if durations was non-null at the first read but null at the second.
            Intrinsics.throwUninitializedPropertyAccessException("durations");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("durations");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_podi_pay_internet_package, viewGroup, false);
        // Each step sets missingId and nests the next lookup inside its own null check, so the
        // chain stops at the first view the layout lacks.
        int missingId = R.id.cardViewVelnoVioInternetOperator;
        CardView cardViewOperator = (CardView) view.findViewById(R.id.cardViewVelnoVioInternetOperator);
        if (cardViewOperator != null) {
            missingId = R.id.clVelnoVioInternetPackageFilters;
            ConstraintLayout clFilters = (ConstraintLayout) view.findViewById(R.id.clVelnoVioInternetPackageFilters);
            if (clFilters != null) {
                missingId = R.id.constraintLayoutTop;
                ConstraintLayout constraintLayoutTop = (ConstraintLayout) view.findViewById(R.id.constraintLayoutTop);
                if (constraintLayoutTop != null) {
                    missingId = R.id.imgVelnoVioInternetPackageOperator;
                    AppCompatImageView imgOperator = (AppCompatImageView) view.findViewById(R.id.imgVelnoVioInternetPackageOperator);
                    if (imgOperator != null) {
                        missingId = R.id.imgVelnovioVector;
                        AppCompatImageView imgVector = (AppCompatImageView) view.findViewById(R.id.imgVelnovioVector);
                        if (imgVector != null) {
                            missingId = R.id.llVelnoVioInternetPackageRecommendedToYou;
                            LinearLayout llRecommended = (LinearLayout) view.findViewById(R.id.llVelnoVioInternetPackageRecommendedToYou);
                            if (llRecommended != null) {
                                missingId = R.id.llVelnoVioInternetPackages;
                                LinearLayout llPackages = (LinearLayout) view.findViewById(R.id.llVelnoVioInternetPackages);
                                if (llPackages != null) {
                                    missingId = R.id.loader;
                                    LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loader);
                                    if (loader != null) {
                                        missingId = R.id.rlMain;
                                        RelativeLayout rlMain = (RelativeLayout) view.findViewById(R.id.rlMain);
                                        if (rlMain != null) {
                                            missingId = R.id.rvVelnoVioInternetPackage;
                                            RecyclerView rvPackage = (RecyclerView) view.findViewById(R.id.rvVelnoVioInternetPackage);
                                            if (rvPackage != null) {
                                                missingId = R.id.rvVelnoVioInternetPackageFilter;
                                                RecyclerView rvFilter = (RecyclerView) view.findViewById(R.id.rvVelnoVioInternetPackageFilter);
                                                if (rvFilter != null) {
                                                    missingId = R.id.rvVelnoVioInternetPackageRecommendedToYou;
                                                    RecyclerView rvRecommended = (RecyclerView) view.findViewById(R.id.rvVelnoVioInternetPackageRecommendedToYou);
                                                    if (rvRecommended != null) {
                                                        missingId = R.id.scvMain;
                                                        NestedScrollView scvMain = (NestedScrollView) view.findViewById(R.id.scvMain);
                                                        if (scvMain != null) {
                                                            missingId = R.id.txtVelnoVioInternetPackageBalance;
                                                            CustomTextViewBold txtBalance = (CustomTextViewBold) view.findViewById(R.id.txtVelnoVioInternetPackageBalance);
                                                            if (txtBalance != null) {
                                                                missingId = R.id.txtVelnoVioInternetPackageMobileNumber;
                                                                CustomTextViewMedium txtMobileNumber = (CustomTextViewMedium) view.findViewById(R.id.txtVelnoVioInternetPackageMobileNumber);
                                                                if (txtMobileNumber != null) {
                                                                    missingId = R.id.txtVelnoVioInternetPackageMobileNumberTitle;
                                                                    CustomTextViewBold txtMobileNumberTitle = (CustomTextViewBold) view.findViewById(R.id.txtVelnoVioInternetPackageMobileNumberTitle);
                                                                    if (txtMobileNumberTitle != null) {
                                                                        missingId = R.id.txtVelnoVioInternetPackagesTitle;
                                                                        CustomTextViewMedium txtPackagesTitle = (CustomTextViewMedium) view.findViewById(R.id.txtVelnoVioInternetPackagesTitle);
                                                                        if (txtPackagesTitle != null) {
                                                                            // Arguments must follow the ContentListBinding
                                                                            // constructor order. The layout root must be a
                                                                            // ConstraintLayout, or the cast throws.
                                                                            ContentListBinding contentBinding = new ContentListBinding((ConstraintLayout) view, cardViewOperator,
                                                                                    clFilters, constraintLayoutTop, imgOperator, imgVector, llRecommended,
                                                                                    llPackages, loader, rlMain, rvPackage, rvFilter,
                                                                                    rvRecommended, scvMain, txtBalance, txtMobileNumber, txtMobileNumberTitle,
                                                                                    txtPackagesTitle);
                                                                            // These Kotlin null checks always pass, since a
                                                                            // newly constructed binding is never null.
                                                                            Intrinsics.checkNotNullExpressionValue(contentBinding, "inflate(inflater, container, false)");
                                                                            Intrinsics.checkNotNullParameter(contentBinding, "<set-?>");
                                                                            // From here on, getBinding succeeds for the rest of
                                                                            // this fragment's life, including after its view is
                                                                            // destroyed.
                                                                            this.binding = contentBinding;
                                                                            return getBinding().rootLayout;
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
        // Reached only when a lookup returned null. missingId is the id of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the stored balance divided by 10, or "0" when there is none.
        UserProfile2 profile = TorleTraDatabase.Companion.getInstance().userDao().getFirst();
        // A null unit means no text has been set yet. Either branch that writes the text sets it
        // to Unit.INSTANCE.
        Unit unit = null;
        if (profile != null) {
            // credit can be any Number. longValue drops any fraction before the division, so
            // 125009.9 is treated as 125009.
            Number number = profile.credit;
            if (number != null) {
                // Integer division by 10. For example, a balance of 125009 shows as 12500,
                // formatted.
                long longValue = number.longValue() / ((long) 10);
                getBinding().titleText.setText(ViewUtils.formatPrice(String.valueOf(longValue)));
                unit = Unit.INSTANCE;
            }
            // A profile with a null balance falls back to "0". Setting unit right after keeps the
            // outer fallback from setting it again.
            if (unit == null) {
                getBinding().titleText.setText("0");
            }
            unit = Unit.INSTANCE;
        }
        // Covers the case where no profile is stored.
        if (unit == null) {
            getBinding().titleText.setText("0");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // secondList holds the duration filters, as the check message shows. It takes the starting
        // focus.
        RecyclerView recyclerView = getBinding().secondList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvVelnoVioInternetPackageFilter");
        requestFocusOn(recyclerView);
        // setTopMargin and requestFocusOn come from the base class chain and act on views from the
        // new binding.
        RelativeLayout relativeLayout = getBinding().emptyLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.rlMain");
        setTopMargin(relativeLayout);
        // The raw mobileNumber string is shown with no formatting. Its default, an empty string,
        // shows blank text.
        getBinding().descText.setText(this.mobileNumber);
        String operatorName = this.operator;
        MobileOperator irancell = MobileOperator.IRANCELL;
        // Operator names must match the exact lowercase strings. Any other value leaves the
        // operator icon as laid out.
        if (Intrinsics.areEqual(operatorName, "irancell")) {
            getBinding().iconImage.setImageResource(R.drawable.ic_irancell_focused);
        } else {
            MobileOperator mci = MobileOperator.MCI;
            if (Intrinsics.areEqual(operatorName, "mci")) {
                getBinding().iconImage.setImageResource(R.drawable.ic_mci_focused);
            } else {
                MobileOperator rightel = MobileOperator.RIGHTEL;
                if (Intrinsics.areEqual(operatorName, "rightel")) {
                    getBinding().iconImage.setImageResource(R.drawable.ic_rightel_focused);
                }
            }
        }
        // Orientation 0 makes secondList scroll horizontally in one row. firstList is a vertical
        // grid (orientation 1) with three columns.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
        getBinding().secondList.setLayoutManager(linearLayoutManager);
        // Arguments are span count 3, orientation 1 and reverseLayout false. Items fill three
        // columns across, row by row.
        getBinding().firstList.setLayoutManager(new GridLayoutManager(requireContext(), 3, 1, false));
        // Offline, the config request is skipped entirely, and nothing here retries it later.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            // The view model is the same lazily created instance that onDurationChosen later uses,
            // so the config loaded here is available there.
            VelnoVioInternetPackageViewModel viewModel = getViewModel();
            Objects.requireNonNull(viewModel);
            MutableLiveData mutableLiveData = new MutableLiveData<>();
            // The config request runs on the IO dispatcher within the view model's scope. Its
            // result reaches the UI only through the LiveData below.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> InternetConfigContinuationKt.internetConfig(mutableLiveData, viewModel, continuation));
            // DurationConfigObserver receives the config for this view's lifecycle. The observer
            // is tied to this fragment, so it can reach its binding and view model.
            mutableLiveData.observe(getViewLifecycleOwner(), new DurationConfigObserver(this));
        }
    }

    @Override
    public void onInternetPackageSelected(InternetPackage internetPackage) {
        Intrinsics.checkNotNullParameter(internetPackage, "item");
        // Every value the invoice screen gets travels in this one Bundle through
        // VelnoVioFactorFragment.newInstance.
        Bundle bundle = new Bundle();
        PaymentType factorType = PaymentType.INTERNET_PACKAGE;
        // Only the literal 2 is stored. The PaymentType local above is never read.
        bundle.putInt("factorType", 2);
        // The id is stored as a string rather than a number, using String.valueOf.
        bundle.putString("internetPackageId", String.valueOf(internetPackage.getId()));
        // The number and operator are this fragment's fields, not values from the package. With
        // their defaults they are sent as empty strings.
        bundle.putString("mobileNumber", this.mobileNumber);
        bundle.putString("operator", this.operator);
        bundle.putString("internetPackageName", internetPackage.getDescription());
        Long priceWithTax = internetPackage.getPriceWithTax();
        // A package without a price with tax throws here, before any navigation.
        Intrinsics.checkNotNull(priceWithTax);
        // Integer division by 10, the same scaling as the balance. For example, 125009 becomes
        // 12500.
        bundle.putLong("priceWithTax", priceWithTax.longValue() / ((long) 10));
        // Price gets the same null check and division as priceWithTax. For example, a price of
        // 50000 is stored as 5000.
        Long price = internetPackage.getPrice();
        Intrinsics.checkNotNull(price);
        // Stored as a long under "price", next to "priceWithTax", so the invoice screen receives
        // both scaled values.
        bundle.putLong("price", price.longValue() / ((long) 10));
        // homeFragmentContainer must exist in the hosting layout.
        hideAndAdd(VelnoVioFactorFragment.newInstance(bundle), R.id.homeFragmentContainer);
    }
}
