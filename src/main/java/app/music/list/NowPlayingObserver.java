/*
 * Reacts to each newly playing MediaItem. It starts the fragment's progress updates if handler is
 * null, then copies the item's image, name and artist extras into the title text, the subtitle and
 * a Glide-loaded avatar. Last, it moves the list adapter's highlighted row from the old
 * selectedPosition to the row given by the item's mediaId, redrawing both rows.
 */
package app.music.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

import app.di.AppConstants;
import app.ui.binding.MainPlayerBinding;
import app.store.more.fetch.ViewUtils;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

final public class NowPlayingObserver implements Observer {

    public final MusicMiddleFragment fragment;

    public NowPlayingObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        MusicMiddleFragment this$0 = fragment;
        MediaItem mediaItem = (MediaItem) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // startProgressUpdates is called only while the fragment's handler is null.
        if (this$0.handler == null) {
            this$0.startProgressUpdates();
        }

        Intrinsics.checkNotNullExpressionValue(mediaItem, "response");

        MediaMetadata metaData = mediaItem.mediaMetadata;
        Intrinsics.checkNotNullExpressionValue(metaData, "mediaItem.mediaMetadata");
        Bundle extras = metaData.extras;
        // Null extras throw NullPointerException here, before any view changes.
        Intrinsics.checkNotNull(extras);
        Intrinsics.checkNotNullExpressionValue(extras, "metaData.extras!!");
        // getString returns null for a missing key, and that null is passed on to the views and to
        // Glide.
        String imageTemp = extras.getString("image");
        String titleTemp = extras.getString("name");
        String subTitleTemp = extras.getString("artist");

        MainPlayerBinding mainPlayerBinding = this$0.binding;
        if (mainPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainPlayerBinding.boldTitleText.setText(titleTemp);
        MainPlayerBinding mainPlayerBinding2 = this$0.binding;
        if (mainPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainPlayerBinding2.titleText.setText(subTitleTemp);

        // The image is center-cropped into a square of maxIconSize on each side, with the same
        // placeholder drawable shown while loading and on failure.
        BaseRequestOptions requestOptions = Glide.with(ViewUtils.context)
                .load(imageTemp)
                .centerCrop();
        int maxIconSize = AppConstants.maxIconSize;
        RequestBuilder transition = (RequestBuilder) requestOptions.override(maxIconSize, maxIconSize).placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler);
        MainPlayerBinding mainPlayerBinding3 = this$0.binding;
        if (mainPlayerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        transition.into(mainPlayerBinding3.avatarImage);

        MusicListAdapter adapter = this$0.adapter;
        // With no adapter yet, the highlight step is skipped and only the texts and avatar change.
        if (adapter != null) {
            // The old row is redrawn first so it loses its highlight; then mediaId, parsed as a
            // row index, becomes the new selection and that row is redrawn. For example, mediaId
            // "3" highlights row 3; a non-numeric mediaId throws NumberFormatException.
            adapter.notifyItemChanged(adapter.selectedPosition);
            MusicListAdapter adapter2 = this$0.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.checkNotNull(mediaItem);
            String mediaId = mediaItem.mediaId;
            Intrinsics.checkNotNullExpressionValue(mediaId, "mediaItem!!.mediaId");
            adapter2.selectedPosition = Integer.parseInt(mediaId);
            RecyclerView.Adapter adapter3 = this$0.adapter;
            if (adapter3 != null) {
                String mediaId2 = mediaItem.mediaId;
                Intrinsics.checkNotNullExpressionValue(mediaId2, "mediaItem.mediaId");
                adapter3.notifyItemChanged(Integer.parseInt(mediaId2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
