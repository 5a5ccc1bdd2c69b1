/*
 * Shows people as circular-image cards with names, binding each row from the given list and
 * reporting clicks with the adapter's contentId and contentType. Each bound row gets fixed
 * padding, a Glide image sized to AppConstants.maxIconSize with a default person icon on error,
 * and focus and click listeners. currentHolder remembers the row last highlighted so
 * ArtistFocusListener can reset it when focus moves. resetHolder undoes the highlight and the
 * image scale.
 */
package app.music.moreartist.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CircleImageView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.tv.nl.R;

import com.bumptech.glide.Glide;

import app.ui.binding.CircleImageItemBinding;
import app.music.moreartist.listener.PersonClickListener;
import app.store.more.fetch.ViewUtils;
import app.di.AppConstants;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistAdapter extends RecyclerView.Adapter {
    public final long contentId;
    public final String contentType;
    /**
     * Row that last gained focus, set by ArtistFocusListener and not cleared when focus leaves.
     */
    public ArtistViewHolder currentHolder;
    public final PersonClickListener listener;
    /**
     * Kept as passed in; its size is the item count.
     */
    public final ArrayList<Person> modelArrayList;

    /**
     * data and listener must be non-null; contentId and contentType are forwarded with every
     * click.
     */
    public ArtistAdapter(long contentId, String contentType, ArrayList<Person> data, PersonClickListener listener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        this.contentId = contentId;
        this.contentType = contentType;
        this.modelArrayList = data;
        this.listener = listener;
    }

    /**
     * Binds the row's views by ID at construction. The item view itself must be a
     * FocusFixFrameLayout, serving as both root and focus frame. A missing view throws a
     * NullPointerException naming it.
     */
    public static final class ArtistViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageItemBinding binding;

        public ArtistViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // id follows each lookup so the error names the first missing view.
            int id = R.id.clMusicMoreArtistMore;
            ConstraintLayout moreLayout = (ConstraintLayout) itemView.findViewById(R.id.clMusicMoreArtistMore);
            if (moreLayout != null) {
                FocusFixFrameLayout rowLayout = (FocusFixFrameLayout) itemView;
                id = R.id.imgMusicMoreArtist;
                CircleImageView artistImage = (CircleImageView) itemView.findViewById(R.id.imgMusicMoreArtist);
                if (artistImage != null) {
                    id = R.id.imgMusicMoreArtistMore;
                    AppCompatImageView moreImage = (AppCompatImageView) itemView.findViewById(R.id.imgMusicMoreArtistMore);
                    if (moreImage != null) {
                        id = R.id.txtMusicMoreArtistMore;
                        CustomTextViewRegular moreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMusicMoreArtistMore);
                        if (moreText != null) {
                            id = R.id.txtMusicMoreArtistName;
                            CustomTextViewRegular nameText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMusicMoreArtistName);
                            if (nameText != null) {
                                CircleImageItemBinding bind = new CircleImageItemBinding(rowLayout, moreLayout, rowLayout, artistImage, moreImage, moreText, nameText);
                                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                                this.binding = bind;
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public int getItemCount() {
        return this.modelArrayList.size();
    }

    /**
     * Inflates item_music_more_artist without attaching it; the view type is not consulted.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = ViewUtils.inflate(viewGroup, R.layout.item_music_more_artist, false);
        return new ArtistViewHolder(itemView);
    }

    /**
     * Runs on every bind, so padding, layout params and listeners are reapplied to recycled rows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArtistViewHolder artistViewHolder = (ArtistViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(artistViewHolder, "holder");
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        FrameLayout.LayoutParams itemLayoutParams = new FrameLayout.LayoutParams(-1, -2);
        // Padding in dp is converted to pixels: 14 left and right, 16 top, 54 bottom.
        int linearPaddingHorSmall = ViewUtils.dpToPx(14.0f);
        int linearPaddingVerTiny = ViewUtils.dpToPx(16.0f);
        int bottom = ViewUtils.dpToPx(54.0f);
        artistViewHolder.binding.focusFrame.setPadding(linearPaddingHorSmall, linearPaddingVerTiny, linearPaddingHorSmall, bottom);
        artistViewHolder.binding.focusFrame.setLayoutParams(itemLayoutParams);
        Person currentItem = this.modelArrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(currentItem, "data[position]");
        Person person = currentItem;
        artistViewHolder.binding.labelText.setText(person.getName());
        int iconSize = AppConstants.maxIconSize;
        // Loads without animation, resized to a square of maxIconSize pixels and center-cropped.
        // The default person icon shows if the load fails. Glide is tied to ViewUtils.context.
        Glide.with(ViewUtils.context).load(person.getImageUrl()).dontAnimate().override(iconSize, iconSize).error(R.mipmap.ic_person_music_default).centerCrop().into(artistViewHolder.binding.circleImage);
        // New listeners capture this holder and replace those set on an earlier bind.
        artistViewHolder.binding.focusFrame.setOnFocusChangeListener(new ArtistFocusListener(this, artistViewHolder));
        artistViewHolder.binding.focusFrame.setOnClickListener(new ArtistClickListener(this, person));
    }

    /**
     * Removes the highlight and the image scale from a row; a null holder is ignored. It is called
     * for the previous row when focus arrives and for a row losing focus.
     */
    public final void resetHolder(ArtistViewHolder artistViewHolder) {
        if (artistViewHolder != null) {
            FocusFixFrameLayout focusFixFrameLayout = artistViewHolder.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.frMusicMoreArtistRow");
            ViewUtils.unhighlight(focusFixFrameLayout);
            CircleImageView circleImageView = artistViewHolder.binding.circleImage;
            Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.imgMusicMoreArtist");
            ViewUtils.scaleDown(circleImageView);
        }
    }
}
