/*
 * Handles focus changes on one artist row so that the newly focused row is highlighted and the
 * previous one is reset. On gain it resets the adapter's currentHolder, scales up this row's
 * image, records this row as currentHolder and highlights the frame. On loss it resets this row.
 * Elevation is set to 1 on gain and 0 on loss.
 */
package app.music.moreartist.ui;

import android.view.View;

import com.fennolin.torletra.components.view.CircleImageView;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import androidx.core.view.ViewCompat;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistFocusListener implements View.OnFocusChangeListener {
    public final ArtistAdapter const_adapter;
    public final ArtistAdapter.ArtistViewHolder const_holder;

    public ArtistFocusListener(ArtistAdapter artistAdapter, ArtistAdapter.ArtistViewHolder artistViewHolder) {
        this.const_adapter = artistAdapter;
        this.const_holder = artistViewHolder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        ArtistAdapter adapter = this.const_adapter;
        ArtistAdapter.ArtistViewHolder holder = this.const_holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        FocusFixFrameLayout frame;
        float currentFocus;
        if (hasFocus) {
            ArtistAdapter.ArtistViewHolder currentHolder = adapter.currentHolder;
            // If the previous holder is this same row, it is reset and then re-highlighted just
            // below.
            if (currentHolder != null) {
                adapter.resetHolder(currentHolder);
            }
            CircleImageView circleImageView = holder.binding.circleImage;
            Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.imgMusicMoreArtist");
            ViewUtils.scaleUp(circleImageView);
            adapter.currentHolder = holder;
            FocusFixFrameLayout focusFixFrameLayout = holder.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.frMusicMoreArtistRow");
            ViewUtils.highlight(focusFixFrameLayout);
            frame = holder.binding.focusFrame;
            currentFocus = 1.0f;
        } else {
            adapter.resetHolder(holder);
            frame = holder.binding.focusFrame;
            currentFocus = 0.0f;
        }
        // Elevation 1 lifts the focused frame above its neighbours; 0 returns it to the flat
        // level.
        ViewCompat.setElevation(frame, currentFocus);
    }
}
