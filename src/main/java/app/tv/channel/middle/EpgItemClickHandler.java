/*
 * Responds to a program pick from the schedule list. It first stores isLive on
 * fragment.startPending in every case. A future program gets a dialog built from
 * dialog_future_broadcast and the method stops there. Any other program has its id and openLive
 * stored on the fragment before openPlayer is called.
 */
package app.tv.channel.middle;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.model.remote.response.EpgList;
import com.fennolin.torletra.tv.nl.R;

import app.tv.player.ui.EpgListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener fired when the user selects a particular EPG (program) item from the schedule list.
 */
public final class EpgItemClickHandler implements EpgListener {

    public final MiddleChannelFragment fragment;

    public EpgItemClickHandler(MiddleChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEpgUpdated(EpgList epgItem, boolean openLive, boolean isFuture, boolean isLive) {
        Intrinsics.checkNotNullParameter(epgItem, "item");

        MiddleChannelFragment fragment = this.fragment;
        fragment.startPending = isLive;

        if (isFuture) {
            // Content is not yet available – inform user
            Dialog dialog = new Dialog(fragment.requireContext());
            // requestWindowFeature has to run before setContentView, which is why it comes first.
            dialog.requestWindowFeature(1);

            View view = fragment.requireActivity().getLayoutInflater().inflate(R.layout.dialog_future_broadcast, null, false);
            // missingId follows the lookups: each view that is found moves it on to the next id,
            // so if any of the four views is absent, the exception below names the first one
            // missing.
            int missingId = R.id.btnOkay;
            CustomButtonMedium btnOkay = (CustomButtonMedium) view.findViewById(R.id.btnOkay);
            if (btnOkay != null) {
                missingId = R.id.line;
                if ((FrameLayout) view.findViewById(R.id.line) != null) {
                    missingId = R.id.txtFuturePlan;
                    if ((CustomTextViewBold) view.findViewById(R.id.txtFuturePlan) != null) {
                        missingId = R.id.txtFuturePlanNotComes;
                        if ((CustomTextViewMedium) view.findViewById(R.id.txtFuturePlanNotComes) != null) {
                            // The content view is set only after all four views are confirmed
                            // present.
                            dialog.setContentView((ConstraintLayout) view);

                            Window window = dialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.show();

                            Intrinsics.checkNotNullExpressionValue(btnOkay, "dialogBinding.btnOkay");
                            // Focus is requested after show(), so the OK button is focused in the
                            // displayed dialog.
                            fragment.requestFocusOn(btnOkay);

                            btnOkay.setOnClickListener(new DismissClickListener(dialog));
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            // Reached only when one of the four views is missing; the message carries that view's
            // resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Content is available – start playback
        Long id = epgItem.getId();
        // A program without an id throws here, before epgId or liveMode change; only startPending
        // has been written by then.
        Intrinsics.checkNotNull(id);
        fragment.epgId = id;
        MiddleChannelFragment fragment1 = this.fragment;
        fragment1.liveMode = openLive;
        // liveMode is stored before openPlayer, which receives the same openLive value.
        fragment1.openPlayer(openLive);
    }
}
