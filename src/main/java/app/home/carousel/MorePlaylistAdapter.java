/*
 * Shows each Playlist of the given list as one focusable card with the playlist's name, with no
 * cap on the count and no extra "more" card. The adapter keeps the caller's list itself rather
 * than a copy, so the item count and binding read whatever that list holds when RecyclerView asks.
 * Each bind puts new focus and click listeners on the card's frame. Both get the adapter and the
 * holder, and the click listener also gets the position as it was at bind time.
 */
package app.home.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.news.category.listeners.PositionCallback;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.my_list.Playlist;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MorePlaylistAdapter extends RecyclerView.Adapter<MorePlaylistAdapter.MorePlaylistViewHolder> {
    public MorePlaylistAdapter.MorePlaylistViewHolder lastHolder;
    public final ArrayList<Playlist> data;
    public final PositionCallback clickListener;

    public MorePlaylistAdapter(ArrayList<Playlist> list, PositionCallback clickListener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(clickListener, "itemClickListener");
        this.data = list;
        this.clickListener = clickListener;
    }

    @Override
    public MorePlaylistAdapter.MorePlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View holderView = ViewUtils.inflate(parent, R.layout.item_more_mylist, false);
        return new MorePlaylistAdapter.MorePlaylistViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(MorePlaylistAdapter.MorePlaylistViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView only binds positions below getItemCount, which is data.size(), so this
        // index stays in range for the list as it stands.
        Object element = this.data.get(position);
        // A null entry in the list fails here with a NullPointerException instead of showing an
        // empty card.
        Intrinsics.checkNotNullExpressionValue(element, "list[position]");
        Playlist item = (Playlist) element;
        holder.titleView.setText(item.getName());
        // Listeners are replaced on every bind because holders are recycled, and an old listener
        // would tie the card to the item it showed before.
        holder.frame.setOnFocusChangeListener(new MyListItemFocusListener(this, holder));
        // The position is captured now, so a click carries the index this card had at its last
        // bind.
        holder.frame.setOnClickListener(new MyListItemClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public static final class MorePlaylistViewHolder extends RecyclerView.ViewHolder {
        public final FocusFixFrameLayout frame;
        public final CustomTextViewRegular titleView;
        public final CardView cardView;

        /**
         * Each lookup is checked. A layout that lacks one of these ids fails here with a
         * NullPointerException naming that lookup, and a view of another type fails at its cast.
         */
        public MorePlaylistViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.flMyLisPlaylistMore);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.flMyLisPlaylistMore)");
            this.frame = (FocusFixFrameLayout) view;
            view = itemView.findViewById(R.id.tv);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv)");
            this.titleView = (CustomTextViewRegular) view;
            view = itemView.findViewById(R.id.cardView);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.cardView)");
            this.cardView = (CardView) view;
            view = itemView.findViewById(R.id.clMyLisPlaylistData);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.clMyLisPlaylistData)");
            ConstraintLayout dataLayout = (ConstraintLayout) view;
            view = itemView.findViewById(R.id.clMyLisPlaylistMore);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.clMyLisPlaylistMore)");
            ConstraintLayout moreLayout = (ConstraintLayout) view;
        }
    }
}
