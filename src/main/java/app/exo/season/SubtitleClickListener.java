/*
 * Opens the subtitle track dialog when the subtitle button is clicked, or shows a custom toast
 * saying no subtitle exists when activity.subtitles is null or empty. Before opening the dialog,
 * it uses the player model's voice, caption and default audio languages to decide whether a
 * subtitle should start selected. That choice reaches TrackSettingDialog through
 * selectSubtitleByDefault. The dialog is stored in activity.dialog with the activity as its
 * dismiss listener, and the controls are refreshed with isPausedByUser set. Every exception in the
 * click is caught and dropped, so a failure leaves the screen as it was.
 */
package app.exo.season;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.data.model.remote.response.Subtitle;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.exo.settings.TrackSettingDialog;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class SubtitleClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public SubtitleClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity activityPlayer = this.activity;
        int DEFAULT_INDEX = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activityPlayer, "this$0");
        // A null player model makes the click do nothing at all.
        if (activityPlayer.getViewModel().getPlayerModel() != null) {
            try {
                ImageView imageView = activityPlayer.exoSubtitle;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoSubtitle");
                    throw null;
                }
                imageView.requestFocus();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ViewUtils.context);
                firebaseAnalytics.logEvent("exo_video_subtitle_button", null);
                ArrayList<Subtitle> arrayList = activityPlayer.subtitles;
                if (arrayList != null) {
                    Intrinsics.checkNotNull(arrayList);
                    if (arrayList.size() > 0) {
                        // Decide whether the subtitle dialog opens with a subtitle preselected
                        boolean selectSubtitle;
                        // If a voice language is set and its StringsKt.equals check against the default
                        // audio language is false, preselection follows only subtitleEnabled,
                        // unless the user disabled subtitles.
                        if (activityPlayer.getViewModel().getPlayerModel().getVoiceLang() != null
                                && !StringsKt.equals(activityPlayer.getViewModel().getPlayerModel().getDefAudioLang(), activityPlayer.getViewModel().getPlayerModel().getVoiceLang(), true)) {
                            // Example: voice language fr with default audio en takes this branch,
                            // so a subtitle is preselected only when isCaptionSelected is true.
                            selectSubtitle = activityPlayer.isCaptionSelected && !activityPlayer.isSubtitleDisabled;
                        } else {
                            // Because && binds tighter than ||, three cases preselect a subtitle.
                            // The first is a caption language equal to the voice language,
                            // ignoring case. The second is caption and voice both passing
                            // isPersianLanguage. The third is no voice language and a caption
                            // matching the default audio language by the same two tests.
                            // !isSubtitleDisabled applies to all three. Example: voice null,
                            // caption EN and default audio en gives true.
                            selectSubtitle = (StringsKt.equals(activityPlayer.getViewModel().getPlayerModel().getCaptionLang(), activityPlayer.getViewModel().getPlayerModel().getVoiceLang(), true)
                                    || activityPlayer.isPersianLanguage(activityPlayer.getViewModel().getPlayerModel().getCaptionLang()) && activityPlayer.getViewModel().getPlayerModel().getVoiceLang() != null
                                    && activityPlayer.isPersianLanguage(activityPlayer.getViewModel().getPlayerModel().getVoiceLang())
                                    || activityPlayer.getViewModel().getPlayerModel().getVoiceLang() == null
                                    && (StringsKt.equals(activityPlayer.getViewModel().getPlayerModel().getCaptionLang(), activityPlayer.getViewModel().getPlayerModel().getDefAudioLang(), true)
                                    || activityPlayer.isPersianLanguage(activityPlayer.getViewModel().getPlayerModel().getCaptionLang()) && activityPlayer.getViewModel().getPlayerModel().getDefAudioLang() != null
                                    && activityPlayer.isPersianLanguage(activityPlayer.getViewModel().getPlayerModel().getDefAudioLang())))
                                    && !activityPlayer.isSubtitleDisabled;
                        }
                        // The flag is only ever set to true here and never cleared, so a true left
                        // from earlier is still passed to the dialog when selectSubtitle is false.
                        if (selectSubtitle) {
                            activityPlayer.selectSubtitleByDefault = true;
                        }
                        // A trackSelector that is not a DefaultTrackSelector makes this cast
                        // throw, and the catch below swallows it, so no dialog opens.
                        TrackSettingDialog trackSettingDialog = new TrackSettingDialog(activityPlayer, activityPlayer.getResources().getString(R.string.exo_subtitle), (DefaultTrackSelector) activityPlayer.trackSelector, 2, activityPlayer, activityPlayer.selectSubtitleByDefault);
                        trackSettingDialog.showDisableOption = false;
                        trackSettingDialog.showDefaultOption = false;
                        Dialog createDialog = trackSettingDialog.createDialog();
                        activityPlayer.dialog = createDialog;
                        // A null from createDialog is tolerated: no listener is set, nothing is
                        // shown, and activity.dialog holds null.
                        if (createDialog != null) {
                            createDialog.setOnDismissListener(activityPlayer);
                        }
                        Dialog dialog = activityPlayer.dialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                        // Runs after show(), so the controls are updated with isPausedByUser
                        // already true while the dialog is open.
                        activityPlayer.isPausedByUser = true;
                        activityPlayer.controlsVisibility();
                        return;
                    }
                }
                // Reached when subtitles is null or has no entries.
                String notification = activityPlayer.getResources().getString(R.string.exo_notification);
                Intrinsics.checkNotNullExpressionValue(notification, "resources.getString(R.string.exo_notification)");
                String subtitle_not_exist = activityPlayer.getResources().getString(R.string.exo_subtitle_not_exist);
                Intrinsics.checkNotNullExpressionValue(subtitle_not_exist, "resources.getString(R.st…g.exo_subtitle_not_exist)");
                Intrinsics.checkNotNullParameter(notification, "title");
                Intrinsics.checkNotNullParameter(subtitle_not_exist, "text");
                // The toast uses the custom_toast layout, inflated without a parent and filled
                // with the notification title and the no-subtitle text.
                View layout = LayoutInflater.from(ViewUtils.context).inflate(R.layout.custom_toast, null);
                ConstraintLayout constraintLayout = (ConstraintLayout) layout.findViewById(R.id.container);
                TextView titleText = layout.findViewById(R.id.tvTitle);
                TextView subtitleText = layout.findViewById(R.id.tvText);
                // Example: a screen 1920 pixels wide gives the container a minimum width of 640.
                constraintLayout.setMinWidth(ViewUtils.getScreenWidth() / 3);
                titleText.setText(notification);
                subtitleText.setText(subtitle_not_exist);
                Toast toast = new Toast(ViewUtils.context);
                toast.setGravity(83, 40, 40);
                toast.setDuration(1);
                toast.setView(layout);
                toast.show();
            } catch (Exception ignored) {
            }
        }
    }
}
