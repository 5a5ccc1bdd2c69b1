/*
 * Binds purchased video qualities into rows. Depending on the type, the name and image come from
 * the movie or the episode, and the info line joins the quality with a readable size. Whether a
 * row shows play and delete controls or a download state depends on what the fragment's view model
 * reports about the downloaded file. The fragment is cast to MyListMovieBoughtFragment every time
 * its view model is needed. Focus listeners draw a tinted frame on the delete button, the play
 * button or the whole row. Clicks report the quality through onQualitySelected, or through
 * onQualityChanged with true for delete.
 */
package app.home.carousel;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.DownloadManager;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemStats;
import app.mylist.ui.MyListMovieBoughtFragment;
import app.movie.callback.VideoQualityListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MyListBoughtMovieBinding;
import app.ui.common.BaseFragment;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.VideoQualityEntity;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;

public final class MyListBoughtMovieAdapter extends RecyclerView.Adapter<MyListBoughtMovieAdapter.BoughtMovieViewHolder> {

    /**
     * Must be a MyListMovieBoughtFragment at runtime: binding and play clicks cast it to reach the
     * view model, so any other BaseFragment throws ClassCastException.
     */
    public final BaseFragment fragment;
    public final ArrayList<VideoQualityEntity> qualities;
    public final VideoQualityListener listener;

    public MyListBoughtMovieAdapter(@NonNull BaseFragment fragment, @NonNull ArrayList<VideoQualityEntity> data, @NonNull VideoQualityListener clickListener) {
        this.fragment = fragment;
        qualities = data;
        listener = clickListener;
    }

