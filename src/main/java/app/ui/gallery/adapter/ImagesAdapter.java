/*
 * Shows a list of image URLs as cards, each a fifth of the given screen width wide, loaded through
 * Glide. Each bind attaches an ImagesFocusListener, which highlights the focused card and records
 * it in selectedHolder, and an ImageClickListener, which passes the whole URL list plus the
 * clicked position to the PermissionCallback. resetHolder removes the highlight from a holder and
 * clears the selection, so at most one card is recorded as selected.
 */
package app.ui.gallery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MovieDetailImagesBinding;
import app.ui.common.PermissionCallback;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageViewHolder> {
    public final PermissionCallback clickListener;
    public final ArrayList<String> imageUrls;
    public final int screenWidth;
    /**
     * Card currently highlighted, or null; written by ImagesFocusListener and cleared by
     * resetHolder.
     */
    public ImageViewHolder selectedHolder;

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final MovieDetailImagesBinding binding;

        public ImageViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            MovieDetailImagesBinding movieDetailImagesBindingBind = MovieDetailImagesBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(movieDetailImagesBindingBind, "bind(itemView)");
            this.binding = movieDetailImagesBindingBind;
        }
    }

    public ImagesAdapter(ArrayList<String> arrayList, int i2, PermissionCallback permissionCallback) {
        Intrinsics.checkNotNullParameter(arrayList, "imagesUrl");
        Intrinsics.checkNotNullParameter(permissionCallback, "clickListener");
        this.imageUrls = arrayList;
        this.screenWidth = i2;
        this.clickListener = permissionCallback;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder imageViewHolder, int i2) {
        ImageViewHolder imageViewHolder2 = imageViewHolder;
        Intrinsics.checkNotNullParameter(imageViewHolder2, "holder");
        // Integer division, so a 1280-pixel width gives 256 pixels per image and remainders are
        // dropped.
        int i3 = this.screenWidth / 5;
        imageViewHolder2.binding.imageView.getLayoutParams().width = i3;
        // Needed because only the existing layout params were mutated; the view does not relayout
        // on its own.
        imageViewHolder2.binding.imageView.requestLayout();
        // Loads through the context held by ViewUtils rather than the item view's context; one
        // drawable covers both loading and failure.
        Glide.with(ViewUtils.context).load(this.imageUrls.get(i2)).dontAnimate().placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler).into(imageViewHolder2.binding.imageView);
        imageViewHolder2.binding.focusFrame.setOnFocusChangeListener(new ImagesFocusListener(this, imageViewHolder2));
        imageViewHolder2.binding.focusFrame.setOnClickListener(new ImageClickListener(this, i2));
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_images, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "from(context).inflate(la\u2026tRes, this, attachToRoot)");
        return new ImageViewHolder(viewInflate);
    }

    public final void resetHolder(ImageViewHolder imageViewHolder) {
        if (imageViewHolder == null) {
            return;
        }
        FocusFixFrameLayout focusFixFrameLayout = imageViewHolder.binding.focusFrame;
        Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.flMovieDetailImagesRow");
        ViewUtils.unhighlight(focusFixFrameLayout);
        CardView cardView = imageViewHolder.binding.cardView;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMovieDetailImages");
        ViewUtils.unhighlight(cardView);
        // Runs whether or not the passed holder was the selected one.
        this.selectedHolder = null;
    }

    @Override
    public int getItemCount() {
        return this.imageUrls.size();
    }
}
