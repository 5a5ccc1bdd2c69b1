/*
 * Runnable that writes a computed percentage to the detail screen's download progress bar and to
 * the install text view.
 */
package app.ui.store.fragment;

import com.fennolin.torletra.tv.nl.databinding.FragmentStoreDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressRunnable implements Runnable {
    public final StoreDetailFragment fragment;
    public final int progress;
    public final int total;

    public ProgressRunnable(int i2, int i3, StoreDetailFragment storeDetailFragment) {
        this.progress = i2;
        this.total = i3;
        this.fragment = storeDetailFragment;
    }

    @Override
    public final void run() {
        int i2 = this.progress;
        int i3 = this.total;
        StoreDetailFragment storeDetailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(storeDetailFragment, "this$0");
        // A zero progress value would divide by zero, so nothing is updated then.
        if (i2 != 0) {
            // Computed as total * 100 / progress in long arithmetic so the multiplication cannot
            // overflow int; progress 200 and total 50 give 25, shown as "25%", and truncation
            // turns progress 3 and total 1 into 33.
            int i4 = (int) ((((long) i3) * 100) / ((long) i2));
            FragmentStoreDetailBinding fragmentAppsBinding = storeDetailFragment.binding;
            if (fragmentAppsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAppsBinding.progressDownloadManager.setProgress(i4);
            FragmentStoreDetailBinding fragmentAppsBinding2 = storeDetailFragment.binding;
            if (fragmentAppsBinding2 != null) {
                fragmentAppsBinding2.txtInnerStoreInstallApp.setText(i4 + "%");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
