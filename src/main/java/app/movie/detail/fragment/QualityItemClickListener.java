/*
 * Handles a tap on one video-quality item. It reads the stored user profile and does nothing when
 * there is none. A financial level of 1 or 2 closes the quality dialog, opens the fragment's end
 * drawer and shows a confirm dialog whose buttons either close it or go to the profile menu. Any
 * other level starts a purchase: the quality's video id goes into fragment.videoId, and a buy
 * dialog is built, kept in fragment.buyDialog and filled through fragment.progressDialogBinding.
 * Its cancel button dismisses it, and its OK button hands the id to SeriesEpisodeLaunchListener.
 */
package app.movie.detail.fragment;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.model.UserProfile2;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ConfirmBuyDialogBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.DrawerScreenBinding;
import app.util.AppHelpers;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.others.movie.VideoQuality;
import com.fennolin.torletra.data.model.remote.response.SingleVideoQuality;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class QualityItemClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SeriesMoreEpisodeFragment fragment;
    public final SingleVideoQuality quality;

    public QualityItemClickListener(Dialog dialog,
                                    SeriesMoreEpisodeFragment fragment,
                                    SingleVideoQuality quality) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.quality = quality;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        SeriesMoreEpisodeFragment fragment = this.fragment;
        SingleVideoQuality quality = this.quality;
        int i2 = SeriesMoreEpisodeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null profile means no stored user, so the click is ignored and the quality dialog
        // stays open.
        UserProfile2 userProfile = AppHelpers.getRepositoryFromDatabase(TorleTraDatabase.Companion);
        if (userProfile == null) {
            return;
        }
        boolean isFinancialAccess;
        // Only levels 1 and 2 take the warning path. A null level or any other value, such as 0 or
        // 3, falls through to the buy flow.
        if (userProfile.financialLevel == null || (userProfile.financialLevel != 1 && userProfile.financialLevel != 2)) {
            isFinancialAccess = false;
        } else isFinancialAccess = true;

        if (isFinancialAccess) {
            // The quality dialog is closed before the drawer opens and the warning is built.
            dialog.dismiss();
            DrawerScreenBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.drawerLayout.openDrawer(Gravity.END);

            // Show financial state warning dialog
            Dialog dialog2 = new Dialog(fragment.requireActivity());
            // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before any content is
            // set on the dialog.
            dialog2.requestWindowFeature(1);
            dialog2.setContentView(R.layout.dialog_confirm);

            ConfirmDialogBinding confirmDialogBinding = ConfirmDialogBinding.inflate(
                    fragment.requireActivity().getLayoutInflater()
            );
            Intrinsics.checkNotNullExpressionValue(
                    confirmDialogBinding,
                    "inflate(requireActivity().layoutInflater)"
            );

            WindowManager.LayoutParams lp = AppHelpers.setupDialogLayout(
                    dialog2,
                    confirmDialogBinding.rootView,
                    android.R.color.transparent
            );

            Window window = dialog2.getWindow();
            Intrinsics.checkNotNull(window);
            // copyFrom pulls the window's current attributes into lp. The width and height set
            // next then override those two values.
            lp.copyFrom(window.getAttributes());

            // Tablets get half the screen width, for example 1920 / 2 = 960 px. Other devices use
            // AppHelpers.scaleByScreenWidth(3, 2).
            lp.width = ViewUtils.isTablet(fragment.requireActivity()) ? ViewUtils.getScreenWidth() / 2 : AppHelpers.scaleByScreenWidth(3, 2);
            // -2 is WRAP_CONTENT, so the dialog height follows its content.
            lp.height = -2;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // Showing is skipped once the activity is finishing. The texts and listeners below are
            // still set on the binding either way.
            if (!fragment.requireActivity().isFinishing()) {
                dialog2.show();
            }

            confirmDialogBinding.title.setText(
                    fragment.requireActivity().getString(R.string.velnovio_raise_financial_state)
            );
            confirmDialogBinding.description.setText(
                    fragment.requireActivity().getString(R.string.movie_detail_raise_financial_state_desc)
            );
            // The cancel button takes the dialog_change_keyboard_ok label, and its listener only
            // dismisses this warning.
            confirmDialogBinding.btnCancel.setText(
                    fragment.requireActivity().getString(R.string.dialog_change_keyboard_ok)
            );
            confirmDialogBinding.btnCancel.setOnClickListener(
                    new DismissClickListener(dialog2)
            );
            confirmDialogBinding.btnOk.setText(
                    fragment.requireActivity().getString(R.string.velnovio_goto_profile)
            );
            // The profile button navigates through OpenProfileClickListener, which also closes
            // this warning.
            confirmDialogBinding.btnOk.setOnClickListener(
                    new OpenProfileClickListener(fragment, dialog2)
            );
        } else {
            // Start buy flow
            VideoQuality video = quality == null ? null : quality.getVideo();
            // A null quality, video or id fails at checkNotNull with a NullPointerException before
            // any buy dialog is created or any fragment field changes.
            final Long videoId = video == null ? null : video.getId();
            Intrinsics.checkNotNull(videoId);
            final long vId = videoId;
            // The id is kept on the fragment and is also passed directly to the OK-button listener
            // below.
            fragment.videoId = vId;

            // A new dialog replaces any earlier one in fragment.buyDialog, and that field is what
            // DismissBuyDialogListener closes.
            fragment.buyDialog = new Dialog(fragment.requireActivity());
            fragment.buyDialog.requestWindowFeature(1);
            Dialog dialog3 = fragment.buyDialog;
            if (dialog3 != null) {
                // This layout is set first and then replaced by the inflated binding's root just
                // below. The binding's views are the ones that get filled in.
                dialog3.setContentView(R.layout.dialog_confirm_buy);
            }

            ConfirmBuyDialogBinding buyDialogBinding =
                    ConfirmBuyDialogBinding.inflate(fragment.requireActivity().getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(buyDialogBinding,
                    "inflate(requireActivity().layoutInflater)");
            // Every later text and listener goes through this fragment field rather than the
            // local, which is why each use re-checks it for null.
            fragment.progressDialogBinding = buyDialogBinding;

            Dialog dialog4 = fragment.buyDialog;
            if (dialog4 != null) {
                dialog4.setContentView(buyDialogBinding.rootView);
            }

            Dialog dialog5 = fragment.buyDialog;
            Window window2 = null;
            if (dialog5 != null) {
                window2 = dialog5.getWindow();
            }
            Intrinsics.checkNotNull(window2);
            window2.setBackgroundDrawableResource(android.R.color.transparent);

            Dialog dialog6 = fragment.buyDialog;
            if (dialog6 != null) {
                // The dialog is shown before its size is set. setAttributes below resizes the
                // already showing window.
                dialog6.show();
            }

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Dialog dialog7 = fragment.buyDialog;
            Window win = null;
            if (dialog7 != null) {
                win = dialog7.getWindow();
            }
            Intrinsics.checkNotNull(win);
            params.copyFrom(win.getAttributes());

            // Same sizing rule as the warning dialog: half the screen width on tablets,
            // scaleByScreenWidth(3, 2) elsewhere, with wrap-content height.
            params.width = ViewUtils.isTablet(fragment.requireActivity()) ? ViewUtils.getScreenWidth() / 2 : AppHelpers.scaleByScreenWidth(3, 2);
            params.height = -2;
            win.setAttributes(params);
            win.setBackgroundDrawableResource(android.R.color.transparent);

            ConfirmBuyDialogBinding tempConfirmBuy = fragment.progressDialogBinding;
            // The binding was assigned earlier in this method, so these checks pass on this path,
            // and the throw null is never reached.
            if (tempConfirmBuy == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmDialogBinding");
                throw null;
            }
            tempConfirmBuy.txtTitle.setText(
                    fragment.requireActivity().getString(R.string.movie_detail_dialog_buy_title)
            );

            ConfirmBuyDialogBinding tempConfirmBuy2 = fragment.progressDialogBinding;
            if (tempConfirmBuy2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmDialogBinding");
                throw null;
            }
            tempConfirmBuy2.txtDesc.setText(
                    fragment.requireActivity().getString(R.string.movie_detail_dialog_buy_desc)
            );

            ConfirmBuyDialogBinding tempConfirmBuy3 = fragment.progressDialogBinding;
            if (tempConfirmBuy3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmDialogBinding");
                throw null;
            }
            tempConfirmBuy3.btnOk.setText(
                    fragment.requireActivity().getString(R.string.movie_detail_dialog_buy_ok)
            );

            ConfirmBuyDialogBinding tempConfirmBuy4 = fragment.progressDialogBinding;
            if (tempConfirmBuy4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmDialogBinding");
                throw null;
            }
            tempConfirmBuy4.btnCancel.setText(
                    fragment.requireActivity().getString(R.string.movie_detail_dialog_buy_cancel)
            );

            ConfirmBuyDialogBinding tempConfirmBuy5 = fragment.progressDialogBinding;
            if (tempConfirmBuy5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmDialogBinding");
                throw null;
            }
            tempConfirmBuy5.btnCancel.setOnClickListener(
                    new DismissBuyDialogListener(fragment)
            );

            ConfirmBuyDialogBinding tempConfirmBuy6 = fragment.progressDialogBinding;
            if (tempConfirmBuy6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmDialogBinding");
                throw null;
            }
            // OK starts the purchase of video vId through SeriesEpisodeLaunchListener.
            tempConfirmBuy6.btnOk.setOnClickListener(
                    new SeriesEpisodeLaunchListener(fragment, vId)
            );

            // The quality dialog is closed last, after the buy dialog is already showing.
            dialog.dismiss();
        }
    }
}
