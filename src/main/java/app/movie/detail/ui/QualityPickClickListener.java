/*
 * Handles a tap on one video quality in the quality picker. It reads the stored user profile and
 * does nothing if there is none. A financialLevel of 1 or 2 closes the picker and the end drawer,
 * then opens a confirm dialog whose OK button leads to the profile. Any other level picks an id to
 * buy and stores it as the view model's movieId. It then builds a buy confirmation dialog, kept in
 * the fragment's dialog and buyConfirmDialogBinding fields, whose OK passes that id to
 * SeasonLoadClickListener. The picker is dismissed once the buy dialog is ready.
 */
package app.movie.detail.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.data.model.others.movie.VideoQuality;
import com.fennolin.torletra.data.model.remote.response.SingleVideoQuality;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel;

import app.model.UserProfile2;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ConfirmBuyDialogBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.MainDrawerBinding;
import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class QualityPickClickListener implements View.OnClickListener {
    /**
     * The quality picker that holds this option; it is dismissed on both paths, but stays open
     * when no profile is found.
     */
    public final Dialog $dialog;
    public final MovieDetailFragment this$0;
    /**
     * May be null; the id selection below then uses the content id or throws, as traced there.
     */
    public final SingleVideoQuality videoQuality;

    public QualityPickClickListener(Dialog dialog, MovieDetailFragment movieDetailFragment, SingleVideoQuality singleVideoQuality) {
        this.$dialog = dialog;
        this.this$0 = movieDetailFragment;
        this.videoQuality = singleVideoQuality;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.$dialog;
        MovieDetailFragment this$0 = this.this$0;
        SingleVideoQuality singleVideoQuality = this.videoQuality;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        UserProfile2 userProfileInfo = AppHelpers.getRepositoryFromDatabase(TorleTraDatabase.Companion);
        // With no stored profile the method returns without closing the picker or showing any
        // dialog.
        if (userProfileInfo != null) {
            Integer subscriptionStatus = userProfileInfo.financialLevel;
            boolean z = false;
            // Only levels 1 and 2 take the confirm path; null, 0, 3 or any other value goes on to
            // the buy dialog.
            if ((subscriptionStatus != null && subscriptionStatus.intValue() == 1) || (subscriptionStatus != null && subscriptionStatus.intValue() == 2)) {
                z = true;
            }
            if (z) {
                dialog.dismiss();
                MainDrawerBinding mainDrawerBinding = this$0.binding;
                if (mainDrawerBinding != null) {
                    // The end-side drawer is closed so it is not left open behind the new dialog.
                    mainDrawerBinding.drawerLayout.closeDrawer(Gravity.END);
                    Dialog dialog2 = new Dialog(this$0.requireActivity());
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // content is set or Android throws.
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_confirm);
                    ConfirmDialogBinding inflate = ConfirmDialogBinding.inflate(this$0.requireActivity().getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(requireActivity().layoutInflater)");
                    WindowManager.LayoutParams dialogParams = AppHelpers.setupDialogLayout(dialog2, inflate.rootView, android.R.color.transparent);
                    Window window = dialog2.getWindow();
                    Intrinsics.checkNotNull(window);
                    // copyFrom merges the window's current attributes into the params from
                    // setupDialogLayout; width and height are assigned afterwards so that they
                    // take effect.
                    dialogParams.copyFrom(window.getAttributes());
                    // On a tablet the dialog is half the screen width, for example 960 px on a
                    // 1920 px screen; otherwise the width comes from
                    // AppHelpers.scaleByScreenWidth(3, 2). A height of -2 is WRAP_CONTENT.
                    dialogParams.width = ViewUtils.isTablet(this$0.requireActivity()) ? ViewUtils.getScreenWidth() / 2 : AppHelpers.scaleByScreenWidth(3, 2);
                    dialogParams.height = -2;
                    window.setAttributes(dialogParams);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // show is skipped while the activity is finishing, since its window is being
                    // torn down; the texts and listeners below are still set either way.
                    if (!this$0.requireActivity().isFinishing()) {
                        dialog2.show();
                    }
                    inflate.title.setText(ViewUtils.context.getString(R.string.velnovio_raise_financial_state));
                    inflate.description.setText(ViewUtils.context.getString(R.string.movie_detail_raise_financial_state_desc));
                    inflate.btnCancel.setText(ViewUtils.context.getString(R.string.dialog_change_keyboard_ok));
                    // Cancel only closes this dialog; OK is handled by
                    // NavigateDismissClickListener with both the fragment and this dialog.
                    inflate.btnCancel.setOnClickListener(new CloseDialogClickListener(dialog2));
                    inflate.btnOk.setText(ViewUtils.context.getString(R.string.velnovio_goto_profile));
                    inflate.btnOk.setOnClickListener(new NavigateDismissClickListener(this$0, dialog2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MovieDetailViewModel viewModel = this$0.getViewModel();
            Long id;
            long longValue;
            // With autoPlay on, the chosen quality's video id is used, and a null quality or id
            // makes checkNotNull throw.
            if (this$0.getViewModel().autoPlay) {
                VideoQuality videoQuality;
                if (singleVideoQuality != null && (videoQuality = singleVideoQuality.getVideo()) != null) {
                    id = videoQuality.getId();
                } else {
                    id = null;
                }
                Intrinsics.checkNotNull(id);
                longValue = id;
            } else {
                VideoContent videoContent = this$0.getViewModel().videoContent;
                Boolean multiQuality;
                // Without autoPlay the choice follows multiQuality: true takes the quality's video
                // id, and false takes the content's own id. For example, multiQuality false with
                // content id 42 gives movieId 42.
                if (videoContent != null && (multiQuality = videoContent.getMultiQuality()) != null) {
                    Long selectedId;
                    if (multiQuality) {
                        VideoQuality videoQuality = singleVideoQuality == null ? null : singleVideoQuality.getVideo();
                        selectedId = videoQuality == null ? null : videoQuality.getId();
                    } else {
                        VideoContent content = this$0.getViewModel().videoContent;
                        selectedId = content == null ? null : content.getId();
                    }
                    // Whichever id is picked must be non-null, or checkNotNull throws here.
                    Intrinsics.checkNotNull(selectedId);
                    id = selectedId.longValue();
                } else {
                    id = null;
                }
                // If videoContent or its multiQuality flag is null, the content id is used
                // instead; with no videoContent at all, the checkNotNull below throws.
                if (id == null) {
                    VideoContent content = this$0.getViewModel().videoContent;
                    Long contentId = content == null ? null : content.getId();
                    Intrinsics.checkNotNull(contentId);
                    longValue = Long.valueOf(contentId.longValue()).longValue();
                } else {
                    longValue = id;
                }
            }
            // The id to buy (a quality's video id, or the content id) is kept as movieId; fileSize
            // keeps the file size the download checks against free space. SeasonLoadClickListener
            // gets the id.
            viewModel.movieId = longValue;
            // The id is read back from the view model so the OK listener gets the same value just
            // stored.
            long videoId = this$0.getViewModel().movieId;
            Dialog dialog3 = new Dialog(this$0.requireActivity());
            // Storing the new dialog on the fragment replaces any dialog previously held in that
            // field.
            this$0.dialog = dialog3;
            // Feature 1, no title, is requested before any content is set, as Android requires.
            dialog3.requestWindowFeature(1);
            Dialog dialog4 = this$0.dialog;
            if (dialog4 != null) {
                // This layout is replaced a few lines later by the inflated binding's root, whose
                // views are the ones filled in below.
                dialog4.setContentView(R.layout.dialog_confirm_buy);
            }
            ConfirmBuyDialogBinding inflate2 = ConfirmBuyDialogBinding.inflate(this$0.requireActivity().getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(requireActivity().layoutInflater)");
            // The binding is kept on the fragment and read back from there for each view below; a
            // null there throws Kotlin's uninitialized-property exception.
            this$0.buyConfirmDialogBinding = inflate2;
            Dialog dialog5 = this$0.dialog;
            if (dialog5 != null) {
                dialog5.setContentView(inflate2.rootView);
            }
            Dialog dialog6 = this$0.dialog;
            Window window2 = dialog6 == null ? null : dialog6.getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setBackgroundDrawableResource(android.R.color.transparent);
            Dialog dialog7 = this$0.dialog;
            if (dialog7 != null) {
                // The dialog is shown before it is sized; the width and height below are then
                // applied to the showing window, using the same tablet rule as the confirm dialog.
                dialog7.show();
            }
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Dialog dialog8 = this$0.dialog;
            Window window3 = dialog8 == null ? null : dialog8.getWindow();
            Intrinsics.checkNotNull(window3);
            layoutParams.copyFrom(window3.getAttributes());
            layoutParams.width = ViewUtils.isTablet(this$0.requireActivity()) ? ViewUtils.getScreenWidth() / 2 : AppHelpers.scaleByScreenWidth(3, 2);
            layoutParams.height = -2;
            window3.setAttributes(layoutParams);
            window3.setBackgroundDrawableResource(android.R.color.transparent);
            ConfirmBuyDialogBinding confirmBuyDialogBinding2 = this$0.buyConfirmDialogBinding;
            if (confirmBuyDialogBinding2 != null) {
                confirmBuyDialogBinding2.txtTitle.setText(ViewUtils.context.getString(R.string.movie_detail_dialog_buy_title));
                ConfirmBuyDialogBinding confirmBuyDialogBinding3 = this$0.buyConfirmDialogBinding;
                if (confirmBuyDialogBinding3 != null) {
                    confirmBuyDialogBinding3.txtDesc.setText(ViewUtils.context.getString(R.string.movie_detail_dialog_buy_desc));
                    ConfirmBuyDialogBinding confirmBuyDialogBinding4 = this$0.buyConfirmDialogBinding;
                    if (confirmBuyDialogBinding4 != null) {
                        confirmBuyDialogBinding4.btnOk.setText(ViewUtils.context.getString(R.string.movie_detail_dialog_buy_ok));
                        ConfirmBuyDialogBinding confirmBuyDialogBinding5 = this$0.buyConfirmDialogBinding;
                        if (confirmBuyDialogBinding5 != null) {
                            confirmBuyDialogBinding5.btnCancel.setText(ViewUtils.context.getString(R.string.movie_detail_dialog_buy_cancel));
                            ConfirmBuyDialogBinding confirmBuyDialogBinding6 = this$0.buyConfirmDialogBinding;
                            if (confirmBuyDialogBinding6 != null) {
                                confirmBuyDialogBinding6.btnCancel.setOnClickListener(new DismissDialogListener(this$0));
                                ConfirmBuyDialogBinding confirmBuyDialogBinding7 = this$0.buyConfirmDialogBinding;
                                if (confirmBuyDialogBinding7 != null) {
                                    // videoId was captured above, so a later change to movieId
                                    // does not alter what this OK button sends.
                                    confirmBuyDialogBinding7.btnOk.setOnClickListener(new SeasonLoadClickListener(this$0, videoId));
                                    // The quality picker closes only after the buy dialog is fully
                                    // set up.
                                    dialog.dismiss();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("buyConfirmDialogBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("buyConfirmDialogBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("buyConfirmDialogBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("buyConfirmDialogBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("buyConfirmDialogBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("buyConfirmDialogBinding");
            throw null;
        }
    }
}
