/*
 * Lists video quality options, one card per SingleVideoQuality, showing the formatted file size, a
 * price, a badge driven by isBuyed, a shared image and a per-quality icon. Missing nested data
 * falls back to a dash instead of failing. Each bind attaches a focus listener given the position
 * and holder and a click listener given the quality, and both also receive this adapter.
 * VideoQualityViewHolder looks up its views once and throws naming any view that is missing.
 */
package app.movie.detail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.VideoQuality;
import com.fennolin.torletra.data.model.remote.response.SingleVideoQuality;
import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.ItemOverlayBinding;
import app.video.detail.listener.QualitySelectionListener;

import java.util.List;

public final class VideoQualityAdapter extends RecyclerView.Adapter<VideoQualityAdapter.VideoQualityViewHolder> {

    public VideoQualityViewHolder selectedHolder;
    public List<SingleVideoQuality> videoQualities;
    public String imageUrl;
    public final QualitySelectionListener listener;

    public VideoQualityAdapter(
            List<SingleVideoQuality> videoQualities,
            String imageUrl,
            QualitySelectionListener listener
    ) {
        this.videoQualities = videoQualities;
        this.imageUrl = imageUrl;
        this.listener = listener;
    }

    @Override
    public VideoQualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_video_quality_select, false);
        return new VideoQualityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoQualityViewHolder holder, int position) {
        SingleVideoQuality data = videoQualities.get(position);
        VideoQuality video = data.getVideo();
        Number size;
        // The size text needs both the nested VideoQuality and its size; if either is null the
        // card shows "-". The size is read as a Number and converted to a long before formatting.
        if (video != null && (size = video.getSize()) != null) {
            holder.binding.subtitle.setText(ViewUtils.formatFileSize(size.longValue()));
        } else {
            holder.binding.subtitle.setText("-");
        }

        VideoQuality priceVideo = data.getVideo();
        Number price;
        if (priceVideo != null && (price = priceVideo.getPrice()) != null) {
            // The cast binds tighter than the division, so the long is first narrowed to int and
            // then integer division by ten drops the remainder. A price of 12345 is therefore
            // formatted as 1234.
            holder.binding.title.setText(ViewUtils.formatPrice(String.valueOf((int) price.longValue() / 10)));
            // The badge is visible only for Boolean.TRUE; false and null both hide it.
            Boolean buyed = data.isBuyed();
            if (buyed != null) {
                if (buyed) {
                    holder.binding.badge.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.badge.setVisibility(View.GONE);
                }
            } else {
                holder.binding.badge.setVisibility(View.GONE);
            }
        } else {
            holder.binding.title.setText("-");
        }

        // Every row loads the same adapter-wide imageUrl into the large image.
        Glide.with(holder.itemView.getContext())
                .load(imageUrl)
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(holder.binding.image);

        VideoQuality iconVideo = data.getVideo();
        // When the quality has no nested video, null is passed to Glide as the model for the icon.
        Glide.with(holder.itemView.getContext())
                .load(iconVideo != null ? iconVideo.getImageUrl() : null)
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(holder.binding.icon);

        // The listeners are replaced on each bind, so a recycled card reports the position and
        // quality it currently shows.
        holder.binding.root.setOnFocusChangeListener(
                new QualityFocusListener(this, position, holder));

        holder.binding.root.setOnClickListener(new QualityClickListener(this, data));
    }

    @Override
    public int getItemCount() {
        return videoQualities.size();
    }

    public static final class VideoQualityViewHolder extends RecyclerView.ViewHolder {
        public final ItemOverlayBinding binding;

        public VideoQualityViewHolder(View itemView) {
            super(itemView);
            int id;
            // The ID is set before each lookup, so breaking out of the block leaves it naming the
            // missing view for the exception below. The success path assigns binding and returns.
            missingId:
            {
                id = R.id.cvItemVideoDetailQualitySelect;
                CardView cvItemVideoDetailQualitySelect = itemView.findViewById(id);
                if (cvItemVideoDetailQualitySelect == null) {
                    break missingId;
                }
                // The layout root must be a FocusFixFrameLayout, and it is passed to the binding
                // twice.
                FocusFixFrameLayout root = (FocusFixFrameLayout) itemView;
                id = R.id.imgItemVideoDetailQualitySelect;
                AppCompatImageView imgItemVideoDetailQualitySelect = itemView.findViewById(id);
                if (imgItemVideoDetailQualitySelect == null) {
                    break missingId;
                }
                id = R.id.imgItemVideoDetailQualitySelectPlay;
                AppCompatImageView imgItemVideoDetailQualitySelectPlay = itemView.findViewById(id);
                if (imgItemVideoDetailQualitySelectPlay == null) {
                    break missingId;
                }
                id = R.id.imgItemVideoDetailQualitySelectQuality;
                AppCompatImageView imgItemVideoDetailQualitySelectQuality = itemView.findViewById(id);
                if (imgItemVideoDetailQualitySelectQuality == null) {
                    break missingId;
                }
                id = R.id.txtItemVideoDetailQualityPrice;
                CustomTextViewBold txtItemVideoDetailQualityPrice = itemView.findViewById(id);
                if (txtItemVideoDetailQualityPrice == null) {
                    break missingId;
                }
                id = R.id.txtItemVideoDetailQualitySelectSize;
                CustomTextViewRegular txtItemVideoDetailQualitySelectSize = itemView.findViewById(id);
                if (txtItemVideoDetailQualitySelectSize == null) {
                    break missingId;
                }
                id = R.id.txtItemVideoDetailQualitySelectSizeTitle;
                CustomTextViewRegular txtItemVideoDetailQualitySelectSizeTitle = itemView.findViewById(id);
                if (txtItemVideoDetailQualitySelectSizeTitle == null) {
                    break missingId;
                }
                binding = new ItemOverlayBinding(root, cvItemVideoDetailQualitySelect, root,
                        imgItemVideoDetailQualitySelect, imgItemVideoDetailQualitySelectPlay,
                        imgItemVideoDetailQualitySelectQuality, txtItemVideoDetailQualityPrice,
                        txtItemVideoDetailQualitySelectSize, txtItemVideoDetailQualitySelectSizeTitle);
                return;
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
