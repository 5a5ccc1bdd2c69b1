/*
 * Shows the user's saved bills in a single-row horizontal grid, along with the stored user credit
 * and dialogs to edit, delete and pay bills. onCreateView builds the binding that every later step
 * reads. onViewCreated wires the add button and the pagination listener, then starts the first
 * load, and onStart refreshes the credit from the local database. Bill lists and inquiries are
 * fetched by coroutines launched in the lazily created view model's scope, each delivering into a
 * fresh LiveData observed against the view lifecycle. The adapter is built with this fragment, so
 * its inquiry, edit and delete requests come back here as dialogs whose buttons hand off to
 * listener classes, and inquiry results lead to showAmountDialog or navigateToPayment.
 */
package velnovio.bill.management.ui.listener;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.leanback.widget.HorizontalGridView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.others.podi_pay.Bill;
import com.fennolin.torletra.data.model.remote.request.BillInquiryRequest;
import com.fennolin.torletra.data.model.remote.request.BillInquiryRequestSingle;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.podi_pay.management.view_model.VelnoVioBillManagementViewModel;

import app.snap.ToastMessages;
import app.model.UserProfile2;
import app.ui.binding.LottieListBinding;
import app.store.more.fetch.ViewUtils;
import app.velnovio.billmanagement.adapter.BillManagementAdapter;
import app.pay.bill.callback.BillActions;
import app.velnovio.bills.fetch.BillInquiryContinuationKt;
import kotlinx.coroutines.CoroutineStart;
import app.velnovio.bills.fetch.GetMyBillsCoroutine;
import app.internet.purchase.VelnoVioFactorFragment;
import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Implements BillActions so the adapter, which is constructed with this fragment, can route
 * inquiry, edit and delete requests back here.
 */
public final class BillManagementFragment extends HiltInjectedFragment implements BillActions {

    /**
     * Assigned in onCreateView only when every required view is found; every other method
     * dereferences it, so none of them may run before the view exists.
     */
    public LottieListBinding binding;
    /**
     * Replaced by a new empty adapter on each first load, which drops any rows shown before.
     */
    public BillManagementAdapter adapter;
    public static final int INITIAL_PAGE = 0;
    public boolean loaded;
    public long lastUpdated;
    /**
     * Page index that loadBills requests; reset to INITIAL_PAGE on a first load.
     */
    public int page = INITIAL_PAGE;
    /**
     * Resolved on the first getViewModel call, not when the fragment is constructed.
     */
    public final Lazy<VelnoVioBillManagementViewModel> viewModel;

