/*
 * Inflates the add-bill layout into a hand-built binding, then switches which input sections show,
 * restyles the six bill type cards, fills or empties amount rows and sends bill inquiries.
 * onCreateView must run first, because every other view method reads the binding it stores.
 * onViewCreated then attaches listener objects that each receive this fragment, and it starts the
 * screen by clicking one card. An inquiry goes from inquireBill through a coroutine in the view
 * model's scope to a LiveData made for that call, which is observed against the view lifecycle. A
 * bus subscription taken in onViewCreated is kept in subscriptions until onDestroy disposes of it,
 * and payment opens a separate fragment with the bill values passed in a Bundle.
 */
package app.velnovio.addbill;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomRadioButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.remote.request.BillInquiryRequest;
import com.fennolin.torletra.data.model.remote.request.BillInquiryRequestSingle;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.podi_pay.bill.view_model.VelnoVioAddBillViewModel;

import app.internet.purchase.VelnoVioFactorFragment;
import app.model.PaymentType;
import app.model.UserProfile2;
import app.velnovio.bill.job.BillInquiryCoroutine;
import app.di.BusEvent;
import app.di.RxBus;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.VelnoVioAddBillBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import com.bumptech.glide.Glide;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Screen for adding a bill, in one of two modes chosen by isSaveBill. Inquiry mode labels the
 * button velnovio_add_bill_inquiry. Save mode labels it velnovio_add_bill_save_bill and shows the
 * title and bill id inputs. Every view is reached through the binding that onCreateView builds, so
 * no view method here may run before onCreateView has returned.
 */
public final class VelnoVioAddBillFragment extends InjectableBillFragment {
    public static final int INITIAL_VALUE = 0;
    public boolean stateFlag;
    /**
     * Assigned in onCreateView from the sixty views it finds. A later onCreateView call replaces
     * it with a binding over the new views, and getBinding returns whichever binding was set last.
     */
    public VelnoVioAddBillBinding binding;
    /**
     * Read in onViewCreated to choose which sections are visible, and on every getFocusedInputId
     * call. It must be set before onViewCreated runs, because changing it later does not rebuild
     * the sections onViewCreated has already shown or hidden.
     */
    public boolean isSaveBill;
    /**
     * Nothing is created here; the view model is built or fetched on the first getViewModel call.
     * FragmentOwnerProvider hands back this fragment and ViewModelStoreProvider takes its store,
     * so the instance lives in this fragment's ViewModelStore, not the activity's, and every call
     * on this fragment shares it. Passing null as the factory producer leaves creation to the
     * fragment's default factory, with the creation extras taken from
     * getDefaultViewModelCreationExtras.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VelnoVioAddBillViewModel.class), new ViewModelStoreProvider(new FragmentOwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);
    /**
     * Starts as "with_bill_id". It is public and nothing in this class reassigns it, so any change
     * comes from outside the class, for instance from the listener objects that onViewCreated
     * builds with a reference to this fragment.
     */
    public String selectedBillType = "with_bill_id";
    /**
     * Starts as the two-character prefix "09" and is not changed anywhere in this class.
     */
    public String mobilePrefix = "09";
    /**
     * For each of the four tell and mobile rows (final and mid-term), the bill and payment ids
     * start empty and the amount starts at 0L. The amounts are boxed Long, the same type as
     * navigateToPayment's price parameter, which putLong unboxes, so none of them may be null when
     * passed there. showPriceView takes a primitive long and unboxes the same way.
     */
    public String tellFinalBillId = "";
    public String tellFinalPayId = "";
    public Long tellFinalAmount = 0L;
    public String tellMidTermBillId = "";
    public String tellMidTermPayId = "";
    public Long tellMidTermAmount = 0L;
    public String mobileFinalBillId = "";
    public String mobileFinalPayId = "";
    public Long mobileFinalAmount = 0L;
    public String mobileMidTermBillId = "";
    public String mobileMidTermPayId = "";
    public Long mobileMidTermAmount = 0L;
    /**
     * Every bus subscription made in onViewCreated goes into this set so that onDestroy can dispose
     * of all of them together. A subscription kept anywhere else is not reached by onDestroy.
     */
    public final HashSet<Disposable> subscriptions = new HashSet<>();

