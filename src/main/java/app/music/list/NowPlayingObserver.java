package app.music.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

import app.di.AppConstants;
import app.ui.binding.MainPlayerBinding;
import app.store.more.fetch.ViewUtils;

import f.f.a.b.s1;
import f.f.a.b.t1;

import kotlin.jvm.internal.Intrinsics;

/**
 * For each current media item, updates the title, artist, artwork and highlighted row.
 */
final public class NowPlayingObserver implements e.r.w {

    public final MusicFragment fragment;

    public NowPlayingObserver(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        MusicFragment this$0 = fragment;
        s1 mediaItem = (s1) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Progress updates start only when no handler exists yet, so repeated items do not start
        // them again.
        if (this$0.handler == null) {
            this$0.startProgressUpdates();
        }

        Intrinsics.checkNotNullExpressionValue(mediaItem, "response");

        t1 metaData = mediaItem.d;
        Intrinsics.checkNotNullExpressionValue(metaData, "mediaItem.mediaMetadata");
        Bundle extras = metaData.U;
        // The extras must be non-null or this throws. A missing "name", "artist" or "image" key
        // yields null, and a TextView shows an empty text for null.
        Intrinsics.checkNotNull(extras);
        Intrinsics.checkNotNullExpressionValue(extras, "metaData.extras!!");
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

        // The artwork URL comes from the "image" extra and is loaded into avatarImage at
        // maxIconSize, with ic_placeholder_recycler as its drawable.
        f.c.a.q.a requestOptions = (f.c.a.h_2) f.c.a.b.e(ViewUtils.context)
                .m(imageTemp)
                .c();
        int maxIconSize = AppConstants.maxIconSize;
        f.c.a.h_2 transition = (f.c.a.h_2) ((f.c.a.h_2) ((f.c.a.h_2) requestOptions.m(maxIconSize, maxIconSize)).n(R.drawable.ic_placeholder_recycler)).i(R.drawable.ic_placeholder_recycler);
        MainPlayerBinding mainPlayerBinding3 = this$0.binding;
        if (mainPlayerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        transition.F(mainPlayerBinding3.avatarImage);

        MusicListAdapter adapter = this$0.adapter;
        // With no adapter yet, only the texts and artwork are updated.
        if (adapter != null) {
            // The old selectedPosition is passed to c before it changes, then the new position is
            // passed.
            adapter.c(adapter.selectedPosition);
            MusicListAdapter adapter2 = this$0.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.checkNotNull(mediaItem);
            String mediaId = mediaItem.a_4;
            Intrinsics.checkNotNullExpressionValue(mediaId, "mediaItem!!.mediaId");
            // mediaId is used as the row position. It must be a decimal int, or parseInt throws
            // NumberFormatException. For example, "3" selects row 3.
            adapter2.selectedPosition = Integer.parseInt(mediaId);
            RecyclerView.e_2 adapter3 = this$0.adapter;
            if (adapter3 != null) {
                String mediaId2 = mediaItem.a_4;
                Intrinsics.checkNotNullExpressionValue(mediaId2, "mediaItem.mediaId");
                adapter3.c(Integer.parseInt(mediaId2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
