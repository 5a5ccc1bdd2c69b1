/*
 * Opens a rating dialog when its view is clicked. It builds a title-less Dialog on the owning
 * fragment's activity, inflates the rating layout, checks that each required child view exists and
 * wraps them in a ButtonListBinding. It then sizes the window, gives each of the five star rows a
 * focus listener holding the binding, and gives the two buttons click listeners holding the
 * dialog. A missing view throws before anything is shown.
 */
package app.education.fragment;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.ButtonListBinding;
import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogOpener implements View.OnClickListener {
    public final LessonDetailFragment owner;

    public RatingDialogOpener(LessonDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        Fragment fragment = this.owner;
        int state = LessonDetailFragment.NO_ID;
        // Throws at once if the listener was built without an owner fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Dialog dialog = new Dialog(fragment.requireActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before any content is set, or
        // the dialog throws.
        dialog.requestWindowFeature(1);
        // This first content is replaced further down by the binding's root view.
        dialog.setContentView(R.layout.dialog_rating);
        LayoutInflater inflater = fragment.requireActivity().getLayoutInflater();
        // Inflated with no parent, so the root comes back on its own and is not attached anywhere.
        View ratingView = inflater.inflate(R.layout.dialog_rating, (ViewGroup) null, false);

        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.btnCancel;
        // Each lookup runs only if the previous one succeeded. The first missing view falls
        // through to the exception at the end, with its ID in missingId.
        CustomButtonMedium cancelButton = (CustomButtonMedium) ratingView.findViewById(R.id.btnCancel);
        if (cancelButton != null) {
            missingId = R.id.btnOk;
            CustomButtonMedium okButton = (CustomButtonMedium) ratingView.findViewById(R.id.btnOk);
            if (okButton != null) {
                missingId = R.id.ll0star;
                LinearLayout zeroStarRow = (LinearLayout) ratingView.findViewById(R.id.ll0star);
                if (zeroStarRow != null) {
                    missingId = R.id.ll1star;
                    LinearLayout oneStarRow = (LinearLayout) ratingView.findViewById(R.id.ll1star);
                    if (oneStarRow != null) {
                        missingId = R.id.ll2star;
                        LinearLayout twoStarRow = (LinearLayout) ratingView.findViewById(R.id.ll2star);
                        if (twoStarRow != null) {
                            missingId = R.id.ll3star;
                            LinearLayout threeStarRow = (LinearLayout) ratingView.findViewById(R.id.ll3star);
                            if (threeStarRow != null) {
                                missingId = R.id.ll5star;
                                LinearLayout fiveStarRow = (LinearLayout) ratingView.findViewById(R.id.ll5star);
                                if (fiveStarRow != null) {
                                    missingId = R.id.txtRating;
                                    CustomTextViewRegular ratingText = (CustomTextViewRegular) ratingView.findViewById(R.id.txtRating);
                                    if (ratingText != null) {
                                        // The layout root must be a FrameLayout, or this cast
                                        // throws ClassCastException.
                                        ButtonListBinding ratingBinding = new ButtonListBinding((FrameLayout) ratingView,
                                                cancelButton, okButton, zeroStarRow, oneStarRow, twoStarRow,
                                                threeStarRow, fiveStarRow, ratingText);
                                        Intrinsics.checkNotNullExpressionValue(ratingBinding, "inflate(requireActivity().layoutInflater)");

                                        dialog.setContentView(ratingBinding.rootLayout);
                                        Window window = dialog.getWindow();
                                        Intrinsics.checkNotNull(window);
                                        // Removes the default window background, so only the
                                        // layout itself is drawn.
                                        window.setBackgroundDrawableResource(android.R.color.transparent);

                                        LayoutParams params = new LayoutParams();
                                        Window dialogWindow = dialog.getWindow();
                                        Intrinsics.checkNotNull(dialogWindow);
                                        // Copies the window's current attributes first, so only
                                        // width and height change and every other window setting
                                        // carries over.
                                        params.copyFrom(dialogWindow.getAttributes());
                                        // Tablets get half the screen width. Other devices get the
                                        // width from the AppHelpers scaling call, and height then
                                        // follows the content.
                                        if (ViewUtils.isTablet(fragment.requireActivity())) {
                                            params.width = ViewUtils.getScreenWidth() / 2;
                                        } else {
                                            params.width = AppHelpers.scaleByScreenWidth(3, 2);
                                        }

                                        params.height = LayoutParams.WRAP_CONTENT;
                                        dialogWindow.setAttributes(params);
                                        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

                                        // Each star row gets its own focus listener class holding
                                        // the binding, so a row's focus change can update other
                                        // views in the dialog.
                                        ratingBinding.fifthRow.setOnFocusChangeListener(new StarFocusListener(ratingBinding));
                                        ratingBinding.fourthRow.setOnFocusChangeListener(new Star3FocusListener(ratingBinding));
                                        ratingBinding.thirdRow.setOnFocusChangeListener(new Star2FocusListener(ratingBinding));
                                        ratingBinding.secondRow.setOnFocusChangeListener(new StarFocusListener2(ratingBinding));
                                        ratingBinding.firstRow.setOnFocusChangeListener(new StarFocusListener3(ratingBinding));

                                        // Showing a dialog on an activity that is finishing can
                                        // fail, so it is skipped then. The button listeners below
                                        // are still set on the dialog.
                                        if (!fragment.requireActivity().isFinishing()) {
                                            dialog.show();
                                        }

                                        // Setting listeners after show loses no clicks, because
                                        // clicks are delivered later on the main thread.
                                        // secondButton's listener dismisses the dialog, and
                                        // firstButton's is a separate class holding the same
                                        // dialog.
                                        ratingBinding.firstButton.setOnClickListener(new DismissClickListener(dialog));
                                        ratingBinding.secondButton.setOnClickListener(new DialogDismissListener(dialog));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the missing view's numeric ID into its resource name, so the exception message
        // says which view the rating layout lacks.
        String resourceName = ratingView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
