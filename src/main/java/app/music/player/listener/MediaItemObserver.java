/*
 * Fills the player screen's cover image, title and artist from each current media item. It reads
 * the item's metadata extras bundle under the keys image, name and artist. It starts a Glide load
 * of the image into the cover view, then sets the title and artist text through the activity's
 * binding.
 */
package app.music.player.listener;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import app.di.AppConstants;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MusicPlayerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemObserver implements Observer {
    public final MusicPlayerActivity activity;

    public MediaItemObserver(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        MusicPlayerActivity activity = this.activity;
        MediaItem mediaItem = (MediaItem) t;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(mediaItem, "response");
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        // The item must carry a metadata extras bundle; a null bundle fails the check below with a
        // NullPointerException. Missing keys are not checked, and Bundle.getString returns null
        // for them.
        MediaMetadata mediaMetadata = mediaItem.mediaMetadata;
        Intrinsics.checkNotNullExpressionValue(mediaMetadata, "mediaItem.mediaMetadata");
        Bundle metaData = mediaMetadata.extras;
        Intrinsics.checkNotNull(metaData);
        Intrinsics.checkNotNullExpressionValue(metaData, "metaData.extras!!");
        String image = metaData.getString("image");
        String name = metaData.getString("name");
        String artist = metaData.getString("artist");
        // Animation is turned off and the request is sized to a square of AppConstants.maxIconSize
        // per side; ic_music is shown while the image loads and when the load fails.
        BaseRequestOptions requestOptions = Glide.with(ViewUtils.context).load(image).dontAnimate();
        int maxIconSize = AppConstants.maxIconSize;
        RequestBuilder requestBuilder = (RequestBuilder) requestOptions.override(maxIconSize, maxIconSize).placeholder(R.drawable.ic_music).error(R.drawable.ic_music);
        // The request is only started once the binding is known to be non-null; with no binding,
        // nothing is loaded or set and UninitializedPropertyAccessException is thrown.
        MusicPlayerBinding musicPlayerBinding = activity.binding;
        if (musicPlayerBinding != null) {
            requestBuilder.into(musicPlayerBinding.coverImage);
            MusicPlayerBinding musicPlayerBinding2 = activity.binding;
            if (musicPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            musicPlayerBinding2.titleText.setText(name);
            MusicPlayerBinding musicPlayerBinding3 = activity.binding;
            if (musicPlayerBinding3 != null) {
                musicPlayerBinding3.artistText.setText(artist);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