    public BillManagementFragment() {
        // The view model is scoped to this fragment's own view model store.
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        // No factory producer is passed, so the view model comes from the fragment's default
        // factory, with creation extras read from the fragment when the lazy is first resolved.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VelnoVioBillManagementViewModel.class), new ViewModelStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_podi_pay_bill_management, container, false);
        // Binds every required child view, reporting the first one that is missing.
        int missingId = R.id.constraintLayout;
        ConstraintLayout constraintLayout = view.findViewById(R.id.constraintLayout);
        if (constraintLayout != null) {
            missingId = R.id.imgVelnoVioBillManagementAddBill;
            AppCompatImageView imgAddBill = view.findViewById(R.id.imgVelnoVioBillManagementAddBill);
            if (imgAddBill != null) {
                missingId = R.id.imgVelnovioVector;
                AppCompatImageView imgVector = view.findViewById(R.id.imgVelnovioVector);
                if (imgVector != null) {
                    missingId = R.id.loader;
                    LottieAnimationView loader = view.findViewById(R.id.loader);
                    if (loader != null) {
                        missingId = R.id.rlMain;
                        RelativeLayout rlMain = view.findViewById(R.id.rlMain);
                        if (rlMain != null) {
                            missingId = R.id.rvVelnoVioBillManagementDefinedBills;
                            HorizontalGridView rvDefinedBills = view.findViewById(R.id.rvVelnoVioBillManagementDefinedBills);
                            if (rvDefinedBills != null) {
                                missingId = R.id.scvMain;
                                ScrollView scvMain = view.findViewById(R.id.scvMain);
                                if (scvMain != null) {
                                    missingId = R.id.txtVelnoVioMainBalance;
                                    CustomTextViewBold txtMainBalance = view.findViewById(R.id.txtVelnoVioMainBalance);
                                    if (txtMainBalance != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // layout's root must be one; the binding is stored and its
                                        // root returned only on this fully successful path.
                                        binding = new LottieListBinding((ConstraintLayout) view, constraintLayout, imgAddBill, imgVector, loader, rlMain,
                                                rvDefinedBills, scvMain, txtMainBalance);
                                        return binding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId was set just before each lookup, so it names the first view that came back
        // null; for example, if the loader is absent, the message ends with the loader's resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reads the first stored user profile synchronously on the calling thread each time the
        // fragment starts, so the shown credit is refreshed whenever the user returns to this
        // screen.
        UserProfile2 userProfile = TorleTraDatabase.Companion.getInstance().userDao().getFirst();
        if (userProfile != null && userProfile.credit != null) {
            long balance = userProfile.credit.longValue();
            // Credit is divided by 10 with integer division before formatting, so 12345 is shown
            // as the formatted form of 1234.
            binding.txtListEmpty.setText(ViewUtils.formatPrice(String.valueOf(balance / 10)));
        } else {
            // A missing profile or a null credit shows a plain 0 without price formatting.
            binding.txtListEmpty.setText("0");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initial focus goes to the same view that receives the add-bill click listener.
        requestFocusOn(binding.imgItemMove);
        setTopMargin(binding.rlLottieListContent);

        binding.imgItemMove.setOnClickListener(new AddBillClickListener(this));

        // The layout manager is taken before the grid is configured and handed, with this
        // fragment, to the pagination scroll listener.
        RecyclerView.LayoutManager layoutManager = binding.vgCategoryInner.getLayoutManager();
        binding.vgCategoryInner.setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // One row with wrap-content height keeps all bills in a single horizontally scrolling
        // line.
        binding.vgCategoryInner.setNumRows(1);
        binding.vgCategoryInner.addOnScrollListener(new BillsPaginationScrollListener(this, layoutManager));
        // Starts from the first page with a fresh adapter.
        loadBills(true);
    }

    public final LottieListBinding getBinding() {
        return binding;
    }

    public final VelnoVioBillManagementViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * Offline, the call returns at once and leaves page and adapter untouched; online, a null
     * firstLoad throws before any state changes.
     */
    public final void loadBills(Boolean firstLoad) {
        if (ViewUtils.isNetworkAvailable(getContext())) {
            Objects.requireNonNull(firstLoad);
            if (firstLoad) {
                page = INITIAL_PAGE;
                // The new empty adapter replaces the old one, so a first load discards rows
                // already shown, while a call with false keeps the current adapter and page.
                adapter = new BillManagementAdapter(new ArrayList<>(), this);
                binding.vgCategoryInner.setAdapter(adapter);
            }
            // Requests the current page of 50 bills.
            VelnoVioBillManagementViewModel model = getViewModel();
            MutableLiveData liveData = new MutableLiveData<>();
            // Runs in the view model's scope on the main dispatcher, so the fetch is not tied to
            // this view; the lambda reads the page field when the coroutine body starts, not when
            // launch is called.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetMyBillsCoroutine(liveData, model, page, 50).fetch(continuation));
            // Each call observes its own new LiveData with a new observer bound to the view
            // lifecycle, so results stop arriving once the view is destroyed.
            liveData.observe(getViewLifecycleOwner(), new BillsListObserver(this));
        }
    }


    @Override
    public void onBillInquiry(Bill bill) {
        // Both null checks run before the network test, so a bill with a null id or type throws
        // even when offline.
        String billId = bill.getBillId();
        Objects.requireNonNull(billId);
        String type = bill.getType();
        Objects.requireNonNull(type);

        // Offline, the inquiry is skipped with no message to the user.
        if (ViewUtils.isNetworkAvailable(getContext())) {
            BillInquiryRequestSingle singlerRequest = new BillInquiryRequestSingle(billId, type);
            ArrayList<BillInquiryRequestSingle> list = new ArrayList<>();
            list.add(singlerRequest);
            // Tell and mobile bills get a second entry with the same id and a now-suffixed type;
            // for example, a mobile bill with id 42 sends two entries, mobile and mobilenow, while
            // any other type sends one.
            if (type.equals("tell")) {
                BillInquiryRequestSingle tellNowRequest = new BillInquiryRequestSingle(billId, "tellnow");
                list.add(tellNowRequest);
            }
            if (type.equals("mobile")) {
                BillInquiryRequestSingle mobileNowRequest = new BillInquiryRequestSingle(billId, "mobilenow");
                list.add(mobileNowRequest);
            }
            BillInquiryRequest billInquiryRequest = new BillInquiryRequest(list);
            VelnoVioBillManagementViewModel model = getViewModel();
            MutableLiveData liveData = new MutableLiveData<>();
            // Unlike the list fetch, this coroutine runs on the IO dispatcher.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> BillInquiryContinuationKt.billInquiry(liveData, model, billInquiryRequest, continuation));
            // The observer is given this fragment together with the bill's original type.
            liveData.observe(getViewLifecycleOwner(), new BillInquiryObserver(this, type));
        }
    }

    @Override
    public void onBillEdit(Bill bill) {
        // Builds a titleless dialog with a transparent window background around the edit layout.
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit_bill);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        CustomSupportEditTextWithError dialogTitle = dialog.findViewById(R.id.editBillTitle);
        Button btnOk = dialog.findViewById(R.id.btnEdit);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        // Copying the window's current attributes first means only width and height change below.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        //noinspection ConstantConditions
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // Tablets get half the screen width; other devices take their width from
        // AppHelpers.scaleByScreenWidth(3, 2).
        layoutParams.width = ViewUtils.isTablet(requireContext()) ? ViewUtils.getScreenWidth() / 2 : AppHelpers.scaleByScreenWidth(3, 2);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //noinspection ConstantConditions
        dialog.getWindow().setAttributes(layoutParams);

        //noinspection ConstantConditions
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        String title = bill.getTitle();

        // A null title leaves the field as the layout defines it; otherwise the text is prefilled
        // and the cursor placed after its last character.
        if (title != null) {
            dialogTitle.getEditText().setText(bill.getTitle());
            dialogTitle.getEditText().setSelection(title.length());
        }

        // Saving is left to EditBillClickListener, which receives the dialog, this fragment, the
        // bill and the input field.
        btnOk.setOnClickListener(new EditBillClickListener(dialog, this, bill, dialogTitle));

        btnCancel.setOnClickListener(new DialogCloseListener(dialog));
        dialog.show();
    }

    @Override
    public void onBillDelete(Bill bill) {
        // Uses the same dialog sizing as onBillEdit, with a generic confirm layout whose title and
        // description come from string resources.
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        TextView txtDesc = dialog.findViewById(R.id.txtDesc);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        //noinspection ConstantConditions
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewUtils.isTablet(requireContext()) ? ViewUtils.getScreenWidth() / 2 : AppHelpers.scaleByScreenWidth(3, 2);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //noinspection ConstantConditions
        dialog.getWindow().setAttributes(layoutParams);

        //noinspection ConstantConditions
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        txtTitle.setText(getString(R.string.velnovio_bill_management_title));
        txtDesc.setText(getString(R.string.velnovio_bill_management_desc));

        // Deletion happens only through BillDeleteClickListener; cancelling goes through
        // DialogCancelListener with the same dialog.
        btnOk.setOnClickListener(new BillDeleteClickListener(dialog, this, bill));

        btnCancel.setOnClickListener(new DialogCancelListener(dialog));
        dialog.show();
    }

    /**
     * Passes the chosen bill's type, id, pay id and price to a new factor fragment shown in the
     * home container; the Long amount is unboxed into the bundle, so a null amount throws.
     */
    public final void navigateToPayment(String type, String id, String billPayId,
                                        Long amount) {
        Bundle bundle = new Bundle();
        bundle.putInt("factorType", 3);
        bundle.putString("billType", type);
        bundle.putString("billId", id);
        bundle.putString("payId", billPayId);
        bundle.putLong("price", amount);
        hideAndAdd(VelnoVioFactorFragment.newInstance(bundle), R.id.homeFragmentContainer);
    }

    /**
     * The first set of id, pay id and amount fills the final-amount row and the second set fills
     * the mid-term row.
     */
    public final void showAmountDialog(String type, String id, String billPayId,
                                       Long amount, String id2, String billPayId2, Long amount2) {
        // Only a bill known to owe nothing on both amounts skips the selection dialog.
        if (amount != null && amount == 0 && amount2 != null && amount2 == 0) {
            // For example, amounts 0 and 0 show the no-debt toast, while 0 and null still open the
            // dialog with both rows styled as zero.
            ToastMessages.Toaster toaster = ToastMessages.helper;
            ToastMessages.Toaster.showSuccessToast(toaster, getString(R.string.velnovio_bill_management_dialog_your_number_has_not_debt), 0, 0, 0, 0, 30);
        } else {
            final Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_select_bill_amount);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            RelativeLayout rlFinalAmount = dialog.findViewById(R.id.rlFinalAmount);
            AppCompatRadioButton rdbFinalAmount = dialog.findViewById(R.id.rdbFinalAmount);
            AppCompatTextView txtFinalAmount = dialog.findViewById(R.id.txtFinalAmount);

            RelativeLayout rlMidTermAmount = dialog.findViewById(R.id.rlMidTermAmount);
            AppCompatRadioButton rdbMidTermAmount = dialog.findViewById(R.id.rdbMidTermAmount);
            AppCompatTextView txtMidTermAmount = dialog.findViewById(R.id.txtMidTermAmount);

            Button btnOk = dialog.findViewById(R.id.btnContinue);
            Button btnCancel = dialog.findViewById(R.id.btnCancel);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            //noinspection ConstantConditions
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = ViewUtils.isTablet(requireContext()) ? ViewUtils.getScreenWidth() / 2 : AppHelpers.scaleByScreenWidth(3, 2);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            //noinspection ConstantConditions
            dialog.getWindow().setAttributes(layoutParams);

            //noinspection ConstantConditions
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // Both rows start unchecked and unhighlighted, so nothing is preselected whatever the
            // amounts.
            rdbFinalAmount.setChecked(false);
            rdbMidTermAmount.setChecked(false);

            ViewUtils.unhighlight(rlFinalAmount);
            ViewUtils.unhighlight(rlMidTermAmount);

            boolean finalAmountShowed = false;
            // A non-null, non-zero amount is shown divided by 10 in the price format, so 250000
            // appears as the formatted form of 25000; that row takes focus and gets a click
            // listener holding both radio buttons.
            if (amount != null && amount != 0) {
                String finalPrice = getString(R.string.toman_with_price);
                Object[] finalObj = new Object[1];
                finalObj[0] = ViewUtils.formatPrice(String.valueOf(amount / 10));

                String finalText = String.format(finalPrice, finalObj);
                txtFinalAmount.setText(finalText);

                rlFinalAmount.requestFocus();
                rlFinalAmount.setOnClickListener(new RadioSelectFirstListener(rdbFinalAmount, rdbMidTermAmount));
                finalAmountShowed = true;

            } else {
                styleZeroAmount(rlFinalAmount, txtFinalAmount, rdbFinalAmount);
            }

            if (amount2 != null && amount2 != 0) {
                String finalPrice = getString(R.string.toman_with_price);
                Object[] finalObj = new Object[1];
                finalObj[0] = ViewUtils.formatPrice(String.valueOf(amount2 / 10));

                String finalText = String.format(finalPrice, finalObj);
                txtMidTermAmount.setText(finalText);

                // The mid-term row requests focus only when the final row was not shown, so at
                // most one row requests focus.
                if (!finalAmountShowed) {
                    rlMidTermAmount.requestFocus();
                }
                rlMidTermAmount.setOnClickListener(new RadioSelectSecondListener(rdbFinalAmount, rdbMidTermAmount));
            } else {
                // A zero or null amount gets no click listener, so that row cannot be chosen by
                // clicking it.
                styleZeroAmount(rlMidTermAmount, txtMidTermAmount, rdbMidTermAmount);
            }

            // PayBillClickListener receives both radio buttons, both amount sets and the dialog,
            // which leaves the choice between the two sets to that listener.
            btnOk.setOnClickListener(new PayBillClickListener(rdbFinalAmount, this, type, id, billPayId, amount, dialog, rdbMidTermAmount, id2, billPayId2, amount2));
            btnCancel.setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
        }
    }

    /**
     * Marks a row as unavailable: shows a zero price, removes the row from focus navigation, and
     * greys out both the text and the radio button.
     */
    public final void styleZeroAmount(RelativeLayout relativeLayout, AppCompatTextView txtAmount, AppCompatRadioButton rdbAmount) {
        String zeroPrice = getString(R.string.toman_with_price);
        Object[] finalObjZero = new Object[1];
        finalObjZero[0] = "0";
        String zeroText = String.format(zeroPrice, finalObjZero);

        txtAmount.setText(zeroText);
        // NOT_FOCUSABLE keeps D-pad or keyboard focus from landing on the row.
        relativeLayout.setFocusable(View.NOT_FOCUSABLE);
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, //disabled
                new int[]{android.R.attr.state_enabled} //enabled
        };
        // Both states use the same grey, so the radio button looks inactive whether or not it is
        // enabled; colors are resolved from ViewUtils.context rather than this fragment's context.
        int[] colors = new int[]{
                ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500),
                ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500)
        };
        rdbAmount.setButtonTintList(new ColorStateList(states, colors));
        rdbAmount.invalidate();

        txtAmount.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500));
        rdbAmount.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500));
    }

}
