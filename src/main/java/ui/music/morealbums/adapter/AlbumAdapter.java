/*
 * Binds a list of AlbumContent into focusable album rows for a RecyclerView and routes their focus
 * and click events. Each bind lays out the row frame, fills in the title and the first artist
 * name, loads the poster with Glide, and attaches a new AlbumRowFocusListener and
 * AlbumRowClickListener for that holder and album. The focus listener uses selectedHolder and
 * clearRowFocus to clear the previously focused row before highlighting the new one. A click
 * passes contentId and contentName, fixed at construction, together with the bound album to the
 * AlbumClickListener.
 */
package ui.music.morealbums.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.others.music.AlbumContent;
import com.fennolin.torletra.tv.nl.R;

import com.bumptech.glide.Glide;

import app.di.AppConstants;
import app.ui.binding.KidsPortraitDetailBinding;
import app.store.more.fetch.ViewUtils;
import app.music.morealbum.listener.AlbumClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    /**
     * Passed along with every album click; not used for display.
     */
    public final long contentId;
    /**
     * Passed along with every album click, like contentId.
     */
    public final String contentName;
    /**
     * Read by position; the caller's list is kept directly, not copied.
     */
    public final ArrayList<AlbumContent> albums;
    public final AlbumClickListener clickListener;
    /**
     * Holder whose details were last shown on focus; only AlbumRowFocusListener writes it.
     */
    public AlbumViewHolder selectedHolder;

    /**
     * Recycled holders are fully rewired here, but fields whose source value is null keep whatever
     * the previous bind set.
     */
    @Override
    public void onBindViewHolder(AlbumViewHolder albumViewHolder, int position) {
        Intrinsics.checkNotNullParameter(albumViewHolder, "holder");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, with height fitted to
        // the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);

        // dp values converted to pixels: 10 dp on each side, 16 dp at the top and 54 dp at the
        // bottom of the frame.
        int sidePadding = ViewUtils.dpToPx(10.0f);
        final int topPadding = ViewUtils.dpToPx(16.0f);
        final int bottomPadding = ViewUtils.dpToPx(54.0f);
        albumViewHolder.binding.focusFrame.setPadding(sidePadding, topPadding, sidePadding, bottomPadding);
        albumViewHolder.binding.focusFrame.setLayoutParams(layoutParams);
        // Throws if position is outside the list, and the null check throws on a null entry.
        Object obj = albums.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        final AlbumContent album = (AlbumContent) obj;
        List<Person> agents = album.getAgents();
        // A null agents list leaves the subtitle unchanged, so a recycled holder keeps the
        // previous album's artist; an empty list clears it; otherwise only the first agent's name
        // is shown.
        if (agents != null) {
            if (agents.isEmpty()) {
                albumViewHolder.binding.subtitleText.setText("");
            } else {
                albumViewHolder.binding.subtitleText.setText(agents.get(0).getName());
            }

        }
        String name = album.getNameFa();
        // A null name leaves the title's text and visibility untouched; any non-null name, even an
        // empty one, makes the title visible.
        if(name!=null) {
            albumViewHolder.binding.titleText.setVisibility(View.VISIBLE);

            if (name.length() == 0) {
                albumViewHolder.binding.titleText.setText("");

            } else {
                albumViewHolder.binding.titleText.setText(name);
            }
        }
        // Glide limits the image to maxIconSize on both sides and shows the same placeholder while
        // loading and on failure.
        Glide.with(albumViewHolder.itemView.getContext()).load(album.getImageUrl()).override(AppConstants.maxIconSize,AppConstants.maxIconSize).placeholder(R.drawable.ic_placeholder_square_recycler)
                .error(R.drawable.ic_placeholder_square_recycler).into(albumViewHolder.binding.posterImage);
        // New listeners are created on each bind so they capture this holder and the album at this
        // position, not those of an earlier bind of a recycled row.
        View.OnFocusChangeListener focusChangeListener = new AlbumRowFocusListener(this,albumViewHolder);
        albumViewHolder.binding.focusFrame.setOnFocusChangeListener(focusChangeListener);
        AlbumRowClickListener onClickListener = new AlbumRowClickListener(this,album);
        albumViewHolder.binding.focusFrame.setOnClickListener(onClickListener);
    }

    /**
     * Inflates item_music_more_album without attaching it to the parent, because RecyclerView
     * attaches rows itself.
     */
    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ViewUtils.inflate(viewGroup, R.layout.item_music_more_album, false);
        return new AlbumViewHolder(view);
    }


    /**
     * Zero for an empty list; albums is final and checked for null in the constructor.
     */
    @Override
    public int getItemCount() {
        Collection collection = this.albums;
        return collection == null || collection.isEmpty() ? 0 : this.albums.size();
    }

    /**
     * Only resets the visuals: it unhighlights the frame and hides both inner layouts, leaving
     * selectedHolder unchanged; a null holder is ignored.
     */
    public final void clearRowFocus(AlbumViewHolder albumViewHolder) {
        if (albumViewHolder == null) {
            return;
        }
        FocusFixFrameLayout focusFixFrameLayout = albumViewHolder.binding.focusFrame;
        Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.frMusicMoreAlbumRow");
        ViewUtils.unhighlight(focusFixFrameLayout);
        ConstraintLayout constraintLayout = albumViewHolder.binding.detailsLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clMusicMoreAlbumSingle");
        ViewUtils.hide(constraintLayout);
        ConstraintLayout constraintLayout2 = albumViewHolder.binding.itemLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.clMusicMoreAlbumMultiple");
        ViewUtils.hide(constraintLayout2);
    }


    /**
     * The data list and the click listener throw if null; contentId and contentName are stored
     * without checks.
     */
    public AlbumAdapter(long contentId, String contentName, ArrayList<AlbumContent> arrayList, AlbumClickListener clickListener) {
        super();
        this.contentId = contentId;
        this.contentName = contentName;
        Intrinsics.checkNotNullParameter(arrayList, "data");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.albums = arrayList;
        this.clickListener = clickListener;
    }

    /**
     * Looks up every child view once, when the holder is created, and keeps them in a
     * KidsPortraitDetailBinding that each bind reuses.
     */
    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final KidsPortraitDetailBinding binding;

        public AlbumViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // missingId moves ahead before each lookup, so the exception names the first child not
            // found; for example, cvMusicMoreAlbumSingle when every view checked before it exists.
            int missingId = R.id.clMusicMoreAlbumImage;
            ConstraintLayout imageLayout = (ConstraintLayout) view.findViewById(R.id.clMusicMoreAlbumImage);
            if (imageLayout != null) {
                missingId = R.id.clMusicMoreAlbumMultiple;
                ConstraintLayout multipleLayout = (ConstraintLayout) view.findViewById(R.id.clMusicMoreAlbumMultiple);
                if (multipleLayout != null) {
                    missingId = R.id.clMusicMoreAlbumSingle;
                    ConstraintLayout singleLayout = (ConstraintLayout) view.findViewById(R.id.clMusicMoreAlbumSingle);
                    if (singleLayout != null) {
                        missingId = R.id.cvMusicMoreAlbumMultiple1;
                        CardView multipleCard1 = (CardView) view.findViewById(R.id.cvMusicMoreAlbumMultiple1);
                        if (multipleCard1 != null) {
                            missingId = R.id.cvMusicMoreAlbumMultiple2;
                            CardView multipleCard2 = (CardView) view.findViewById(R.id.cvMusicMoreAlbumMultiple2);
                            if (multipleCard2 != null) {
                                missingId = R.id.cvMusicMoreAlbumMultiple3;
                                CardView multipleCard3 = (CardView) view.findViewById(R.id.cvMusicMoreAlbumMultiple3);
                                if (multipleCard3 != null) {
                                    missingId = R.id.cvMusicMoreAlbumMultiple4;
                                    CardView multipleCard4 = (CardView) view.findViewById(R.id.cvMusicMoreAlbumMultiple4);
                                    if (multipleCard4 != null) {
                                        missingId = R.id.cvMusicMoreAlbumSingle;
                                        CardView singleCard = (CardView) view.findViewById(R.id.cvMusicMoreAlbumSingle);
                                        if (singleCard != null) {
                                            // The row's root view is itself the
                                            // FocusFixFrameLayout; it is cast here, which throws
                                            // if the layout root is another type, and is passed to
                                            // the binding twice.
                                            FocusFixFrameLayout rowFrame = (FocusFixFrameLayout) view;
                                            missingId = R.id.imgMusicMoreAlbumMultiple1;
                                            AppCompatImageView multipleImage1 = (AppCompatImageView) view.findViewById(R.id.imgMusicMoreAlbumMultiple1);
                                            if (multipleImage1 != null) {
                                                missingId = R.id.imgMusicMoreAlbumMultiple2;
                                                AppCompatImageView multipleImage2 = (AppCompatImageView) view.findViewById(R.id.imgMusicMoreAlbumMultiple2);
                                                if (multipleImage2 != null) {
                                                    missingId = R.id.imgMusicMoreAlbumMultiple3;
                                                    AppCompatImageView multipleImage3 = (AppCompatImageView) view.findViewById(R.id.imgMusicMoreAlbumMultiple3);
                                                    if (multipleImage3 != null) {
                                                        missingId = R.id.imgMusicMoreAlbumMultiple4;
                                                        AppCompatImageView multipleImage4 = (AppCompatImageView) view.findViewById(R.id.imgMusicMoreAlbumMultiple4);
                                                        if (multipleImage4 != null) {
                                                            missingId = R.id.imgMusicMoreAlbumSingle;
                                                            AppCompatImageView singleImage = (AppCompatImageView) view.findViewById(R.id.imgMusicMoreAlbumSingle);
                                                            if (singleImage != null) {
                                                                missingId = R.id.txtMusicMoreArtistName;
                                                                CustomTextViewRegular artistNameText = (CustomTextViewRegular) view.findViewById(R.id.txtMusicMoreArtistName);
                                                                if (artistNameText != null) {
                                                                    missingId = R.id.txtMusicMoreMultipleName;
                                                                    CustomTextViewRegular multipleNameText = (CustomTextViewRegular) view.findViewById(R.id.txtMusicMoreMultipleName);
                                                                    if (multipleNameText != null) {
                                                                        this.binding = new KidsPortraitDetailBinding(rowFrame, imageLayout, multipleLayout, singleLayout,
                                                                                multipleCard1, multipleCard2, multipleCard3, multipleCard4, singleCard,
                                                                                rowFrame, multipleImage1, multipleImage2, multipleImage3, multipleImage4,
                                                                                singleImage, artistNameText, multipleNameText);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; a complete chain of lookups returns above.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
