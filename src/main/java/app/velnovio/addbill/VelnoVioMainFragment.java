/*
 * Main screen fragment. onCreateView inflates the layout and builds a ButtonCardsBinding from ten
 * required views. onViewCreated focuses the bill card, wires the focus styling and click handlers,
 * and may show a financial-state prompt. onResume rewrites the balance text from the local
 * database on each resume. The prompt dialog is kept in promptDialog so that onDestroyView can
 * dismiss it together with the view.
 */
package app.velnovio.addbill;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import app.ui.binding.ButtonCardsBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.common.BaseFragment;
import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class VelnoVioMainFragment extends BaseFragment {

    public static final int NO_FLAGS = 0;

    /**
     * Assigned in onCreateView; onViewCreated and onResume dereference it, so both must run after
     * onCreateView has returned.
     */
    public ButtonCardsBinding binding;

    /**
     * Binding for the prompt's inflated layout. It is set only when the prompt is built, so it
     * stays null when no prompt is shown.
     */
    public ConfirmDialogBinding confirmDialogBinding;
    /**
     * When true, onViewCreated skips building the prompt entirely.
     */
    public boolean dialogShown = false;

    /**
     * Holds the prompt while it may be on screen so onDestroyView can dismiss it; null when there
     * is none.
     */
    private Dialog promptDialog;

    /**
     * A single shared listener instance serves all four cards.
     */
    public final View.OnFocusChangeListener focusListener = SecondaryFocusStyleListener.INSTANCE;

    @Override
    public void onResume() {
        super.onResume();
        // Shows the stored balance divided by 10, or 0 when it is unavailable
        UserProfile2 refreshedProfile =
                TorleTraDatabase.Companion.getInstance().userDao().getFirst();
        if (refreshedProfile != null) {
            Number balance = refreshedProfile.credit;
            if (balance != null) {
                // longValue truncates any fraction, and the division is integer division. For
                // example, credit 12345 becomes 1234 and reaches formatPrice as "1234", while
                // credit 99.9 becomes 99 and then 9.
                long balanceInt = balance.longValue();
                binding.titleText.setText(ViewUtils.formatPrice(String.valueOf(balanceInt / 10)));
            } else {
                binding.titleText.setText("0");
            }
        } else {
            binding.titleText.setText("0");
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before super so the dialog does not stay on screen after the view is gone.
        // Nulling the field lets a later view start without a stale reference.
        if (promptDialog != null) {
            promptDialog.dismiss();
            promptDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_podi_pay_main, container, false);
        // i always holds the id currently being looked up, so if a lookup returns null the
        // exception at the end names that view.
        int i = R.id.btnVelnoVioMainChargeWallet;
        CustomButtonMedium button = inflate.findViewById(R.id.btnVelnoVioMainChargeWallet);
        if (button != null) {
            i = R.id.cardViewVelnoVioMainBill;
            CardView cardOne = inflate.findViewById(R.id.cardViewVelnoVioMainBill);
            if (cardOne != null) {
                i = R.id.cardViewVelnoVioMainInternetPackage;
                CardView cardThree = inflate.findViewById(R.id.cardViewVelnoVioMainInternetPackage);
                if (cardThree != null) {
                    i = R.id.cardViewVelnoVioMainSimCharge;
                    CardView cardTwo = inflate.findViewById(R.id.cardViewVelnoVioMainSimCharge);
                    if (cardTwo != null) {
                        i = R.id.cardViewVelnoVioMainTransactionList;
                        CardView cardFour = inflate.findViewById(R.id.cardViewVelnoVioMainTransactionList);
                        if (cardFour != null) {
                            i = R.id.constraintLayout;
                            ConstraintLayout constraintTotal = inflate.findViewById(R.id.constraintLayout);
                            if (constraintTotal != null) {
                                i = R.id.imgVelnovioVector;
                                AppCompatImageView imgVelnovioVector = inflate.findViewById(R.id.imgVelnovioVector);
                                if (imgVelnovioVector != null) {
                                    i = R.id.rlMain;
                                    RelativeLayout container2 = inflate.findViewById(R.id.rlMain);
                                    if (container2 != null) {
                                        i = R.id.scvMain;
                                        ScrollView scvMain = inflate.findViewById(R.id.scvMain);
                                        if (scvMain != null) {
                                            i = R.id.txtVelnoVioMainBalance;
                                            CustomTextViewBold titleText =
                                                    inflate.findViewById(R.id.txtVelnoVioMainBalance);
                                            if (titleText != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // cast requires the layout's root view to be a
                                                // ConstraintLayout.
                                                ButtonCardsBinding binding =
                                                        new ButtonCardsBinding((ConstraintLayout) inflate, button,
                                                                cardOne, cardThree, cardTwo, cardFour,
                                                                constraintTotal, imgVelnovioVector, container2,
                                                                scvMain, titleText);
                                                Intrinsics.checkNotNullExpressionValue(
                                                        binding,
                                                        "inflate(inflater, container, false)");
                                                // Stored before returning because onViewCreated and
                                                // onResume read the field rather than the returned
                                                // view.
                                                this.binding = binding;
                                                ConstraintLayout root = binding.rootLayout;
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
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
        // Reached as soon as any required view is missing, using the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        CardView cardViewVelnoVioMainBill = binding.cardOne;
        Intrinsics.checkNotNullExpressionValue(
                cardViewVelnoVioMainBill, "binding.cardViewVelnoVioMainBill");
        // Gives the bill card the initial focus so the screen opens on it.
        requestFocusOn(cardViewVelnoVioMainBill);

        RelativeLayout root = binding.container;

        Intrinsics.checkNotNullExpressionValue(root, "binding.rlMain");

        setTopMargin(root);

        binding.cardOne.setOnFocusChangeListener(focusListener);
        binding.cardThree.setOnFocusChangeListener(focusListener);
        binding.cardTwo.setOnFocusChangeListener(focusListener);
        binding.cardFour.setOnFocusChangeListener(focusListener);
        // Each click handler is a separate object that holds this fragment, one per card or
        // button.
        binding.button.setOnClickListener(new NavigateToOperatorListClickListener(this));
        binding.cardOne.setOnClickListener(new NavigateToHomeClickListener(this));
        binding.cardThree.setOnClickListener(new HomeNavigationListener(this));
        binding.cardTwo.setOnClickListener(new NavigateToWalletClickListener(this));
        binding.cardFour.setOnClickListener(new NavigateToBillHistoryClickListener(this));
        // The prompt needs a logged-in user, dialogShown still false and a stored profile; a null
        // financialLevel never prompts.
        if (ViewUtils.isLoggedIn() && !dialogShown) {
            final UserProfile2 userProfile = AppHelpers.getRepositoryFromDatabase(TorleTraDatabase.Companion);
            if (userProfile != null) {
                final Integer profileStatus = userProfile.financialLevel;
                // Status 1 or 2 prompts the user to raise their financial state
                if ((profileStatus != null && profileStatus == 1) || (profileStatus != null && profileStatus == 2)) {
                    final Dialog dialog = new Dialog(requireActivity());
                    // Stored before show so onDestroyView can dismiss it even while it is still
                    // visible.
                    promptDialog = dialog;
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_confirm);
                    confirmDialogBinding = ConfirmDialogBinding.inflate(requireActivity().getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(confirmDialogBinding, "inflate(requireActivity().layoutInflater)");
                    WindowManager.LayoutParams layoutParams = AppHelpers.setupDialogLayout(dialog, confirmDialogBinding.rootView, android.R.color.transparent);
                    Window dialogWindow = dialog.getWindow();
                    // copyFrom runs first so the width and height set next override the window's
                    // current values instead of being replaced by them.
                    layoutParams.copyFrom(dialogWindow.getAttributes());
                    // On a tablet the width is half the screen, for example 960 on a 1920-wide
                    // screen; otherwise AppHelpers.scaleByScreenWidth decides it.
                    int width = ViewUtils.isTablet(requireActivity()) ? ViewUtils.getScreenWidth() / 2 : AppHelpers.scaleByScreenWidth(3, 2);
                    layoutParams.width = width;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialogWindow.setAttributes(layoutParams);
                    dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

                    // Skips showing a window for an activity that is already finishing. The texts
                    // and listeners below are still set on the binding.
                    if (!requireActivity().isFinishing()) {
                        dialog.show();
                    }

                    confirmDialogBinding.title.setText(requireActivity().getString(R.string.velnovio_raise_financial_state));
                    confirmDialogBinding.description.setText(requireActivity().getString(R.string.velnovio_raise_financial_state_desc));
                    // The cancel button carries the OK label and only dismisses the dialog.
                    confirmDialogBinding.btnCancel.setText(requireActivity().getString(R.string.dialog_change_keyboard_ok));
                    confirmDialogBinding.btnCancel.setOnClickListener(new DismissDialogListener(dialog));
                    confirmDialogBinding.btnOk.setText(requireActivity().getString(R.string.velnovio_goto_profile));
                    // The OK button's listener holds both this fragment and the dialog.
                    confirmDialogBinding.btnOk.setOnClickListener(new DismissDialogClickListener(this, dialog));
                }
            }
        }
    }
}
