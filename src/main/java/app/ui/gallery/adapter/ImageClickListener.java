/*
 * Click handler for one image card: it keeps the adapter and the position captured at bind time,
 * and on click hands the adapter's whole URL list plus that position to the adapter's
 * PermissionCallback.
 */
package app.ui.gallery.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ImageClickListener implements View.OnClickListener {
    public final ImagesAdapter adapter;
    public final int position;

    public ImageClickListener(ImagesAdapter imagesAdapter, int i2) {
        this.adapter = imagesAdapter;
        this.position = i2;
    }

    @Override
    public final void onClick(View view) {
        ImagesAdapter imagesAdapter = this.adapter;
        int i2 = this.position;
        Intrinsics.checkNotNullParameter(imagesAdapter, "this$0");
        imagesAdapter.clickListener.onPermissionsResult(imagesAdapter.imageUrls, i2);
    }
}
