/*
 * Shows a paged list of transactions under three tabs, one unfiltered and two filtered by
 * "cash-in" and "cash-out". loadTransactions launches a fetch of one page of pageSize rows at the
 * current offset on the view model's scope and observes a fresh LiveData for it.
 * TransactionsObserver then sets isLoading, totalCount and the adapter, while
 * PaginationScrollListener advances offset when the list end is reached. The view is bound by hand
 * in onCreateView, and every other step reaches views through getBinding, so those steps must run
 * after it.
 */
package app.velnovio.transactions.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.podi_pay.transactions.view_model.VelnoVioTransactionsViewModel;

import app.velnovio.transactions.adapter.TransactionsAdapter;
import app.velnovio.transactions.list.GetTransactionsContinuationKt;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ListWithHeaderBinding;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TransactionsFragment extends HiltBaseFragment {
    private static final int INITIAL_PAGE = 0;

    /**
     * Resolved on first getValue from the fragment's own ViewModelStore; with no factory producer
     * given, the library uses the fragment's default factory, which HiltBaseFragment supplies.
     */
    public final Lazy viewModel;

    public TransactionsFragment() {
        super();
        TransactionsFragment transactionsFragment = this;
        Function0<ViewModelStoreOwner> ownerProvider = new Function0<ViewModelStoreOwner>() {
            @Override
            public ViewModelStoreOwner invoke() {
                return TransactionsFragment.this;
            }
        };
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(transactionsFragment, Reflection.getOrCreateKotlinClass(VelnoVioTransactionsViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore store = ownerProvider.invoke().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
        }, transactionsFragment::getDefaultViewModelCreationExtras, null);
    }

    /**
     * Shared load state: isLoading is set by the observer while a request runs, offset is the row
     * index of the page requested, stepping by pageSize (0, 50, 100, ...), totalCount is the
     * server's row count and currentFilter the filter the scroll listener reuses.
     */
    public boolean isLoading;
    public final int pageSize = 50;
    public int offset;
    public long totalCount;
    public String currentFilter;
    public TransactionsAdapter adapter;

    public ListWithHeaderBinding binding;
    public final void loadTransactions(final Boolean reset, final String filter) {
        // Offline, nothing changes: filter, offset and adapter stay as they were and no request is
        // made.
        if (!ViewUtils.isNetworkAvailable(getActivity())) {
            return;
        }
        currentFilter = filter;
        // reset must be non-null; loadTransactions$default passes null whenever bit 1 of its mask
        // is clear.
        Intrinsics.checkNotNull(reset);
        if (reset) {
            offset = INITIAL_PAGE;
            // The empty adapter clears the list at once; the observer replaces it again when the
            // first page arrives.
            adapter = new TransactionsAdapter(new ArrayList<>());
            getBinding().verticalList.setAdapter(adapter);
        }

        VelnoVioTransactionsViewModel transactionsViewModel = (VelnoVioTransactionsViewModel) viewModel.getValue();

        // Copied so the request uses the offset as it is now; the coroutine would otherwise read
        // the field whenever it runs.
        int currentOffset = offset;
        int limit = pageSize;

        Objects.requireNonNull(transactionsViewModel);
        // Each call gets its own LiveData and observer, tied to the view lifecycle, so a request's
        // results reach only that observer.
        MutableLiveData responseData = new MutableLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(transactionsViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> GetTransactionsContinuationKt.getTransactions(transactionsViewModel, responseData, currentOffset, limit, filter, continuation));
        responseData.observe(getViewLifecycleOwner(), new TransactionsObserver(this));
    }

    public final void setSelectedTab(AppCompatTextView selectedTab) {
        // All three tabs are reset to the unselected style first; styling the chosen tab last
        // keeps it from being overwritten when it is one of the three.
        getBinding().firstLabel.setBackground(getResources().getDrawable(R.drawable.selector50_blackgray600_blackgray600whitestroke2, null));
        getBinding().firstLabel.setTextColor(getResources().getColor(R.color.white, null));
        getBinding().secondLabel.setBackground(getResources().getDrawable(R.drawable.selector50_blackgray600_blackgray600whitestroke2, null));
        getBinding().secondLabel.setTextColor(getResources().getColor(R.color.white, null));
        getBinding().thirdLabel.setBackground(getResources().getDrawable(R.drawable.selector50_blackgray600_blackgray600whitestroke2, null));
        getBinding().thirdLabel.setTextColor(getResources().getColor(R.color.white, null));
        selectedTab.setBackground(getResources().getDrawable(R.drawable.curve50_white, null));
        selectedTab.setTextColor(AppCompatResources.getColorStateList(requireContext(), R.color.blue_gray_900));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_podi_pay_transactions, container, false);
        // missingId tracks the view being looked up, so the exception below names the first absent
        // one; e.g. with rlMain absent it holds R.id.rlMain when the nesting falls through.
        int missingId = R.id.loader;
        LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loader);
        if (loader != null) {
            missingId = R.id.rcvVelnoVioTransactions;
            VerticalGridView list = (VerticalGridView) view.findViewById(R.id.rcvVelnoVioTransactions);
            if (list != null) {
                missingId = R.id.rlMain;
                RelativeLayout header = (RelativeLayout) view.findViewById(R.id.rlMain);
                if (header != null) {
                    missingId = R.id.txtVelnoVioTransactionsAll;
                    CustomTextViewRegular allTab = (CustomTextViewRegular) view.findViewById(R.id.txtVelnoVioTransactionsAll);
                    if (allTab != null) {
                        missingId = R.id.txtVelnoVioTransactionsCashIn;
                        CustomTextViewRegular cashInTab = (CustomTextViewRegular) view.findViewById(R.id.txtVelnoVioTransactionsCashIn);
                        if (cashInTab != null) {
                            missingId = R.id.txtVelnoVioTransactionsCashOut;
                            CustomTextViewRegular cashOutTab = (CustomTextViewRegular) view.findViewById(R.id.txtVelnoVioTransactionsCashOut);
                            if (cashOutTab != null) {
                                missingId = R.id.view4;
                                View divider = view.findViewById(R.id.view4);
                                if (divider != null) {
                                    ListWithHeaderBinding inflate = new ListWithHeaderBinding((ConstraintLayout) view, loader, list,
                                            header, allTab, cashInTab, cashOutTab, divider);
                                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                                    Intrinsics.checkNotNullParameter(inflate, "<set-?>");
                                    // Set here, so getBinding works only from this point on.
                                    this.binding = inflate;
                                    return getBinding().rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        CustomTextViewRegular allTab = getBinding().firstLabel;
        Intrinsics.checkNotNullExpressionValue(allTab, "binding.txtVelnoVioTransactionsAll");
        requestFocusOn(allTab);
        RelativeLayout header = getBinding().headerLayout;
        Intrinsics.checkNotNullExpressionValue(header, "binding.rlMain");
        setTopMargin(header);
        getBinding().firstLabel.setOnClickListener(new AllClickListener(this));

        getBinding().secondLabel.setOnClickListener(new CashInClickListener(this));

        getBinding().thirdLabel.setOnClickListener(new CashOutClickListener(this));

        CustomTextViewRegular selectedTab = getBinding().firstLabel;
        Intrinsics.checkNotNullExpressionValue(selectedTab, "binding.txtVelnoVioTransactionsAll");
        setSelectedTab(selectedTab);
        // The grid's layout manager goes to the scroll listener, which uses its child and item
        // counts to detect the list end.
        RecyclerView.LayoutManager layoutManager = getBinding().verticalList.getLayoutManager();

        getBinding().verticalList.setNumColumns(1);
        getBinding().verticalList.addOnScrollListener(new PaginationScrollListener(this, layoutManager));
        // Initial load: mask 3 means reset with no filter, matching the first tab selected above.
        loadTransactions$default(this, null, null, 3);
    }

    // Bit 1 of mask requests a reset; bit 2 drops the filter.
    public static void loadTransactions$default(TransactionsFragment fragment, Boolean reset, String filter, int mask) {
        // For example, mask 1 gives (TRUE, filter) and mask 3 gives (TRUE, null); the reset
        // parameter itself is never read.
        fragment.loadTransactions((mask & 1) != 0 ? Boolean.TRUE : null, (mask & 2) != 0 ? null : filter);
    }

    public final ListWithHeaderBinding getBinding() {
        ListWithHeaderBinding binding = this.binding;
        // Throws when called before onCreateView has set the binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }
}
