/*
 * Outer vertical list adapter: each Sections entry becomes one horizontal row with an optional
 * title and an inner adapter chosen by card type, round or portrait. Both inner adapters share the
 * two selection listeners passed in here. Binding position 0 also posts a delayed task that
 * focuses the first card of that row, and each row's root frame forwards focus to its inner list.
 */
package app.kids.content.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HorizontalSectionBinding;
import app.kids.maincontent.CardType;
import app.kids.movie.content.listener.MovieSeriesSelectListener;
import app.kids.movie.content.listener.PlaylistSelectListener;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.data.model.remote.response.Sections;
import com.fennolin.torletra.tv.nl.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SectionsAdapter extends RecyclerView.Adapter<SectionsAdapter.SectionViewHolder> {
    public final MovieSeriesSelectListener movieSeriesSelected;
    public final PlaylistSelectListener playlistSelected;
    public final List<Sections> sections;
    /**
     * Set to whether the position being bound is 0, and cleared once the focus task is posted, so
     * only position 0 ever triggers it.
     */
    public boolean firstBind;

    public SectionsAdapter(List<Sections> list, PlaylistSelectListener playlistSelectListener, MovieSeriesSelectListener movieSeriesSelectListener) {
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(playlistSelectListener, "playlistSelected");
        Intrinsics.checkNotNullParameter(movieSeriesSelectListener, "movieSeriesSelected");
        this.sections = list;
        this.playlistSelected = playlistSelectListener;
        this.movieSeriesSelected = movieSeriesSelectListener;
        this.firstBind = true;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SectionViewHolder(ViewUtils.inflate(viewGroup, R.layout.item_kids_main_video_content, false));
    }


    @Override
    public void onBindViewHolder(SectionViewHolder sectionViewHolder, int i) {
        SectionViewHolder sectionViewHolder2 = sectionViewHolder;
        Intrinsics.checkNotNullParameter(sectionViewHolder2, "holder");
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row height follows its cards;
        // requestLayout makes the new height take effect.
        sectionViewHolder2.binding.horizontalList.setRowHeight(-2);
        sectionViewHolder2.binding.horizontalList.requestLayout();
        Sections sections2 = this.sections.get(i);
        // Example: binding position 3 sets this false and posts nothing. Binding position 0 again
        // after scrolling back sets it true, so the focus task is posted on each bind of position
        // 0.
        this.firstBind = i == 0;
        // Both branches set visibility because holders are recycled, and a holder bound earlier
        // may have had its title hidden. GONE also removes the title's space.
        if (sections2.getShowName()) {
            sectionViewHolder2.binding.titleText.setText(sections2.getName());
            sectionViewHolder2.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            sectionViewHolder2.binding.titleText.setVisibility(View.GONE);
        }
        // Card types other than round and portrait clear the adapter here, so a recycled holder
        // shows no items from its earlier binding.
        if (Intrinsics.areEqual(sections2.getCardType(), CardType.CARD_ROUND.value)) {
            sectionViewHolder2.binding.horizontalList.setNumRows(1);
            // A new inner adapter is built on every bind from the section's list and list type, so
            // no items carry over from the holder's earlier section.
            KidsRoundContentAdapter kidsRoundContentAdapter = new KidsRoundContentAdapter(sections2.getList(), sections2.getListType(), this.movieSeriesSelected, this.playlistSelected);
            sectionViewHolder2.binding.horizontalList.setAdapter(kidsRoundContentAdapter);
            if (this.firstBind) {
                this.firstBind = false;
                if (i == 0) {
                    // Focus the first item of the first row once it has been laid out.
                    new Handler(Looper.getMainLooper()).postDelayed(new RoundRowFocusTask(sectionViewHolder2), 100);
                }
            }
        } else if (Intrinsics.areEqual(sections2.getCardType(), CardType.CARD_PORTRAIT.value)) {
            sectionViewHolder2.binding.horizontalList.setNumRows(1);
            KidsPortraitContentAdapter kidsPortraitContentAdapter = new KidsPortraitContentAdapter(sections2.getList(), sections2.getListType(), this.movieSeriesSelected, this.playlistSelected);
            sectionViewHolder2.binding.horizontalList.setAdapter(kidsPortraitContentAdapter);
            if (this.firstBind) {
                this.firstBind = false;
                if (i == 0) {
                    new Handler(Looper.getMainLooper()).postDelayed(new PortraitRowFocusTask(sectionViewHolder2), 100);
                }
            }
        } else {
            sectionViewHolder2.binding.horizontalList.setAdapter(null);
        }
        // A fresh listener replaces the one set by any earlier bind of this holder.
        sectionViewHolder2.binding.rootFrame.setOnFocusChangeListener(new RowFocusListener(sectionViewHolder2));
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    /**
     * Row holder. The constructor looks up the grid and title inside the inflated frame and throws
     * a NullPointerException naming the first id it cannot find; id is updated before each lookup
     * so the message names the right one.
     */
    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final HorizontalSectionBinding binding;

        public SectionViewHolder(View view) {
            super(view);

            FrameLayout frameLayout = (FrameLayout) view;
            int id = R.id.rvKidsMainVideoContent;
            HorizontalGridView horizontalGridView = (HorizontalGridView) view.findViewById(R.id.rvKidsMainVideoContent);
            if (horizontalGridView != null) {
                id = R.id.txtKidsMainVideoContentTitle;
                CustomTextViewBold titleView = (CustomTextViewBold) view.findViewById(R.id.txtKidsMainVideoContentTitle);
                if (titleView != null) {
                    // The inflated frame fills both the root slot and the rootFrame slot of the
                    // binding.
                    HorizontalSectionBinding bind = new HorizontalSectionBinding(frameLayout, frameLayout, horizontalGridView, titleView);
                    Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                    this.binding = bind;
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