    @NonNull
    @Override
    public BoughtMovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_my_list_movie_bought, false);
        return new BoughtMovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BoughtMovieViewHolder holder, int position) {
        VideoQualityEntity videoQuality = qualities.get(position);

        // The type is compared ignoring case. For any other type, neither the name nor the image
        // is set here.
        if (StringsKt.equals(videoQuality.getType(), "movie-video-content", true)) {
            if (videoQuality.getContent() != null && videoQuality.getContent().getMovie() != null && videoQuality.getContent().getMovie().getNameFa() != null) {
                holder.binding.txtMyListMovieBoughtMovieName.setText(videoQuality.getContent().getMovie().getNameFa());
            } else
                holder.binding.txtMyListMovieBoughtMovieName.setText("");
            if (videoQuality.getContent() != null && videoQuality.getContent().getMovie() != null && videoQuality.getContent().getMovie().getImageUrl() != null) {
                Glide.with(ViewUtils.context)
                        .load(videoQuality.getContent().getMovie().getImageUrl())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_placeholder_recycler)
                        .error(R.drawable.ic_placeholder_recycler)
                        .into(holder.binding.imgMyListMovieBoughtImage);
            } else {
                // Cancels any pending Glide load for this recycled view, so an earlier request
                // cannot replace the placeholder set next.
                Glide.with(ViewUtils.context).clear(holder.binding.imgMyListMovieBoughtImage);
                holder.binding.imgMyListMovieBoughtImage.setImageResource(R.drawable.ic_placeholder_recycler);
            }
        } else if (StringsKt.equals(videoQuality.getType(), "episode-video-content", true)) {
            if (videoQuality.getContent() != null && videoQuality.getContent().getEpisode() != null && videoQuality.getContent().getEpisode().getName() != null) {
                holder.binding.txtMyListMovieBoughtMovieName.setText(videoQuality.getContent().getEpisode().getName());
            } else
                holder.binding.txtMyListMovieBoughtMovieName.setText("");
            if (videoQuality.getContent() != null && videoQuality.getContent().getEpisode() != null && videoQuality.getContent().getEpisode().getImageUrl() != null) {
                Glide.with(ViewUtils.context)
                        .load(videoQuality.getContent().getEpisode().getImageUrl())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_placeholder_recycler)
                        .error(R.drawable.ic_placeholder_recycler)
                        .into(holder.binding.imgMyListMovieBoughtImage);
            } else {
                Glide.with(ViewUtils.context).clear(holder.binding.imgMyListMovieBoughtImage);
                holder.binding.imgMyListMovieBoughtImage.setImageResource(R.drawable.ic_placeholder_recycler);
            }
        }


        // The info line is "quality-size", or just one of the two, or empty when content, quality
        // and size are all missing.
        String string = "";
        if (videoQuality.getContent() != null && videoQuality.getContent().getQuality() != null) {
            string = videoQuality.getContent().getQuality();
        }
        if (videoQuality.getContent() != null && videoQuality.getContent().getSize() != null) {
            long size = videoQuality.getContent().getSize().longValue();

            // The separator is added only when a quality already precedes the size.
            if (!string.isEmpty()) string += "-";

            // Units are decimal powers of 1000, and the largest unit with a value of at least 1 is
            // chosen. For example, 2,500,000,000 bytes gives 2.5 in the gigabyte format, and
            // 750,000 bytes gives 750 in the kilobyte format. Under 1000 bytes, the byte format is
            // used.
            float sizeInByte = (float) size;
            float sizeInKilo = sizeInByte / 1000f;
            float sizeInMeg = sizeInByte / 1000000f;
            float sizeInGig = sizeInByte / 1000000000f;
            if (sizeInGig >= 1) {
                string += (String.format(ViewUtils.context.getString(R.string.store_size_gig_with_en_unit), ViewUtils.formatDecimal(sizeInGig)));
            } else if (sizeInMeg >= 1) {
                string += (String.format(ViewUtils.context.getString(R.string.store_size_meg_with_en_unit), ViewUtils.formatDecimal(sizeInMeg)));
            } else if (sizeInKilo >= 1) {
                string += (String.format(ViewUtils.context.getString(R.string.store_size_kilo_with_en_unit), ViewUtils.formatDecimal(sizeInKilo)));
            } else
                string += (String.format(ViewUtils.context.getString(R.string.store_size_byte_with_en_unit), ViewUtils.formatDecimal(sizeInByte)));

        }
        holder.binding.txtMyListMovieBoughtMovieInfo.setText(string);


        boolean showPlay = false;

        // Looks up the download record by content id. It is null when content is null or when
        // nothing is tracked.
        ItemStats itemStats = videoQuality.getContent() != null ? ((MyListMovieBoughtFragment) fragment).getViewModel().getDownloadedVideo(videoQuality.getContent().getId()) : null;
        if (itemStats != null && itemStats.startTime != null) {
            // A tracked download is playable only when it finished and the file is present
            showPlay = ((MyListMovieBoughtFragment) fragment).getViewModel().getDownloadStatus(itemStats.startTime.longValue()) == DownloadManager.STATUS_SUCCESSFUL && ((MyListMovieBoughtFragment) fragment).getViewModel().isVideoDownloaded(String.valueOf(videoQuality.getContent().getId()));
        } else if (videoQuality.getContent() != null && ((MyListMovieBoughtFragment) fragment).getViewModel().isVideoDownloaded(String.valueOf(videoQuality.getContent().getId()))) {
            showPlay = true;
        }
        // Play and delete are shown or hidden together, always opposite to the downloading-status
        // text.
        if (showPlay) {
            holder.binding.rlMyListMovieBoughtPlay.setVisibility(VISIBLE);
            holder.binding.rlMyListMovieBoughtDelete.setVisibility(VISIBLE);

            holder.binding.txtMyListBoughtDownloadingStatus.setVisibility(GONE);

        } else {
            holder.binding.rlMyListMovieBoughtPlay.setVisibility(GONE);
            holder.binding.rlMyListMovieBoughtDelete.setVisibility(GONE);

            holder.binding.txtMyListBoughtDownloadingStatus.setVisibility(VISIBLE);

            // A stored download id and percent mean a download exists: the progress shows its int
            // value (42.9 shows "42%") with a stop icon. Otherwise the row shows 0% and a play
            // icon.
            if (videoQuality.getContent() != null && videoQuality.getContent().getDownloadId() != null && videoQuality.getContent().getDownloadedPercent() != null) {
                int downloadedPercent = videoQuality.getContent().getDownloadedPercent().intValue();
                holder.binding.progressMyListBoughtDownloadedPercent.setProgress(downloadedPercent);
                holder.binding.txtMyListMovieBoughtDownloadedPercent.setText(downloadedPercent + "%");
                holder.binding.imgMyListMovieBoughtPlayPause.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_stop_white_bg));
            } else {
                holder.binding.progressMyListBoughtDownloadedPercent.setProgress(0);
                holder.binding.txtMyListMovieBoughtDownloadedPercent.setText("0%");
                holder.binding.imgMyListMovieBoughtPlayPause.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_play_white_bg));
            }
        }


        holder.binding.rlMyListMovieBoughtDelete.setOnFocusChangeListener((v, gainFocus) -> {
            if (gainFocus) {
                holder.binding.imgMyListMovieBoughtDelete.setSelected(true);

                holder.binding.rlMyListMovieBoughtDelete.setForeground(ViewUtils.getDrawable(R.drawable.frame_focus_guide_area));
                holder.binding.rlMyListMovieBoughtDelete.getForeground().setColorFilter(ViewUtils.getColor(R.color.white_60), PorterDuff.Mode.SRC_IN);
            } else {
                holder.binding.imgMyListMovieBoughtDelete.setSelected(false);

                holder.binding.rlMyListMovieBoughtDelete.setForeground(null);
            }
        });
        holder.binding.rlMyListMovieBoughtPlay.setOnFocusChangeListener((v, gainFocus) -> {
            if (gainFocus) {
                holder.binding.imgMyListMovieBoughtPlayIcon.setSelected(true);
                holder.binding.txtMyListMovieBoughtPlay.setSelected(true);

                holder.binding.rlMyListMovieBoughtPlay.setForeground(ViewUtils.getDrawable(R.drawable.frame_focus_guide_area));
                holder.binding.rlMyListMovieBoughtPlay.getForeground().setColorFilter(ViewUtils.getColor(R.color.white_60), PorterDuff.Mode.SRC_IN);
            } else {
                holder.binding.imgMyListMovieBoughtPlayIcon.setSelected(false);
                holder.binding.txtMyListMovieBoughtPlay.setSelected(false);

                holder.binding.rlMyListMovieBoughtPlay.setForeground(null);
            }
        });
        // The frame is drawn on the inner linear layout, while focus is tracked on the outer frame
        // layout.
        holder.binding.flMyListMovieBought.setOnFocusChangeListener((v, gainFocus) -> {
            if (gainFocus) {
                holder.binding.llMyListMovieBought.setForeground(ViewUtils.getDrawable(R.drawable.frame_focus_guide_area));
                if (holder.binding.llMyListMovieBought.getForeground() != null)
                    holder.binding.llMyListMovieBought.getForeground().setColorFilter(ViewUtils.getColor(R.color.white_60), PorterDuff.Mode.SRC_IN);
            } else {
                holder.binding.llMyListMovieBought.setForeground(null);
            }
        });

        // A row click always reports the quality, whatever its download state.
        holder.binding.flMyListMovieBought.setOnClickListener(view -> {
            listener.onQualitySelected(videoQuality);
        });
        // Works out the state again at click time instead of reusing the bind-time showPlay.
        // Content must be non-null here, since its id is read directly. The first two branches
        // play; the last one stores the quality as the view model's selected quality before
        // notifying the listener.
        holder.binding.rlMyListMovieBoughtPlay.setOnClickListener(view -> {
            ItemStats clickStats = ((MyListMovieBoughtFragment) fragment).getViewModel().getDownloadedVideo(videoQuality.getContent().getId());
            if (clickStats != null && clickStats.startTime != null && ((MyListMovieBoughtFragment) fragment).getViewModel().getDownloadStatus(clickStats.startTime.longValue()) == DownloadManager.STATUS_SUCCESSFUL && ((MyListMovieBoughtFragment) fragment).getViewModel().isVideoDownloaded(String.valueOf(videoQuality.getContent().getId()))) {
                //play
                listener.onQualitySelected(videoQuality);
            } else if (((MyListMovieBoughtFragment) fragment).getViewModel().isVideoDownloaded(String.valueOf(videoQuality.getContent().getId()))) {
                //play
                listener.onQualitySelected(videoQuality);
            } else {
                //download

                ((MyListMovieBoughtFragment) fragment).getViewModel().setSelectedQuality(videoQuality);
                listener.onQualitySelected(videoQuality);

            }
        });
        // True is passed as the second argument to onQualityChanged, and no other argument is used
        // here.
        holder.binding.rlMyListMovieBoughtDelete.setOnClickListener(view -> listener.onQualityChanged(videoQuality, true));
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    public static final class BoughtMovieViewHolder extends RecyclerView.ViewHolder {
        public final MyListBoughtMovieBinding binding;

        public BoughtMovieViewHolder(@NonNull View view) {
            super(view);
            // Looks up every view of the item; the first id that is missing is reported
            int missingId;
            bind:
            {
                missingId = R.id.cvMyListMovieBoughtImage;
                CardView cvImage = view.findViewById(missingId);
                if (cvImage == null) break bind;
                // The item layout's root must be a FocusFixFrameLayout; it is passed to the
                // binding in two argument positions.
                FocusFixFrameLayout root = (FocusFixFrameLayout) view;
                missingId = R.id.imgMyListMovieBoughtDelete;
                AppCompatImageView imgDelete = view.findViewById(missingId);
                if (imgDelete == null) break bind;
                missingId = R.id.imgMyListMovieBoughtImage;
                AppCompatImageView imgImage = view.findViewById(missingId);
                if (imgImage == null) break bind;
                missingId = R.id.imgMyListMovieBoughtPlayIcon;
                AppCompatImageView imgPlayIcon = view.findViewById(missingId);
                if (imgPlayIcon == null) break bind;
                missingId = R.id.imgMyListMovieBoughtPlayPause;
                AppCompatImageView imgPlayPause = view.findViewById(missingId);
                if (imgPlayPause == null) break bind;
                missingId = R.id.llMyListMovieBought;
                LinearLayout llBought = view.findViewById(missingId);
                if (llBought == null) break bind;
                missingId = R.id.progressMyListBoughtDownloadedPercent;
                ProgressBar progressDownloaded = view.findViewById(missingId);
                if (progressDownloaded == null) break bind;
                missingId = R.id.rlMyListMovieBoughtDelete;
                RelativeLayout rlDelete = view.findViewById(missingId);
                if (rlDelete == null) break bind;
                missingId = R.id.rlMyListMovieBoughtPlay;
                RelativeLayout rlPlay = view.findViewById(missingId);
                if (rlPlay == null) break bind;
                missingId = R.id.txtMyListBoughtDownloadingStatus;
                CustomTextViewMedium txtDownloadingStatus = view.findViewById(missingId);
                if (txtDownloadingStatus == null) break bind;
                missingId = R.id.txtMyListMovieBoughtDownloadedPercent;
                CustomTextViewMedium txtDownloadedPercent = view.findViewById(missingId);
                if (txtDownloadedPercent == null) break bind;
                missingId = R.id.txtMyListMovieBoughtMovieInfo;
                CustomTextViewMedium txtMovieInfo = view.findViewById(missingId);
                if (txtMovieInfo == null) break bind;
                missingId = R.id.txtMyListMovieBoughtMovieName;
                CustomTextViewMedium txtMovieName = view.findViewById(missingId);
                if (txtMovieName == null) break bind;
                missingId = R.id.txtMyListMovieBoughtPlay;
                CustomTextViewMedium txtPlay = view.findViewById(missingId);
                if (txtPlay == null) break bind;
                binding = new MyListBoughtMovieBinding(root, cvImage, root, imgDelete, imgImage,
                        imgPlayIcon, imgPlayPause, llBought, progressDownloaded, rlDelete,
                        rlPlay, txtDownloadingStatus, txtDownloadedPercent, txtMovieInfo, txtMovieName,
                        txtPlay);
                return;
            }
            // Turns the numeric id of the first missing view into its resource name for the
            // exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
