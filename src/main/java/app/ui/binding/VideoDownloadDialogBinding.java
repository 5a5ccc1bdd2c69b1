/*
 * Inflates the video download dialog layout and binds its views: cancel and close buttons, a
 * progress bar, a percent label and a title. The static inflate looks up each required child in a
 * fixed order. It returns a filled binding only when all five are present; otherwise it throws an
 * exception that names the first missing resource. The constructor stores the root and the five
 * children for callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

public final class VideoDownloadDialogBinding {

    public final RelativeLayout rootLayout;

    public final CustomButtonMedium cancelButton;

    public final CustomButtonMedium closeButton;

    public final ProgressBar downloadProgress;

    public final CustomTextViewMedium percentText;

    public final CustomTextViewMedium titleText;

    public VideoDownloadDialogBinding(
            RelativeLayout rootLayout,
            CustomButtonMedium cancelButton,
            CustomButtonMedium closeButton,
            ProgressBar downloadProgress,
            CustomTextViewMedium percentText,
            CustomTextViewMedium titleText
    ) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.downloadProgress = downloadProgress;
        this.percentText = percentText;
        this.titleText = titleText;
    }

    /**
     * Passing null as the parent and false for attachToRoot returns the inflated root without
     * attaching it to any parent. The caller decides where the view goes.
     */
    public static VideoDownloadDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_video_download, null, false);

        // id is set only on a failing branch, and it records which lookup found nothing.
        int id;
        // Each lookup happens only if the previous one succeeded, so the checks stop at the first
        // missing view. For example, if btnClose is absent, id becomes R.id.btnClose, and
        // progressBarDownload and later IDs are never searched.
        CustomButtonMedium cancelButton = view.findViewById(R.id.btnCancel);
        if (cancelButton == null) {
            id = R.id.btnCancel;
        } else {
            CustomButtonMedium closeButton = view.findViewById(R.id.btnClose);
            if (closeButton == null) {
                id = R.id.btnClose;
            } else {
                ProgressBar downloadProgress = view.findViewById(R.id.progressBarDownload);
                if (downloadProgress == null) {
                    id = R.id.progressBarDownload;
                } else {
                    CustomTextViewMedium percentText = view.findViewById(R.id.txtDownloadPercent);
                    if (percentText == null) {
                        id = R.id.txtDownloadPercent;
                    } else {
                        CustomTextViewMedium titleText = view.findViewById(R.id.txtTitle);
                        if (titleText == null) {
                            id = R.id.txtTitle;
                        } else {
                            // The root is cast to RelativeLayout. A layout whose root is another
                            // type fails here with a ClassCastException.
                            return new VideoDownloadDialogBinding((RelativeLayout) view, cancelButton, closeButton, downloadProgress, percentText, titleText);
                        }
                    }
                }
            }
        }

        // getResourceName turns the recorded numeric ID into its resource name for the exception
        // message.
        String missingId = view.getResources().getResourceName(id);
        // A NullPointerException reports the missing view, so inflate never returns an incomplete
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
