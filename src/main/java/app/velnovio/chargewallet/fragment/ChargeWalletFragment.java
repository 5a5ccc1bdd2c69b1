/*
 * Builds the charge-wallet screen as an Android fragment. onCreateView inflates the layout and
 * looks up each of its 23 required views by id, failing at the first one that is missing. When all
 * are found it packs them into a ScrollFormBinding held in a public field. onViewCreated then
 * reads that binding to attach a text watcher, focus listeners, six card click listeners and a
 * submit click listener, each listener given the fragment itself. The ViewModel is created lazily
 * and scoped to this fragment through OwnerProvider and ViewModelStoreProvider.
 */
package app.velnovio.chargewallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.podi_pay.charge_wallet.charge.view.view_model.VelnoVioChargeWalletViewModel;

import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.ScrollFormBinding;
import app.store.more.fetch.ViewUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ChargeWalletFragment extends HiltInjectedFragment {

    public static final int INITIAL_STATE = 0;

    /**
     * Set only in onCreateView, and only after every lookup has succeeded; null until then.
     */
    public ScrollFormBinding binding;
    public ConfirmDialogBinding dialogBinding;
    public final Lazy viewModel;
    public final long DEBOUNCE_DELAY_MS;
    /**
     * Smallest amount, in toman, that ChargeWalletClickListener lets through. No value for it is
     * known here; the server refuses amounts it does not take.
     */
    public long minAmount;

    public ChargeWalletFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // The lazy builds nothing here; the store lookup and the ViewModel creation wait for the
        // first access, which has to come after the fragment is attached. OwnerProvider hands back
        // this fragment, so the ViewModel lives in the fragment's own store, and the null factory
        // producer leaves the fragment's default factory in use.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VelnoVioChargeWalletViewModel.class), new ViewModelStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, null);
        // Fixed at one second for every instance; nothing in this file reads it.
        DEBOUNCE_DELAY_MS = 1000L;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_podi_pay_charge_wallet, container, false);
        // Holds the id of the view being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Looks up every view of the layout; the first one that is missing is reported below.
        lookup:
        {
            id = R.id.btnChargeWalletPayment;
            CustomButtonMediumWithLoader btnChargeWalletPayment = view.findViewById(id);
            if (btnChargeWalletPayment == null) break lookup;
            id = R.id.cardViewChargeWalletAmount1;
            CardView cardViewChargeWalletAmount1 = view.findViewById(id);
            if (cardViewChargeWalletAmount1 == null) break lookup;
            id = R.id.cardViewChargeWalletAmount2;
            CardView cardViewChargeWalletAmount2 = view.findViewById(id);
            if (cardViewChargeWalletAmount2 == null) break lookup;
            id = R.id.cardViewChargeWalletAmount3;
            CardView cardViewChargeWalletAmount3 = view.findViewById(id);
            if (cardViewChargeWalletAmount3 == null) break lookup;
            id = R.id.cardViewChargeWalletAmount4;
            CardView cardViewChargeWalletAmount4 = view.findViewById(id);
            if (cardViewChargeWalletAmount4 == null) break lookup;
            id = R.id.cardViewChargeWalletAmount5;
            CardView cardViewChargeWalletAmount5 = view.findViewById(id);
            if (cardViewChargeWalletAmount5 == null) break lookup;
            id = R.id.cardViewChargeWalletAmount6;
            CardView cardViewChargeWalletAmount6 = view.findViewById(id);
            if (cardViewChargeWalletAmount6 == null) break lookup;
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = view.findViewById(id);
            if (constraintLayout == null) break lookup;
            id = R.id.editChargeWalletAmount;
            CustomSupportEditTextWithError editChargeWalletAmount = view.findViewById(id);
            if (editChargeWalletAmount == null) break lookup;
            id = R.id.llChargeWalletAmount1;
            LinearLayout llChargeWalletAmount1 = view.findViewById(id);
            if (llChargeWalletAmount1 == null) break lookup;
            id = R.id.llChargeWalletAmount2;
            LinearLayout llChargeWalletAmount2 = view.findViewById(id);
            if (llChargeWalletAmount2 == null) break lookup;
            id = R.id.llChargeWalletAmount3;
            LinearLayout llChargeWalletAmount3 = view.findViewById(id);
            if (llChargeWalletAmount3 == null) break lookup;
            id = R.id.llChargeWalletAmount4;
            LinearLayout llChargeWalletAmount4 = view.findViewById(id);
            if (llChargeWalletAmount4 == null) break lookup;
            id = R.id.llChargeWalletAmount5;
            LinearLayout llChargeWalletAmount5 = view.findViewById(id);
            if (llChargeWalletAmount5 == null) break lookup;
            id = R.id.llChargeWalletAmount6;
            LinearLayout llChargeWalletAmount6 = view.findViewById(id);
            if (llChargeWalletAmount6 == null) break lookup;
            id = R.id.rlMain;
            RelativeLayout rlMain = view.findViewById(id);
            if (rlMain == null) break lookup;
            id = R.id.scvMain;
            ScrollView scvMain = view.findViewById(id);
            if (scvMain == null) break lookup;
            id = R.id.txtChargeWalletAmount1;
            CustomTextViewMedium txtChargeWalletAmount1 = view.findViewById(id);
            if (txtChargeWalletAmount1 == null) break lookup;
            id = R.id.txtChargeWalletAmount2;
            CustomTextViewMedium txtChargeWalletAmount2 = view.findViewById(id);
            if (txtChargeWalletAmount2 == null) break lookup;
            id = R.id.txtChargeWalletAmount3;
            CustomTextViewMedium txtChargeWalletAmount3 = view.findViewById(id);
            if (txtChargeWalletAmount3 == null) break lookup;
            id = R.id.txtChargeWalletAmount4;
            CustomTextViewMedium txtChargeWalletAmount4 = view.findViewById(id);
            if (txtChargeWalletAmount4 == null) break lookup;
            id = R.id.txtChargeWalletAmount5;
            CustomTextViewMedium txtChargeWalletAmount5 = view.findViewById(id);
            if (txtChargeWalletAmount5 == null) break lookup;
            id = R.id.txtChargeWalletAmount6;
            CustomTextViewMedium txtChargeWalletAmount6 = view.findViewById(id);
            if (txtChargeWalletAmount6 == null) break lookup;

            // The inflated root is cast to ConstraintLayout, so a layout with any other root type
            // throws ClassCastException here instead of the missing-view error.
            binding = new ScrollFormBinding((ConstraintLayout) view, btnChargeWalletPayment,
                    cardViewChargeWalletAmount1, cardViewChargeWalletAmount2, cardViewChargeWalletAmount3,
                    cardViewChargeWalletAmount4, cardViewChargeWalletAmount5, cardViewChargeWalletAmount6,
                    constraintLayout, editChargeWalletAmount,
                    llChargeWalletAmount1, llChargeWalletAmount2, llChargeWalletAmount3,
                    llChargeWalletAmount4, llChargeWalletAmount5, llChargeWalletAmount6,
                    rlMain, scvMain,
                    txtChargeWalletAmount1, txtChargeWalletAmount2, txtChargeWalletAmount3,
                    txtChargeWalletAmount4, txtChargeWalletAmount5, txtChargeWalletAmount6);
            return getBinding().rootView;
        }
        // getResourceName gives the full "package:type/name" form, so a missing rlMain is reported
        // as "Missing required view with ID: <package>:id/rlMain".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watcher goes on the inner EditText of the custom view, not on the wrapper, and it is
        // added before any click or focus listener is wired.
        getBinding().editText.getEditText().addTextChangedListener(new AmountTextWatcher());
        // Gives the first preset card the initial focus.
        requestFocusOn(getBinding().cardFirst);
        setTopMargin(getBinding().scrollView);
        // Each of the six cards gets the same highlight treatment.
        ViewUtils.highlight(getBinding().cardFirst);
        ViewUtils.highlight(getBinding().cardSecond);
        ViewUtils.highlight(getBinding().cardThird);
        ViewUtils.highlight(getBinding().cardFourth);
        ViewUtils.highlight(getBinding().cardFifth);
        ViewUtils.highlight(getBinding().cardSixth);
        // Focus changes on both the amount field and the submit button are reported, and each
        // listener gets the fragment so it can reach the binding and the public fields.
        getBinding().editText.getEditText().setOnFocusChangeListener(new AmountFocusListener(this));
        getBinding().submitButton.setOnFocusChangeListener(new AmountButtonFocusListener(this));
        // Each card has its own listener class rather than one shared class with a parameter, so a
        // preset amount is changed in that card's class.
        getBinding().cardFirst.setOnClickListener(new Preset10kClickListener(this));
        getBinding().cardSecond.setOnClickListener(new Preset20kClickListener(this));
        getBinding().cardThird.setOnClickListener(new Preset50kClickListener(this));
        getBinding().cardFourth.setOnClickListener(new Preset100kClickListener(this));
        getBinding().cardFifth.setOnClickListener(new Preset150kClickListener(this));
        getBinding().cardSixth.setOnClickListener(new Preset200kClickListener(this));
        // The submit listener also gets the fragment, which gives it the binding, the lazy
        // ViewModel and minAmount.
        getBinding().submitButton.setOnClickListener(new ChargeWalletClickListener(this));
    }

    /**
     * Returns the field as it is, so calling this before onCreateView returns null and the
     * caller's next member access fails.
     */
    public final ScrollFormBinding getBinding() {
        return binding;
    }

    /**
     * Replaces whatever is in the field with the plain decimal text of the amount, so 50000
     * becomes "50000". Nothing here checks the range, and a negative value is written as "-50000".
     */
    public final void selectPresetAmount(long amount) {
        getBinding().editText.setText(String.valueOf(amount));
    }
}
