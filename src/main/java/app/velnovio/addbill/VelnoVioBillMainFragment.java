/*
 * Shows the bill main menu. onCreateView inflates the layout, checks nine required child views one
 * by one and bundles them into a binding, throwing with the first missing view's name.
 * onViewCreated applies the top margin, attaches listeners and gives initial focus to one card.
 * Every time the screen resumes, onResume reloads the wallet balance from the first stored user
 * profile. All access to the views goes through getBinding, which fails until onCreateView has
 * succeeded.
 */
package app.velnovio.addbill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;

import app.model.UserProfile2;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.DialogBinding;
import app.ui.common.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VelnoVioBillMainFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public DialogBinding binding;
    /**
     * A single shared listener instance gives the three cards the same focus styling.
     */
    public final View.OnFocusChangeListener focusListener = SharedFocusStyleListener.INSTANCE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_podi_pay_bill_main, container, false);
        // id is advanced before each lookup, so the exception after the nested checks names the
        // first view that was not found.
        int id = R.id.btnVelnoVioBillMainChargeWallet;
        CustomButtonMedium chargeButton = (CustomButtonMedium) view.findViewById(R.id.btnVelnoVioBillMainChargeWallet);
        if (chargeButton != null) {
            id = R.id.cardViewVelnoVioBillMainBillHistory;
            CardView historyCard = (CardView) view.findViewById(R.id.cardViewVelnoVioBillMainBillHistory);
            if (historyCard != null) {
                id = R.id.cardViewVelnoVioBillMainBillManagement;
                CardView managementCard = (CardView) view.findViewById(R.id.cardViewVelnoVioBillMainBillManagement);
                if (managementCard != null) {
                    id = R.id.cardViewVelnoVioBillMainBillPayment;
                    CardView paymentCard = (CardView) view.findViewById(R.id.cardViewVelnoVioBillMainBillPayment);
                    if (paymentCard != null) {
                        id = R.id.constraintLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayout);
                        if (constraintLayout != null) {
                            id = R.id.imgVelnovioVector;
                            AppCompatImageView vectorImage = (AppCompatImageView) view.findViewById(R.id.imgVelnovioVector);
                            if (vectorImage != null) {
                                id = R.id.rlMain;
                                RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.rlMain);
                                if (mainLayout != null) {
                                    id = R.id.scvMain;
                                    ScrollView scrollView = (ScrollView) view.findViewById(R.id.scvMain);
                                    if (scrollView != null) {
                                        id = R.id.txtVelnoVioBillMainBalance;
                                        CustomTextViewBold balanceText = (CustomTextViewBold) view.findViewById(R.id.txtVelnoVioBillMainBalance);
                                        if (balanceText != null) {
                                            // Reached only when all nine lookups succeed; the root
                                            // view is cast to ConstraintLayout for the binding.
                                            this.binding = new DialogBinding((ConstraintLayout) view, chargeButton, historyCard,
                                                    managementCard, paymentCard, constraintLayout, vectorImage, mainLayout,
                                                    scrollView, balanceText);
                                            return (this.getBinding()).clRate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once at creation, so a balance changed on another
        // screen shows when the user returns.
        UserProfile2 dataUsage = TorleTraDatabase.Companion.getInstance().userDao().getFirst();

        // Stored balance is divided by 10 before display; missing data shows "0"
        Long get = dataUsage != null ? dataUsage.credit : null;
        // Worked example: a stored credit of 125009 becomes 12500 through integer division and is
        // then passed to formatPrice. Any remainder below 10 is dropped.
        if(get!=null) {
            this.getBinding().tvRateTitle.setText(ViewUtils.formatPrice(String.valueOf(get / 10)));
        }else{
            this.getBinding().tvRateTitle.setText("0");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RelativeLayout mainLayout = this.getBinding().rlPlayerDrawerLike;
        this.setTopMargin(mainLayout);
        // Listeners are attached before focus is requested, so the initial focus already gets the
        // shared focus styling.
        this.setupListeners();
        CardView paymentCard = (this.getBinding()).cvRateFourth;
        // Gives the cvRateFourth card initial focus, so D-pad navigation starts there.
        this.requestFocusOn(paymentCard);
    }

    /**
     * Only three cards share the focus listener; btnRate gets a click handler but no focus
     * listener.
     */
    private void setupListeners() {
        (this.getBinding()).cvRateFourth.setOnFocusChangeListener(this.focusListener);
        (this.getBinding()).cvRateFirst.setOnFocusChangeListener(this.focusListener);
        (this.getBinding()).cvRateFifth.setOnFocusChangeListener(this.focusListener);
        // One local variable is reused for each view; every view gets its own listener instance,
        // each of which holds this fragment.
        View button = this.getBinding().cvRateFifth;
        button.setOnClickListener(new NavigateToTellPaymentClickListener(this));
        button = this.getBinding().cvRateFirst;
        button.setOnClickListener(new NavigateToProfileClickListener(this));
        button = this.getBinding().cvRateFourth;
        button.setOnClickListener(new HomeNavigationClickListener(this));
        button = this.getBinding().btnRate;
        // btnRate opens the bill summary.
        button.setOnClickListener(new NavigateToBillSummaryClickListener(this));
    }

    /**
     * Returns the binding set by onCreateView, or throws the Kotlin uninitialized-property
     * exception if it is still null.
     */
    public final DialogBinding getBinding() {
        DialogBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
