/*
 * RecyclerView adapter for a checkable list of playlists; each row shows a title and a checkbox
 * that mirrors the item's checked flag. Clicking a row, while clickable is true, sends the
 * listener the inverse of that row's flag. setCheckedByPlaylistId writes a flag back and redraws
 * the matching rows. focusedHolder is shared by the per-row focus listeners so the row focused
 * last is the only one tracked in the white style. addModels appends items without redrawing
 * existing rows.
 */
package app.music.player.mylist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.music.MusicPlayerMylist;
import com.fennolin.torletra.tv.nl.R;

import app.music.player.favorite.PlaybackProgressListener;

import app.store.more.fetch.ViewUtils;

import app.ui.binding.CheckableItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.MylistViewHolder> {
    public ArrayList<MusicPlayerMylist> items;
    public final PlaybackProgressListener clickListener;
    public final long ownerId;
    /**
     * Checked by MylistItemClickListener before doing anything. It starts true; when false, row
     * clicks do nothing.
     */
    public boolean clickable;
    /**
     * The holder last given the focused style, so the next row to gain focus can turn it gray
     * first. It is null when no row is tracked.
     */
    public MylistViewHolder focusedHolder;

    public static final class MylistViewHolder extends RecyclerView.ViewHolder {
        public final CheckableItemBinding binding;

        public MylistViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Tracks which lookup failed so the exception names the missing view. It starts as the
            // checkbox id and switches to the text id once the checkbox is found.
            int missingId = R.id.cbImgMusicMyList;
            CheckBox box = (CheckBox) itemView.findViewById(R.id.cbImgMusicMyList);
            if (box != null) {
                // The root view is cast to the frame type and passed to the binding twice.
                FocusFixFrameLayout layout = (FocusFixFrameLayout) itemView;
                CustomTextViewRegular regular = (CustomTextViewRegular) itemView.findViewById(R.id.txtimgMusicMyList);
                if (regular != null) {
                    CheckableItemBinding bind = new CheckableItemBinding(layout, box, layout, regular);
                    Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                    binding = bind;
                    return;
                }
                missingId = R.id.txtimgMusicMyList;
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public MylistAdapter(ArrayList<MusicPlayerMylist> data, PlaybackProgressListener clickListener, long ownerId) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        items = data;
        this.clickListener = clickListener;
        this.ownerId = ownerId;
        clickable = true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new MylistViewHolder(ViewUtils.inflate(parent, R.layout.item_music_mylist, false));
    }

    @Override
    public void onBindViewHolder(MylistViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.binding.labelText.setText(items.get(position).getTitle());
        // The box is set from the model, and the listener attached after it ignores changes. The
        // shown state therefore comes only from items, and row clicks are the path that requests a
        // change.
        holder.binding.checkBox.setChecked(items.get(position).isChecked());
        holder.binding.checkBox.setOnCheckedChangeListener(NoOpCheckedChangeListener.instance);
        // Fresh listeners on every bind replace those left from the holder's previous row after
        // recycling.
        holder.binding.focusFrame.setOnFocusChangeListener(new MylistItemFocusListener(this, holder));
        holder.binding.focusFrame.setOnClickListener(new MylistItemClickListener(this, holder, position));
    }

    /**
     * Applies the gray text and the gray checkbox drawable, filled when checked. It is used for a
     * row losing focus and for the previously tracked row when another row gains focus.
     */
    public final void updateUnfocusedStyle(MylistViewHolder viewHolder) {
        viewHolder.binding.labelText.setTextColor(
                ResourcesCompat.getColor(ViewUtils.getContext().getResources(), R.color.black_gray_500, null)
        );
        CheckBox cb = viewHolder.binding.checkBox;
        cb.setButtonDrawable(viewHolder.binding.checkBox.isChecked() ?
                R.drawable.ic_checkbox_filled_gray : R.drawable.ic_checkbox_gray);
    }

    public final void addModels(ArrayList<MusicPlayerMylist> models) {
        Intrinsics.checkNotNullParameter(models, "models");
        // Index of the first appended row: 4 rows plus 3 added passes start 4, count 3.
        int i = this.items.size();
        // A new list is built instead of appending in place, so the list object the adapter held
        // before is left unchanged.
        ArrayList<MusicPlayerMylist> newItems = new ArrayList<>();
        newItems.addAll(items);
        newItems.addAll(models);
        items = newItems;
        notifyItemRangeInserted(i, models.size());
    }

    /**
     * Every row with a matching id is updated, not just the first, and each is redrawn on its own.
     * An id with no match changes nothing.
     */
    public final void setCheckedByPlaylistId(long playlistId, boolean checked) {
        int length2 = items.size();
        for(int index = 0; index < length2; ++index) {
            if(items.get(index).getPlaylistId() == playlistId) {
                // The model is changed in place, and the notify below rebinds the row so
                // onBindViewHolder shows the new state.
                items.get(index).setChecked(checked);
                notifyItemChanged(index);
            }
        }
    }
}
