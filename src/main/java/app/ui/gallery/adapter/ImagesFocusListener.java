/*
 * Moves the highlight between image cards as focus changes, using the adapter's selectedHolder as
 * the one shared record of the highlighted card. Gaining focus unhighlights the previous card,
 * then highlights this holder's card and frame; losing focus unhighlights this holder.
 */
package app.ui.gallery.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesFocusListener implements View.OnFocusChangeListener {
    public final ImagesAdapter adapter;
    public final ImagesAdapter.ImageViewHolder holder;

    public ImagesFocusListener(ImagesAdapter imagesAdapter, ImagesAdapter.ImageViewHolder imageViewHolder) {
        this.adapter = imagesAdapter;
        this.holder = imageViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        ImagesAdapter imagesAdapter = this.adapter;
        ImagesAdapter.ImageViewHolder imageViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(imagesAdapter, "this$0");
        Intrinsics.checkNotNullParameter(imageViewHolder, "$holder");
        if (z) {
            // The previous holder must be reset before selectedHolder is assigned, because
            // resetHolder sets it to null and would otherwise wipe the new selection.
            ImagesAdapter.ImageViewHolder imageViewHolder2 = imagesAdapter.selectedHolder;
            if (imageViewHolder2 != null) {
                imagesAdapter.resetHolder(imageViewHolder2);
            }
            CardView cardView = imageViewHolder.binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMovieDetailImages");
            ViewUtils.highlight(cardView);
            imagesAdapter.selectedHolder = imageViewHolder;
            FocusFixFrameLayout focusFixFrameLayout = imageViewHolder.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.flMovieDetailImagesRow");
            ViewUtils.highlight(focusFixFrameLayout);
            return;
        }
        // Also clears selectedHolder, so once focus leaves the list no card is recorded.
        imagesAdapter.resetHolder(imageViewHolder);
    }
}
