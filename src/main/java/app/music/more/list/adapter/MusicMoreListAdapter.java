/*
 * Shows music items as grid rows with a cover, a name and the first artist, and reports clicks to
 * a MusicContentCallback. Each bind attaches a MusicRowFocusListener and a MusicItemClickListener
 * built from the current holder and item. The adapter keeps focusedHolder, the single holder drawn
 * as focused, which the focus listener sets and resetHolder clears. New pages arrive through
 * addItems, which appends to the shared list and notifies only the inserted range.
 */
package app.music.more.list.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppConstants;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ItemMusicMoreListBinding;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.tv.nl.R;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import music.content.callback.MusicContentCallback;

import java.util.ArrayList;
import java.util.List;

public final class MusicMoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given rather than copied; addItems appends to this same list, and getItemCount
     * reads its size.
     */
    public final ArrayList<MusicContentResponse> data;
    /**
     * Receives the clicked item through MusicItemClickListener.
     */
    public final MusicContentCallback clickListener;
    /**
     * Holder currently drawn as focused, or null; written by MusicRowFocusListener and cleared by
     * resetHolder.
     */
    public MusicMoreListViewHolder focusedHolder;

    /**
     * Holds the row views, looked up by id from the inflated item layout.
     */
    public static final class MusicMoreListViewHolder extends RecyclerView.ViewHolder {
        public final ItemMusicMoreListBinding binding;

        public MusicMoreListViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // missingId follows the lookups in order, so the exception names the first absent
            // view; for example, a layout without the artist text reports
            // txtMusicMoreListAdapterArtist.
            int missingId = R.id.clMusicMoreListAdapterContent;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.clMusicMoreListAdapterContent);
            if (constraintLayout != null) {
                missingId = R.id.clMusicMoreListAdapterData;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.clMusicMoreListAdapterData);
                if (constraintLayout2 != null) {
                    missingId = R.id.cvMusicMoreListAdapterContent;
                    CardView cardView = (CardView) view.findViewById(R.id.cvMusicMoreListAdapterContent);
                    if (cardView != null) {
                        // The item root is cast to FocusFixFrameLayout and passed twice, as the
                        // binding root and as the row; any other root type throws
                        // ClassCastException.
                        FocusFixFrameLayout focusFixFrameLayout = (FocusFixFrameLayout) view;
                        missingId = R.id.imgMusicMoreListAdapter;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imgMusicMoreListAdapter);
                        if (appCompatImageView != null) {
                            missingId = R.id.txtMusicMoreListAdapterArtist;
                            CustomTextViewMedium customTextViewMedium = (CustomTextViewMedium) view.findViewById(R.id.txtMusicMoreListAdapterArtist);
                            if (customTextViewMedium != null) {
                                missingId = R.id.txtMusicMoreListAdapterName;
                                CustomTextViewMedium customTextViewMedium2 = (CustomTextViewMedium) view.findViewById(R.id.txtMusicMoreListAdapterName);
                                if (customTextViewMedium2 != null) {
                                    ItemMusicMoreListBinding itemMusicMoreListBinding = new ItemMusicMoreListBinding(focusFixFrameLayout, constraintLayout, constraintLayout2, cardView, focusFixFrameLayout, appCompatImageView, customTextViewMedium, customTextViewMedium2);
                                    Intrinsics.checkNotNullExpressionValue(itemMusicMoreListBinding, "bind(itemView)");
                                    this.binding = itemMusicMoreListBinding;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Both arguments must be non-null; a null throws at construction.
     */
    public MusicMoreListAdapter(ArrayList<MusicContentResponse> arrayList, MusicContentCallback musicContentCallback) {
        Intrinsics.checkNotNullParameter(arrayList, "data");
        Intrinsics.checkNotNullParameter(musicContentCallback, "clickListener");
        this.data = arrayList;
        this.clickListener = musicContentCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MusicMoreListViewHolder musicMoreListViewHolder = (MusicMoreListViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(musicMoreListViewHolder, "holder");
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; they are set again on every
        // bind along with the padding.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        // Padding is 10dp at the sides, 16dp at the top and 54dp at the bottom, each converted to
        // pixels by ViewUtils.
        int dpToPx = ViewUtils.dpToPx(10.0f);
        int dpToPx2 = ViewUtils.dpToPx(16.0f);
        int dpToPx3 = ViewUtils.dpToPx(54.0f);
        musicMoreListViewHolder.binding.flMusicMoreListRow.setPadding(dpToPx, dpToPx2, dpToPx, dpToPx3);
        musicMoreListViewHolder.binding.flMusicMoreListRow.setLayoutParams(layoutParams);
        Object obj = this.data.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        MusicContentResponse musicContentResponse = (MusicContentResponse) obj;
        musicMoreListViewHolder.binding.txtMusicMoreListAdapterName.setText(musicContentResponse.getNameFa());
        List<PersonParcelable> agents = musicContentResponse.getAgents();
        // unit stays null only when agents is null. The artist text is cleared for a null or empty
        // list and otherwise set to the first agent's name; clearing matters because a recycled
        // holder still shows the previous item's artist.
        Unit unit = null;
        if (agents != null) {
            if (!agents.isEmpty()) {
                musicMoreListViewHolder.binding.txtMusicMoreListAdapterArtist.setText(agents.get(0).getName());
            } else {
                musicMoreListViewHolder.binding.txtMusicMoreListAdapterArtist.setText("");
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            musicMoreListViewHolder.binding.txtMusicMoreListAdapterArtist.setText("");
        }
        // The cover is requested at maxIconSize by maxBannerSize, and the same square placeholder
        // is shown both while loading and on error.
        Glide.with(musicMoreListViewHolder.itemView.getContext()).load(musicContentResponse.getImageUrl()).override(AppConstants.maxIconSize, AppConstants.maxBannerSize).placeholder(R.drawable.ic_placeholder_square_recycler).error(R.drawable.ic_placeholder_square_recycler).into(musicMoreListViewHolder.binding.imgMusicMoreListAdapter);
        // Both listeners are replaced on every bind, so a recycled holder reports its new item and
        // holder rather than those from an earlier position.
        musicMoreListViewHolder.binding.flMusicMoreListRow.setOnFocusChangeListener(new MusicRowFocusListener(this, musicMoreListViewHolder));
        musicMoreListViewHolder.binding.flMusicMoreListRow.setOnClickListener(new MusicItemClickListener(this, musicContentResponse));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent; the holder constructor throws if a required
        // view is missing.
        View inflate = ViewUtils.inflate(viewGroup, R.layout.item_music_more_list, false);
        return new MusicMoreListViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Null is a no-op. Otherwise removes the focus look from the given holder and clears
     * focusedHolder, even when the stored holder is a different one.
     */
    public final void resetHolder(MusicMoreListViewHolder musicMoreListViewHolder) {
        if (musicMoreListViewHolder != null) {
            FocusFixFrameLayout focusFixFrameLayout = musicMoreListViewHolder.binding.flMusicMoreListRow;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.flMusicMoreListRow");
            ViewUtils.unhighlight(focusFixFrameLayout);
            ConstraintLayout constraintLayout = musicMoreListViewHolder.binding.clMusicMoreListAdapterContent;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clMusicMoreListAdapterContent");
            // The content layout is hidden while a row is focused, so showing it restores the
            // normal look.
            ViewUtils.show(constraintLayout);
            this.focusedHolder = null;
        }
    }

    /**
     * Example: with 20 items held and 10 added, positions 20 to 29 are reported as inserted. An
     * empty list reports a zero-length range at the end.
     */
    public final void addItems(ArrayList<MusicContentResponse> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "newContent");
        int size = this.data.size();
        this.data.addAll(arrayList);
        notifyItemRangeInserted(size, arrayList.size());
    }
}