    // Tell and mobile bills also request their "now" variant.
    public final void inquireBill(String billId, String billType) {
        // When ViewUtils.isNetworkAvailable reports no network, the method returns without
        // building a request, launching a coroutine or registering an observer, so the caller gets
        // no result and no callback of any kind.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            // The requested type is always the first entry. Example: billId "123" with billType
            // "tell" gives [("123","tell"), ("123","tellnow")], while billType "gas" gives only
            // [("123","gas")].
            BillInquiryRequestSingle billInquiryRequestSingle = new BillInquiryRequestSingle(billId, billType);
            // The list ends with at most two entries, because "tell" and "mobile" cannot both
            // match the same billType.
            ArrayList<BillInquiryRequestSingle> arrayList = new ArrayList<>();
            arrayList.add(billInquiryRequestSingle);
            // The literal is the receiver of equals, so a null billType simply fails both checks
            // instead of throwing. The match is exact and case-sensitive, so "Tell" gets no extra
            // entry.
            if ("tell".equals(billType)) {
                arrayList.add(new BillInquiryRequestSingle(billId, "tellnow"));
            }
            if ("mobile".equals(billType)) {
                arrayList.add(new BillInquiryRequestSingle(billId, "mobilenow"));
            }
            BillInquiryRequest billInquiryRequest = new BillInquiryRequest(arrayList);
            // The view model is reached through getViewModel, so if nothing has used it before,
            // the first inquiry is what creates it.
            VelnoVioAddBillViewModel viewModel = getViewModel();
            // A new LiveData is made on each call, so each inquiry's observer sees only the result
            // of its own request, and two quick inquiries do not overwrite each other's value. It
            // is handed to BillInquiryCoroutine together with the view model and the request.
            MutableLiveData liveData = new MutableLiveData<>();
            // The coroutine runs in the view model's scope, so it is cancelled when the view model
            // is cleared, not when the view is destroyed. Dispatchers.Main with the DEFAULT start
            // posts the body rather than running it inside this call, so the observe on the next
            // line is in place before the body begins.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new BillInquiryCoroutine(liveData, viewModel, billInquiryRequest).execute(continuation));
            // The view's lifecycle owner delivers the result only while the view is at least
            // started and drops the observer when the view is destroyed. Calling this when the
            // fragment has no view throws IllegalStateException. BillInquiryObserver receives this
            // fragment and the same billType.
            liveData.observe(getViewLifecycleOwner(), new BillInquiryObserver(this, billType));
        }
    }

    /**
     * Puts an amount row into its empty state: the price text is the toman_with_price pattern
     * filled with "0", the row cannot take focus, and the radio button tint, the button text and
     * the price text all turn black_gray_500. showPriceView reverses each of these steps with
     * white and a real amount, so a step added to one method needs its counterpart in the other.
     */
    public final void resetPriceView(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, AppCompatRadioButton radioButton) {
        String pattern = getString(R.string.toman_with_price);
        // Arrays.copyOf only produces a one-element argument array, so the pattern's first format
        // specifier receives the string "0". getString needs the fragment to be attached and
        // throws IllegalStateException otherwise.
        String format = String.format(pattern, Arrays.copyOf(new Object[]{"0"}, 1));
        appCompatTextView.setText(format);
        // setFocusable(int) with 0 (View.NOT_FOCUSABLE) takes the row out of key navigation while
        // it shows no amount. showPriceView passes 1 (View.FOCUSABLE) to make it reachable again.
        relativeLayout.setFocusable(0);
        // There are two state sets: the second holds a single state and the first holds its
        // negation, so between them they match the button whatever its state is.
        int[][] iArr = {new int[]{-16842910}, new int[]{16842910}};
        // colors is index-matched to iArr, so colors[0] applies with the first state set and
        // colors[1] with the second.
        int[] colors = new int[2];
        // context and ViewUtils.context are the same object here. The colours come from the
        // application context, not from this fragment's.
        Context context = ViewUtils.context;
        // Both entries get the same colour, so the tint stays black_gray_500 whichever of the two
        // state sets matches.
        colors[0] = ContextCompat.getColor(context, R.color.black_gray_500);
        colors[1] = ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500);
        radioButton.setButtonTintList(new ColorStateList(iArr, colors));
        // invalidate asks for a redraw, so the new tint is painted on the next frame and not only
        // on some later draw.
        radioButton.invalidate();
        appCompatTextView.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500));
        radioButton.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500));
    }

    /**
     * Fills an amount row with a real price and makes it selectable. It follows resetPriceView
     * step for step, but uses white and the given amount.
     */
    public final void showPriceView(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, AppCompatRadioButton radioButton, long amount) {
        String pattern = getString(R.string.toman_with_price);
        // The amount goes through long integer division by 10 before formatting, which drops the
        // remainder: 123456 becomes "12345" and 9 becomes "0". The resulting digits pass through
        // ViewUtils.formatPrice and then into the toman_with_price pattern.
        String format = String.format(pattern, Arrays.copyOf(new Object[]{ViewUtils.formatPrice(String.valueOf(amount / 10))}, 1));
        appCompatTextView.setText(format);
        // 1 is View.FOCUSABLE, the counterpart of the 0 that resetPriceView sets, so a row showing
        // a price can receive key focus.
        relativeLayout.setFocusable(1);
        int[][] iArr = {new int[]{-16842910}, new int[]{16842910}};
        int[] colors = new int[2];
        Context context = ViewUtils.context;
        // As in resetPriceView, both state sets get the same colour, here white, so the tint does
        // not vary with the button's state.
        colors[0] = ContextCompat.getColor(context, R.color.white);
        colors[1] = ContextCompat.getColor(ViewUtils.context, R.color.white);
        radioButton.setButtonTintList(new ColorStateList(iArr, colors));
        radioButton.invalidate();
        appCompatTextView.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
        radioButton.setTextColor(ContextCompat.getColor(ViewUtils.context, R.color.white));
    }

    // Restores every bill type card to its default look, then highlights the given one.
    public final void applyBillTypeStyles(LinearLayout linearLayout, AppCompatImageView appCompatImageView, int iconResId, AppCompatTextView appCompatTextView) {
        // All six cards (by id, tell, electricity, gas, water, mobile) are reset first, each with
        // the same rounded background, its own black_gray icon and white text. Because of this,
        // calling the method again for another card moves the highlight instead of adding a second
        // one. The mobile operator card is not touched here.
        getBinding().llVelnoVioAddBillById.setBackgroundResource(R.drawable.curve6_90_blackgray800_bluegray600);
        getBinding().imgVelnoVioAddBillById.setImageResource(R.drawable.ic_payment_by_id_black_gray);
        TextView textView = getBinding().txtVelnoVioAddBillById;
        Resources resources = getResources();
        // getColor with a null theme resolves the colour resource without any theme attributes;
        // every text colour in this method is read the same way.
        textView.setTextColor(resources.getColor(R.color.white, null));
        // Each card is reset with the same three calls (background, icon, text colour). A new bill
        // type card needs all three here, or it keeps its highlight after another card is chosen.
        getBinding().llVelnoVioAddBillTell.setBackgroundResource(R.drawable.curve6_90_blackgray800_bluegray600);
        getBinding().imgVelnoVioAddBillTell.setImageResource(R.drawable.ic_tell_black_gray);
        getBinding().txtVelnoVioAddBillTell.setTextColor(getResources().getColor(R.color.white, null));
        getBinding().llVelnoVioAddBillElectricity.setBackgroundResource(R.drawable.curve6_90_blackgray800_bluegray600);
        getBinding().imgVelnoVioAddBillElectricity.setImageResource(R.drawable.ic_electricity_black_gray);
        getBinding().txtVelnoVioAddBillElectricity.setTextColor(getResources().getColor(R.color.white, null));
        getBinding().llVelnoVioAddBillGas.setBackgroundResource(R.drawable.curve6_90_blackgray800_bluegray600);
        getBinding().imgVelnoVioAddBillGas.setImageResource(R.drawable.ic_gas_black_gray);
        getBinding().txtVelnoVioAddBillGas.setTextColor(getResources().getColor(R.color.white, null));
        getBinding().llVelnoVioAddBillWater.setBackgroundResource(R.drawable.curve6_90_blackgray800_bluegray600);
        getBinding().imgVelnoVioAddBillWater.setImageResource(R.drawable.ic_water_black_gray);
        getBinding().txtVelnoVioAddBillWater.setTextColor(getResources().getColor(R.color.white, null));
        getBinding().llVelnoVioAddBillMobile.setBackgroundResource(R.drawable.curve6_90_blackgray800_bluegray600);
        getBinding().imgVelnoVioAddBillMobile.setImageResource(R.drawable.ic_mobile_black_gray);
        getBinding().txtVelnoVioAddBillMobile.setTextColor(getResources().getColor(R.color.white, null));
        // The highlight is applied after the reset, so it wins even though linearLayout is
        // normally one of the six layouts just reset. The three arguments are independent, so the
        // caller must pass the layout, image and text of the same card, or the highlight ends up
        // split across cards. The highlighted background is the plain white colour resource, not
        // the rounded drawable.
        linearLayout.setBackgroundResource(R.color.white);
        // The caller supplies the highlighted icon, because each card has its own highlighted
        // image and this method takes it only from iconResId.
        appCompatImageView.setImageResource(iconResId);
        appCompatTextView.setTextColor(getResources().getColor(R.color.blue_gray_900, null));
    }

    public final void loadProfileImage() {
        // Reads the first row of the user table synchronously on the calling thread; onViewCreated
        // calls this on the main thread. A null result, however it arises, becomes a null model on
        // the next line.
        UserProfile2 userProfile = TorleTraDatabase.Companion.getInstance().userDao().getFirst();
        // For a null model or a failed load, Glide shows the error drawable, which here is the
        // same selector_profile used as the placeholder, so a missing user looks the same as an
        // image still loading. The application context ties the request to the application's
        // lifecycle rather than this fragment's, and circleCrop crops the loaded picture to a
        // circle.
        Glide.with(ViewUtils.context).load(userProfile == null ? null : userProfile.profileImageUrl).circleCrop()
                .placeholder(R.drawable.selector_profile)
                .error(R.drawable.selector_profile).into(getBinding().imgVelnoVioAddBillMobileMyNumber);
    }

    /**
     * Empties every text input, removes the error state from the inputs that can show one, and
     * then hides the soft keyboard.
     */
    public final void clearInputs() {
        // clearText and clearError belong to the WithError inputs, so which inputs get which call
        // follows the view classes that onCreateView casts them to.
        getBinding().editVelnoVioAddBillBillId.clearText();
        getBinding().editVelnoVioAddBillPaymentId.clearText();
        // The mobile input is a CustomSupportEditTextWithoutBorder, not a WithError input, so it
        // is cleared through its Editable, which getText may return as null. For the same reason
        // it gets no clearError call below.
        Editable text = getBinding().editVelnoVioAddBillMobile.getText();
        if (text != null) {
            text.clear();
        }
        getBinding().editVelnoVioAddBillTell.clearText();
        getBinding().editVelnoVioAddBillTell.clearText();
        getBinding().editVelnoVioAddBillSaveBillId.clearText();
        getBinding().editVelnoVioAddBillSaveTitle.clearText();
        // Errors are removed only after the text is cleared, on the same WithError inputs whose
        // text was cleared above.
        getBinding().editVelnoVioAddBillBillId.clearError();
        getBinding().editVelnoVioAddBillPaymentId.clearError();
        getBinding().editVelnoVioAddBillTell.clearError();
        getBinding().editVelnoVioAddBillTell.clearError();
        getBinding().editVelnoVioAddBillSaveBillId.clearError();
        getBinding().editVelnoVioAddBillSaveTitle.clearError();
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // method may only run while it is.
        ViewUtils.hideKeyboard(requireActivity());
    }

    /**
     * Null until onCreateView has run. Every caller in this class relies on that order.
     */
    public final VelnoVioAddBillBinding getBinding() {
        return this.binding;
    }

    // Id of the first input in the section currently shown.
    public final int getFocusedInputId() {
        // In save mode only the save section is checked. Otherwise the sections are checked in the
        // order normal, tell, mobile, so when more than one is visible the earliest wins. Only
        // View.VISIBLE counts. If nothing matches, the bill id input is returned,
        // even in save mode.
        if (this.isSaveBill) {
            if (getBinding().llVelnoVioAddBillSaveUI.getVisibility() == View.VISIBLE) {
                // In save mode, onViewCreated makes the save section visible, so on the usual save
                // path this branch returns the title input's id.
                return getBinding().editVelnoVioAddBillSaveTitle.getId();
            }
        } else {
            // Outside save mode the save section is never checked, even if it happens to be
            // visible.
            if (getBinding().constraintVelnoVioAddBillNormalUI.getVisibility() == View.VISIBLE) {
                return getBinding().editVelnoVioAddBillBillId.getId();
            }
            if (getBinding().llVelnoVioAddBillTellUI.getVisibility() == View.VISIBLE) {
                return getBinding().editVelnoVioAddBillTell.getId();
            }
            if (getBinding().llVelnoVioAddBillMobileUI.getVisibility() == View.VISIBLE) {
                return getBinding().editVelnoVioAddBillMobile.getId();
            }
        }
        // Example: in save mode with llVelnoVioAddBillSaveUI gone, this returns the id of
        // editVelnoVioAddBillBillId, an input inside the normal section that onViewCreated hid for
        // save mode.
        return getBinding().editVelnoVioAddBillBillId.getId();
    }

    /**
     * Every call goes through the delegate. The cast relies on the delegate having been declared
     * for VelnoVioAddBillViewModel.
     */
    public final VelnoVioAddBillViewModel getViewModel() {
        // The first call creates the view model, or takes the one already in this fragment's
        // store, and the Lazy returns that same instance on later calls. Using it for the first
        // time while the fragment is detached throws IllegalStateException, because no store is
        // available then.
        return (VelnoVioAddBillViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Opens VelnoVioFactorFragment in homeFragmentContainer with these values. putLong unboxes
     * price, so a null price throws NullPointerException before anything opens.
     */
    public final void navigateToPayment(String billType, String billId, String payId, Long price) {
        // A new Bundle is made on each call, so no value from an earlier payment carries over.
        Bundle bundle = new Bundle();
        PaymentType paymentType = PaymentType.BILL;
        // These keys are how the values reach VelnoVioFactorFragment through newInstance, so
        // whatever reads them must use the same names and types; price, for example, is stored as
        // a long.
        bundle.putInt("factorType", 3);
        bundle.putString("billType", billType);
        bundle.putString("billId", billId);
        bundle.putString("payId", payId);
        bundle.putLong("price", price);
        // The new fragment and the container id go to hideAndAdd from the superclass. This method
        // changes none of its own views or fields on the way.
        hideAndAdd(VelnoVioFactorFragment.newInstance(bundle), R.id.homeFragmentContainer);
    }

    // Looks up every view of the layout; a missing one fails with its resource name.
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would make inflate return the container instead of the
        // layout root, which would break the ConstraintLayout cast further down.
        View inflate = layoutInflater.inflate(R.layout.fragment_podi_pay_add_bill, viewGroup, false);
        // viewId is updated before each lookup, so it always names the view currently being looked
        // up. Only the first missing view in this order is reported. For example, if
        // cardViewVelnoVioAddBillGas is absent, the message ends with that resource's name, even if
        // later views are missing too.
        int viewId = R.id.btnVelnoVioAddBillDone;
        // Each lookup is cast to its expected class. A view that exists with a different class
        // throws ClassCastException at its cast and never reaches the missing-view message at the
        // end, which reports only null results.
        CustomButtonMediumWithLoader customButtonMediumWithLoader = (CustomButtonMediumWithLoader) inflate.findViewById(R.id.btnVelnoVioAddBillDone);
        if (customButtonMediumWithLoader != null) {
            viewId = R.id.cardViewVelnoVioAddBillById;
            CardView cardView = (CardView) inflate.findViewById(R.id.cardViewVelnoVioAddBillById);
            if (cardView != null) {
                viewId = R.id.cardViewVelnoVioAddBillElectricity;
                CardView cardView2 = (CardView) inflate.findViewById(R.id.cardViewVelnoVioAddBillElectricity);
                if (cardView2 != null) {
                    viewId = R.id.cardViewVelnoVioAddBillGas;
                    CardView cardView3 = (CardView) inflate.findViewById(R.id.cardViewVelnoVioAddBillGas);
                    if (cardView3 != null) {
                        viewId = R.id.cardViewVelnoVioAddBillMobile;
                        CardView cardView4 = (CardView) inflate.findViewById(R.id.cardViewVelnoVioAddBillMobile);
                        if (cardView4 != null) {
                            viewId = R.id.cardViewVelnoVioAddBillMobileOperator;
                            CardView cardView5 = (CardView) inflate.findViewById(R.id.cardViewVelnoVioAddBillMobileOperator);
                            if (cardView5 != null) {
                                viewId = R.id.cardViewVelnoVioAddBillTell;
                                CardView cardView6 = (CardView) inflate.findViewById(R.id.cardViewVelnoVioAddBillTell);
                                if (cardView6 != null) {
                                    viewId = R.id.cardViewVelnoVioAddBillWater;
                                    CardView cardView7 = (CardView) inflate.findViewById(R.id.cardViewVelnoVioAddBillWater);
                                    if (cardView7 != null) {
                                        viewId = R.id.constraintVelnoVioAddBillNormalUI;
                                        // The normal section container; its visibility is switched
                                        // by onViewCreated, showDefaultUI and showInquiryUI, and
                                        // getFocusedInputId reads it.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.constraintVelnoVioAddBillNormalUI);
                                        if (constraintLayout != null) {
                                            viewId = R.id.editVelnoVioAddBillBillId;
                                            // The bill id input. clearInputs calls clearText and
                                            // clearError on it, and getFocusedInputId returns its
                                            // id when no section matches.
                                            CustomSupportEditTextWithError editTextWithError = (CustomSupportEditTextWithError) inflate.findViewById(R.id.editVelnoVioAddBillBillId);
                                            if (editTextWithError != null) {
                                                viewId = R.id.editVelnoVioAddBillMobile;
                                                // The mobile number input is the only input of the
                                                // WithoutBorder class, which is why clearInputs
                                                // clears it through its Editable.
                                                CustomSupportEditTextWithoutBorder editTextWithoutBorder = (CustomSupportEditTextWithoutBorder) inflate.findViewById(R.id.editVelnoVioAddBillMobile);
                                                if (editTextWithoutBorder != null) {
                                                    viewId = R.id.editVelnoVioAddBillPaymentId;
                                                    CustomSupportEditTextWithError editTextWithError2 = (CustomSupportEditTextWithError) inflate.findViewById(R.id.editVelnoVioAddBillPaymentId);
                                                    if (editTextWithError2 != null) {
                                                        viewId = R.id.editVelnoVioAddBillSaveBillId;
                                                        CustomSupportEditTextWithError editTextWithError3 = (CustomSupportEditTextWithError) inflate.findViewById(R.id.editVelnoVioAddBillSaveBillId);
                                                        if (editTextWithError3 != null) {
                                                            viewId = R.id.editVelnoVioAddBillSaveTitle;
                                                            CustomSupportEditTextWithError editTextWithError4 = (CustomSupportEditTextWithError) inflate.findViewById(R.id.editVelnoVioAddBillSaveTitle);
                                                            if (editTextWithError4 != null) {
                                                                viewId = R.id.editVelnoVioAddBillTell;
                                                                // The tell input is a wrapper; onViewCreated
                                                                // attaches its watcher to the inner EditText
                                                                // returned by getEditText, not to the wrapper
                                                                // itself.
                                                                CustomSupportEditTextWithError editTextWithError5 = (CustomSupportEditTextWithError) inflate.findViewById(R.id.editVelnoVioAddBillTell);
                                                                if (editTextWithError5 != null) {
                                                                    viewId = R.id.hscvVelnoVioAddBillBillType;
                                                                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) inflate.findViewById(R.id.hscvVelnoVioAddBillBillType);
                                                                    if (horizontalScrollView != null) {
                                                                        viewId = R.id.imgVelnoVioAddBillById;
                                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.imgVelnoVioAddBillById);
                                                                        if (appCompatImageView != null) {
                                                                            viewId = R.id.imgVelnoVioAddBillElectricity;
                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflate.findViewById(R.id.imgVelnoVioAddBillElectricity);
                                                                            if (appCompatImageView2 != null) {
                                                                                viewId = R.id.imgVelnoVioAddBillGas;
                                                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) inflate.findViewById(R.id.imgVelnoVioAddBillGas);
                                                                                if (appCompatImageView3 != null) {
                                                                                    viewId = R.id.imgVelnoVioAddBillMobile;
                                                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) inflate.findViewById(R.id.imgVelnoVioAddBillMobile);
                                                                                    if (appCompatImageView4 != null) {
                                                                                        viewId = R.id.imgVelnoVioAddBillMobileMyNumber;
                                                                                        // The my-number image is a focus target and a click
                                                                                        // target in onViewCreated, and it is also the view
                                                                                        // that loadProfileImage loads the profile picture
                                                                                        // into.
                                                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) inflate.findViewById(R.id.imgVelnoVioAddBillMobileMyNumber);
                                                                                        if (appCompatImageView5 != null) {
                                                                                            viewId = R.id.imgVelnoVioAddBillMobileOperator;
                                                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) inflate.findViewById(R.id.imgVelnoVioAddBillMobileOperator);
                                                                                            if (appCompatImageView6 != null) {
                                                                                                viewId = R.id.imgVelnoVioAddBillTell;
                                                                                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) inflate.findViewById(R.id.imgVelnoVioAddBillTell);
                                                                                                if (appCompatImageView7 != null) {
                                                                                                    viewId = R.id.imgVelnoVioAddBillWater;
                                                                                                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) inflate.findViewById(R.id.imgVelnoVioAddBillWater);
                                                                                                    if (appCompatImageView8 != null) {
                                                                                                        viewId = R.id.llBillType;
                                                                                                        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.llBillType);
                                                                                                        if (linearLayout != null) {
                                                                                                            viewId = R.id.llVelnoVioAddBillBillId;
                                                                                                            LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.llVelnoVioAddBillBillId);
                                                                                                            if (linearLayout2 != null) {
                                                                                                                viewId = R.id.llVelnoVioAddBillById;
                                                                                                                // The by-id card's layout, which applyBillTypeStyles
                                                                                                                // restyles together with the other five bill type
                                                                                                                // layouts found here.
                                                                                                                LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.llVelnoVioAddBillById);
                                                                                                                if (linearLayout3 != null) {
                                                                                                                    viewId = R.id.llVelnoVioAddBillElectricity;
                                                                                                                    LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.llVelnoVioAddBillElectricity);
                                                                                                                    if (linearLayout4 != null) {
                                                                                                                        viewId = R.id.llVelnoVioAddBillGas;
                                                                                                                        LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(R.id.llVelnoVioAddBillGas);
                                                                                                                        if (linearLayout5 != null) {
                                                                                                                            viewId = R.id.llVelnoVioAddBillMobile;
                                                                                                                            LinearLayout linearLayout6 = (LinearLayout) inflate.findViewById(R.id.llVelnoVioAddBillMobile);
                                                                                                                            if (linearLayout6 != null) {
                                                                                                                                viewId = R.id.llVelnoVioAddBillMobileUI;
                                                                                                                                LinearLayout linearLayout7 = (LinearLayout) inflate.findViewById(R.id.llVelnoVioAddBillMobileUI);
                                                                                                                                if (linearLayout7 != null) {
                                                                                                                                    viewId = R.id.llVelnoVioAddBillPaymentId;
                                                                                                                                    LinearLayout linearLayout8 = (LinearLayout) inflate.findViewById(R.id.llVelnoVioAddBillPaymentId);
                                                                                                                                    if (linearLayout8 != null) {
                                                                                                                                        viewId = R.id.llVelnoVioAddBillSaveUI;
                                                                                                                                        // The save section: onViewCreated shows it only in
                                                                                                                                        // save mode, both showDefaultUI and showInquiryUI
                                                                                                                                        // hide it, and it is the only section
                                                                                                                                        // getFocusedInputId checks in save mode.
                                                                                                                                        LinearLayout linearLayout9 = (LinearLayout) inflate.findViewById(R.id.llVelnoVioAddBillSaveUI);
                                                                                                                                        if (linearLayout9 != null) {
                                                                                                                                            viewId = R.id.llVelnoVioAddBillTell;
                                                                                                                                            LinearLayout linearLayout10 = (LinearLayout) inflate.findViewById(R.id.llVelnoVioAddBillTell);
                                                                                                                                            if (linearLayout10 != null) {
                                                                                                                                                viewId = R.id.llVelnoVioAddBillTellUI;
                                                                                                                                                LinearLayout linearLayout11 = (LinearLayout) inflate.findViewById(R.id.llVelnoVioAddBillTellUI);
                                                                                                                                                if (linearLayout11 != null) {
                                                                                                                                                    viewId = R.id.llVelnoVioAddBillWater;
                                                                                                                                                    LinearLayout linearLayout12 = (LinearLayout) inflate.findViewById(R.id.llVelnoVioAddBillWater);
                                                                                                                                                    if (linearLayout12 != null) {
                                                                                                                                                        viewId = R.id.rdbVelnoVioAddBillMobileFinalAmount;
                                                                                                                                                        // The four radio buttons form a tell pair and a
                                                                                                                                                        // mobile pair, each with a final member and a
                                                                                                                                                        // mid-term member, the same split used by the tell
                                                                                                                                                        // and mobile fields declared at the top of the
                                                                                                                                                        // class.
                                                                                                                                                        CustomRadioButtonMedium customRadioButtonMedium = (CustomRadioButtonMedium) inflate.findViewById(R.id.rdbVelnoVioAddBillMobileFinalAmount);
                                                                                                                                                        if (customRadioButtonMedium != null) {
                                                                                                                                                            viewId = R.id.rdbVelnoVioAddBillMobileMidTermAmount;
                                                                                                                                                            CustomRadioButtonMedium customRadioButtonMedium2 = (CustomRadioButtonMedium) inflate.findViewById(R.id.rdbVelnoVioAddBillMobileMidTermAmount);
                                                                                                                                                            if (customRadioButtonMedium2 != null) {
                                                                                                                                                                viewId = R.id.rdbVelnoVioAddBillTellFinalAmount;
                                                                                                                                                                CustomRadioButtonMedium customRadioButtonMedium3 = (CustomRadioButtonMedium) inflate.findViewById(R.id.rdbVelnoVioAddBillTellFinalAmount);
                                                                                                                                                                if (customRadioButtonMedium3 != null) {
                                                                                                                                                                    viewId = R.id.rdbVelnoVioAddBillTellMidTermAmount;
                                                                                                                                                                    CustomRadioButtonMedium customRadioButtonMedium4 = (CustomRadioButtonMedium) inflate.findViewById(R.id.rdbVelnoVioAddBillTellMidTermAmount);
                                                                                                                                                                    if (customRadioButtonMedium4 != null) {
                                                                                                                                                                        viewId = R.id.rlMain;
                                                                                                                                                                        // rlMain is the view that onViewCreated passes to
                                                                                                                                                                        // setTopMargin.
                                                                                                                                                                        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rlMain);
                                                                                                                                                                        if (relativeLayout != null) {
                                                                                                                                                                            viewId = R.id.rlVelnoVioAddBillMobile;
                                                                                                                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.rlVelnoVioAddBillMobile);
                                                                                                                                                                            if (relativeLayout2 != null) {
                                                                                                                                                                                viewId = R.id.rlVelnoVioAddBillMobileFinalAmount;
                                                                                                                                                                                // The four amount rows found here are each made
                                                                                                                                                                                // focusable in onViewCreated through
                                                                                                                                                                                // ViewUtils.makeFocusable.
                                                                                                                                                                                RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.rlVelnoVioAddBillMobileFinalAmount);
                                                                                                                                                                                if (relativeLayout3 != null) {
                                                                                                                                                                                    viewId = R.id.rlVelnoVioAddBillMobileMidTermAmount;
                                                                                                                                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(R.id.rlVelnoVioAddBillMobileMidTermAmount);
                                                                                                                                                                                    if (relativeLayout4 != null) {
                                                                                                                                                                                        viewId = R.id.rlVelnoVioAddBillTellFinalAmount;
                                                                                                                                                                                        RelativeLayout relativeLayout5 = (RelativeLayout) inflate.findViewById(R.id.rlVelnoVioAddBillTellFinalAmount);
                                                                                                                                                                                        if (relativeLayout5 != null) {
                                                                                                                                                                                            viewId = R.id.rlVelnoVioAddBillTellMidTermAmount;
                                                                                                                                                                                            RelativeLayout relativeLayout6 = (RelativeLayout) inflate.findViewById(R.id.rlVelnoVioAddBillTellMidTermAmount);
                                                                                                                                                                                            if (relativeLayout6 != null) {
                                                                                                                                                                                                viewId = R.id.txtVelnoVioAddBillBillId;
                                                                                                                                                                                                CustomTextViewMedium customTextViewMedium = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillBillId);
                                                                                                                                                                                                if (customTextViewMedium != null) {
                                                                                                                                                                                                    viewId = R.id.txtVelnoVioAddBillById;
                                                                                                                                                                                                    CustomTextViewMedium customTextViewMedium2 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillById);
                                                                                                                                                                                                    if (customTextViewMedium2 != null) {
                                                                                                                                                                                                        viewId = R.id.txtVelnoVioAddBillElectricity;
                                                                                                                                                                                                        CustomTextViewMedium customTextViewMedium3 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillElectricity);
                                                                                                                                                                                                        if (customTextViewMedium3 != null) {
                                                                                                                                                                                                            viewId = R.id.txtVelnoVioAddBillGas;
                                                                                                                                                                                                            CustomTextViewMedium customTextViewMedium4 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillGas);
                                                                                                                                                                                                            if (customTextViewMedium4 != null) {
                                                                                                                                                                                                                viewId = R.id.txtVelnoVioAddBillMobile;
                                                                                                                                                                                                                CustomTextViewMedium customTextViewMedium5 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillMobile);
                                                                                                                                                                                                                if (customTextViewMedium5 != null) {
                                                                                                                                                                                                                    viewId = R.id.txtVelnoVioAddBillMobileFinalAmount;
                                                                                                                                                                                                                    CustomTextViewMedium customTextViewMedium6 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillMobileFinalAmount);
                                                                                                                                                                                                                    if (customTextViewMedium6 != null) {
                                                                                                                                                                                                                        viewId = R.id.txtVelnoVioAddBillMobileMidTermAmount;
                                                                                                                                                                                                                        CustomTextViewMedium customTextViewMedium7 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillMobileMidTermAmount);
                                                                                                                                                                                                                        if (customTextViewMedium7 != null) {
                                                                                                                                                                                                                            viewId = R.id.txtVelnoVioAddBillPaymentId;
                                                                                                                                                                                                                            CustomTextViewMedium customTextViewMedium8 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillPaymentId);
                                                                                                                                                                                                                            if (customTextViewMedium8 != null) {
                                                                                                                                                                                                                                viewId = R.id.txtVelnoVioAddBillSaveBillId;
                                                                                                                                                                                                                                CustomTextViewMedium customTextViewMedium9 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillSaveBillId);
                                                                                                                                                                                                                                if (customTextViewMedium9 != null) {
                                                                                                                                                                                                                                    viewId = R.id.txtVelnoVioAddBillSaveTitle;
                                                                                                                                                                                                                                    CustomTextViewMedium customTextViewMedium10 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillSaveTitle);
                                                                                                                                                                                                                                    if (customTextViewMedium10 != null) {
                                                                                                                                                                                                                                        viewId = R.id.txtVelnoVioAddBillTell;
                                                                                                                                                                                                                                        CustomTextViewMedium customTextViewMedium11 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillTell);
                                                                                                                                                                                                                                        if (customTextViewMedium11 != null) {
                                                                                                                                                                                                                                            viewId = R.id.txtVelnoVioAddBillTellFinalAmount;
                                                                                                                                                                                                                                            CustomTextViewMedium customTextViewMedium12 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillTellFinalAmount);
                                                                                                                                                                                                                                            if (customTextViewMedium12 != null) {
                                                                                                                                                                                                                                                viewId = R.id.txtVelnoVioAddBillTellMidTermAmount;
                                                                                                                                                                                                                                                CustomTextViewMedium customTextViewMedium13 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillTellMidTermAmount);
                                                                                                                                                                                                                                                if (customTextViewMedium13 != null) {
                                                                                                                                                                                                                                                    viewId = R.id.txtVelnoVioAddBillWater;
                                                                                                                                                                                                                                                    CustomTextViewMedium customTextViewMedium14 = (CustomTextViewMedium) inflate.findViewById(R.id.txtVelnoVioAddBillWater);
                                                                                                                                                                                                                                                    // Reaching this point means each of the sixty
                                                                                                                                                                                                                                                    // lookups above returned a view of the expected
                                                                                                                                                                                                                                                    // class.
                                                                                                                                                                                                                                                    if (customTextViewMedium14 != null) {
                                                                                                                                                                                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                                                                                                                                                                                        // layout's top element must be one, or this throws
                                                                                                                                                                                                                                                        // ClassCastException. The arguments must keep the
                                                                                                                                                                                                                                                        // exact order of the VelnoVioAddBillBinding
                                                                                                                                                                                                                                                        // constructor. Many neighbours share a type, so
                                                                                                                                                                                                                                                        // swapping two of them would still compile and
                                                                                                                                                                                                                                                        // silently bind the wrong views.
                                                                                                                                                                                                                                                        VelnoVioAddBillBinding profileSettingsBinding = new VelnoVioAddBillBinding((ConstraintLayout) inflate, customButtonMediumWithLoader, cardView, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, constraintLayout, editTextWithError, editTextWithoutBorder, editTextWithError2, editTextWithError3, editTextWithError4, editTextWithError5, horizontalScrollView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, customRadioButtonMedium, customRadioButtonMedium2, customRadioButtonMedium3, customRadioButtonMedium4, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, customTextViewMedium, customTextViewMedium2, customTextViewMedium3, customTextViewMedium4, customTextViewMedium5, customTextViewMedium6, customTextViewMedium7, customTextViewMedium8, customTextViewMedium9, customTextViewMedium10, customTextViewMedium11, customTextViewMedium12, customTextViewMedium13, customTextViewMedium14);
                                                                                                                                                                                                                                                        // The binding is stored before the root is returned,
                                                                                                                                                                                                                                                        // so onViewCreated, which the framework calls after
                                                                                                                                                                                                                                                        // this method, finds it through getBinding.
                                                                                                                                                                                                                                                        this.binding = profileSettingsBinding;
                                                                                                                                                                                                                                                        // The root held by the binding is the same object as
                                                                                                                                                                                                                                                        // inflate, now typed as ConstraintLayout.
                                                                                                                                                                                                                                                        ConstraintLayout constraintLayout2 = getBinding().root;
                                                                                                                                                                                                                                                        return constraintLayout2;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId then holds that view's id, and
        // getResourceName turns it into its package:type/entry name for the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        // Throwing here, at inflation, makes a missing view fail with its name, instead of
        // surfacing later as a null field in some other method.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Disposes of everything in subscriptions, which onViewCreated fills. Any
     * subscription added to the set before this call is disposed here.
     */
    @Override
    public void onDestroy() {
        // This runs in onDestroy, not onDestroyView, so the bus subscription outlives the view
        // whenever the fragment stays alive after its view is destroyed. If onViewCreated runs
        // again for a new view, a second subscription joins the set, and this call disposes of
        // both.
        super.onDestroy();
        ViewUtils.disposeAll(this.subscriptions);
    }

    /**
     * Inquiry layout with the payment id row visible. The tell, mobile and save sections are set
     * to View.GONE, so they take no space. It also sends down-focus from the by-id card to the
     * bill id input.
     */
    public final void showDefaultUI() {
        // Pressing down on the by-id card moves focus straight to the bill id input. showInquiryUI
        // does not set this, so after switching to it the card keeps whatever next-focus id it
        // already had.
        getBinding().cardViewVelnoVioAddBillById.setNextFocusDownId(R.id.editVelnoVioAddBillBillId);
        getBinding().constraintVelnoVioAddBillNormalUI.setVisibility(View.VISIBLE);
        getBinding().llVelnoVioAddBillTellUI.setVisibility(View.GONE);
        getBinding().llVelnoVioAddBillMobileUI.setVisibility(View.GONE);
        // Apart from the next-focus line above, this VISIBLE is the only difference from
        // showInquiryUI, which sets the same row to GONE.
        getBinding().llVelnoVioAddBillPaymentId.setVisibility(View.VISIBLE);
        getBinding().llVelnoVioAddBillSaveUI.setVisibility(View.GONE);
        getBinding().btnVelnoVioAddBillDone.setText(getString(R.string.velnovio_add_bill_inquiry));
    }

    /**
     * Gives the same layout as showDefaultUI, but with the payment id row GONE, so the normal
     * section shows without it; the button still gets the inquiry label.
     */
    public final void showInquiryUI() {
        getBinding().constraintVelnoVioAddBillNormalUI.setVisibility(View.VISIBLE);
        getBinding().llVelnoVioAddBillTellUI.setVisibility(View.GONE);
        getBinding().llVelnoVioAddBillMobileUI.setVisibility(View.GONE);
        getBinding().llVelnoVioAddBillPaymentId.setVisibility(View.GONE);
        getBinding().llVelnoVioAddBillSaveUI.setVisibility(View.GONE);
        getBinding().btnVelnoVioAddBillDone.setText(getString(R.string.velnovio_add_bill_inquiry));
    }

    /**
     * Wires up the screen once onCreateView has built the binding. All listeners are registered
     * before the performClick at the end, so that click runs through them.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Added to subscriptions so that onDestroy disposes of it together with the rest.
        this.subscriptions.add(RxBus.subscribe(BusEvent.class, new BusEventHandler(this)));
        RelativeLayout relativeLayout = getBinding().rlMain;
        setTopMargin(relativeLayout);
        // postDelayed queues ScrollDownRunnable on the main thread to run at least 50 ms later,
        // after this method has returned and after the pending layout pass. During onViewCreated
        // itself the scroll view has not been measured yet.
        getBinding().hscvVelnoVioAddBillBillType.postDelayed(new ScrollDownRunnable(this), 50L);
        // The two watchers are attached differently because the inputs are different classes: the
        // tell input wraps an EditText reached through getEditText, while the mobile input takes
        // the watcher directly.
        getBinding().editVelnoVioAddBillTell.getEditText().addTextChangedListener(new ResetInquiryTextWatcher(this));
        getBinding().editVelnoVioAddBillMobile.addTextChangedListener(new PhoneOperatorTextWatcher(this));
        CardView cardView = getBinding().cardViewVelnoVioAddBillById;
        // The six bill type cards and the four amount rows go through ViewUtils.makeFocusable
        // before any focus listener is set. The mobile operator card is not among them.
        ViewUtils.makeFocusable(cardView);
        CardView cardView2 = getBinding().cardViewVelnoVioAddBillTell;
        ViewUtils.makeFocusable(cardView2);
        CardView cardView3 = getBinding().cardViewVelnoVioAddBillElectricity;
        ViewUtils.makeFocusable(cardView3);
        CardView cardView4 = getBinding().cardViewVelnoVioAddBillGas;
        ViewUtils.makeFocusable(cardView4);
        CardView cardView5 = getBinding().cardViewVelnoVioAddBillWater;
        ViewUtils.makeFocusable(cardView5);
        CardView cardView6 = getBinding().cardViewVelnoVioAddBillMobile;
        ViewUtils.makeFocusable(cardView6);
        RelativeLayout relativeLayout2 = getBinding().rlVelnoVioAddBillTellFinalAmount;
        ViewUtils.makeFocusable(relativeLayout2);
        RelativeLayout relativeLayout3 = getBinding().rlVelnoVioAddBillTellMidTermAmount;
        ViewUtils.makeFocusable(relativeLayout3);
        RelativeLayout relativeLayout4 = getBinding().rlVelnoVioAddBillMobileFinalAmount;
        ViewUtils.makeFocusable(relativeLayout4);
        RelativeLayout relativeLayout5 = getBinding().rlVelnoVioAddBillMobileMidTermAmount;
        ViewUtils.makeFocusable(relativeLayout5);
        // Focus listeners are set first and click listeners after, each built with this fragment.
        // Every setOn...Listener call replaces any earlier listener of the same kind on that view,
        // so a second registration on the same view would silently drop the first.
        getBinding().editVelnoVioAddBillMobile.setOnFocusChangeListener(new BillLayoutFocusListener(this));
        // The done button gets a focus listener here and SubmitBillClickListener as its click
        // listener below, so both its focus and its press are handled by objects holding this
        // fragment.
        getBinding().btnVelnoVioAddBillDone.setOnFocusChangeListener(new ButtonLoaderFocusListener(this));
        getBinding().cardViewVelnoVioAddBillById.setOnFocusChangeListener(new BillIdFocusListener(this));
        getBinding().cardViewVelnoVioAddBillTell.setOnFocusChangeListener(new TellCardFocusListener(this));
        getBinding().cardViewVelnoVioAddBillElectricity.setOnFocusChangeListener(new ElectricityFocusListener(this));
        getBinding().cardViewVelnoVioAddBillGas.setOnFocusChangeListener(new GasCardFocusListener(this));
        getBinding().cardViewVelnoVioAddBillWater.setOnFocusChangeListener(new WaterCardFocusListener(this));
        getBinding().cardViewVelnoVioAddBillMobile.setOnFocusChangeListener(new MobileCardFocusListener(this));
        getBinding().imgVelnoVioAddBillMobileMyNumber.setOnFocusChangeListener(new MyNumberFocusListener(this));
        getBinding().btnVelnoVioAddBillDone.setOnClickListener(new SubmitBillClickListener(this));
        getBinding().cardViewVelnoVioAddBillById.setOnClickListener(new BillIdOptionClickListener(this));
        getBinding().cardViewVelnoVioAddBillTell.setOnClickListener(new TellOptionClickListener(this));
        getBinding().cardViewVelnoVioAddBillElectricity.setOnClickListener(new ElectricityTypeClickListener(this));
        getBinding().cardViewVelnoVioAddBillGas.setOnClickListener(new GasOptionClickListener(this));
        getBinding().cardViewVelnoVioAddBillWater.setOnClickListener(new WaterOptionClickListener(this));
        getBinding().cardViewVelnoVioAddBillMobile.setOnClickListener(new MobileOptionClickListener(this));
        // The my-number image's clicks go to AutoFillBillIdClickListener, and loadProfileImage at
        // the end of this method puts the profile picture into the same view.
        getBinding().imgVelnoVioAddBillMobileMyNumber.setOnClickListener(new AutoFillBillIdClickListener(this));
        if (this.isSaveBill) {
            // Save mode hides the by-id card and all three inquiry sections (normal, tell,
            // mobile). Since the by-id card is then hidden, the tell card is the one clicked to
            // start.
            getBinding().cardViewVelnoVioAddBillById.setVisibility(View.GONE);
            getBinding().constraintVelnoVioAddBillNormalUI.setVisibility(View.GONE);
            getBinding().llVelnoVioAddBillTellUI.setVisibility(View.GONE);
            getBinding().llVelnoVioAddBillMobileUI.setVisibility(View.GONE);
            getBinding().llVelnoVioAddBillSaveUI.setVisibility(View.VISIBLE);
            getBinding().btnVelnoVioAddBillDone.setText(getString(R.string.velnovio_add_bill_save_bill));
            // performClick runs TellOptionClickListener synchronously, after the visibility
            // changes above, so anything that listener sets on the same views overrides them.
            getBinding().cardViewVelnoVioAddBillTell.performClick();
        } else {
            // The by-id card is set VISIBLE explicitly, so inquiry mode shows it whatever its
            // state in the layout.
            getBinding().cardViewVelnoVioAddBillById.setVisibility(View.VISIBLE);
            // showDefaultUI sets the sections and the button label first, and the click on the
            // next line then runs BillIdOptionClickListener on top of that state.
            showDefaultUI();
            getBinding().cardViewVelnoVioAddBillById.performClick();
        }
        // Runs last, after the mode has been set up and the my-number image has its listeners, so
        // the picture is loaded into a view that is already fully wired.
        loadProfileImage();
    }
}
