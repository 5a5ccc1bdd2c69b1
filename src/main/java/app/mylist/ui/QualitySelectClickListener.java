/*
 * Click handler bound to one VideoQualityEntity. It closes its dialog, then hands that entity to
 * the fragment's resetDownloadState.
 */
package app.mylist.ui;

import android.app.Dialog;
import android.view.View;

import com.fennolin.torletra.data.model.others.movie.VideoQualityEntity;
import kotlin.jvm.internal.Intrinsics;

public final class QualitySelectClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MyListMovieBoughtFragment fragment;
    public final VideoQualityEntity quality;
    
    public QualitySelectClickListener(final Dialog dialog, final MyListMovieBoughtFragment fragment, final VideoQualityEntity quality) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.quality = quality;
    }
    
    @Override
    public final void onClick(final View view) {
        final Dialog dialog = this.dialog;
        final MyListMovieBoughtFragment fragment = this.fragment;
        final VideoQualityEntity quality = this.quality;
        final int zero = MyListMovieBoughtFragment.ZERO;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Only dialog and fragment are null-checked; quality reaches resetDownloadState as given,
        // null included.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The dialog is dismissed before resetDownloadState runs, so it is already closing even if
        // that call throws.
        dialog.dismiss();
        fragment.resetDownloadState(quality);
    }
}
