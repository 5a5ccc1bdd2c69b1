/*
 * Displays a list of image URLs as cards whose width is a fifth of imageSize, loaded by Glide with
 * a placeholder. Each bind attaches a focus listener given the holder and a click listener given
 * the position, and both also receive this adapter. The public holder field is cleared by
 * resetHolder, which also removes the highlight from the card.
 */
package app.movie.detail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MovieDetailImagesBinding;
import app.ui.common.PermissionCallback;

import java.util.ArrayList;

public final class MovieImageAdapter extends RecyclerView.Adapter<MovieImageAdapter.ImageViewHolder> {
    public ImageViewHolder holder;
    public final ArrayList<String> imagesUrl;
    public final int imageSize;
    public final PermissionCallback clickListener;

    public MovieImageAdapter(ArrayList<String> imagesUrl, int imageSize, PermissionCallback clickListener) {
        this.imagesUrl = imagesUrl;
        this.imageSize = imageSize;
        this.clickListener = clickListener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_images, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {

        // For imageSize 1000 each card is 200 px wide. The height stays as the layout defines it.
        int desiredImageWidth = imageSize / 5;

        holder.binding.imageView.getLayoutParams().width = desiredImageWidth;
        holder.binding.imageView.requestLayout();

        String data = imagesUrl.get(position);

        Glide.with(ViewUtils.context)
                .load(data)
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(holder.binding.imageView);

        holder.binding.focusFrame.setOnFocusChangeListener(new CardFocusListener(this, holder));

        // The click listener keeps the position from bind time rather than a live adapter
        // position.
        holder.binding.focusFrame.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return imagesUrl.size();
    }

    /**
     * A null holder returns early. Otherwise the method unhighlights both views and clears the
     * holder field, even when that field held a different holder than the one passed in.
     */
    public final void resetHolder(ImageViewHolder holder) {
        if (holder == null) {
            return;
        }
        ViewUtils.unhighlight(holder.binding.focusFrame);
        ViewUtils.unhighlight(holder.binding.cardView);
        this.holder = null;
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final MovieDetailImagesBinding binding;

        public ImageViewHolder(View itemView) {
            super(itemView);
            binding = MovieDetailImagesBinding.bind(itemView);
        }
    }
}
