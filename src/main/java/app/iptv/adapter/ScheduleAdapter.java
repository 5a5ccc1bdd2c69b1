/*
 * Shows a channel's programme guide as a RecyclerView list of EpgList rows, marking the programme
 * airing at currentTime and the one chosen for playback. The constructor runs findCurrentEpg to
 * set currentPosition and playingPosition, which stay -1 when nothing matches. selectEpg later
 * moves playingPosition and rebinds every row. onBindViewHolder reads both positions to style each
 * row and hands focus and clicks to EpgFocusListener and EpgClickListener along with the row's
 * position. ScheduleViewHolder resolves the item layout's views into a DetailPanelBinding once per
 * holder and throws if any view is absent.
 */
package app.iptv.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.data.model.remote.response.EpgList;
import com.fennolin.torletra.tv.nl.R;

import app.di.DateFormatter;
import app.store.more.fetch.ViewUtils;
import app.tv.player.ui.EpgListener;
import app.ui.binding.DetailPanelBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class ScheduleAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, kept by reference as passed in; its indices are the adapter positions stored
     * in playingPosition and currentPosition.
     */
    public final ArrayList<EpgList> items;

    /**
     * Row styled as playing, with a white background and the pause icon; -1 means none, so no row
     * matches it in onBindViewHolder.
     */
    public int playingPosition;
    /**
     * Row whose programme spans currentTime, marked by showing firstText; -1 when no programme
     * does.
     */
    public int currentPosition;
    public final EpgListener clickListener;
    public long currentTime;
    /**
     * Set by findCurrentEpg only when a row matches; lastEpgId receives the same id there.
     */
    public long currentEpgId;
    public long lastEpgId;
    public long channelId;

    public ScheduleAdapter(@NotNull ArrayList<EpgList> list, long currentTime, @NotNull EpgListener clickListener, long channelId) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.currentTime = currentTime;

        this.items = list;
        this.clickListener = clickListener;

        this.channelId = channelId;
        this.playingPosition = -1;
        this.currentPosition = -1;
        // Runs after items and currentTime are assigned because the scan reads both; it resets and
        // sets both positions itself.
        findCurrentEpg();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int parentType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = ViewUtils.inflate(
                parent,
                R.layout.item_iptv_time_scadule,
                false
        );

        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ScheduleViewHolder h = (ScheduleViewHolder) holder;
        Intrinsics.checkNotNullParameter(h, "holder");

        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        EpgList epgItem = (EpgList) obj;

        h.binding.secondText.setText(epgItem.getTitle());

        // checkNotNull throws if the duration is null; the value is shown after integer division
        // by 60, so 5400 gives "90" and 59 gives "0".
        Long duration = epgItem.getDuration();
        Intrinsics.checkNotNull(duration);

        h.binding.thirdText.setText(ViewUtils.context.getString(R.string.iptv_content_duration_of_broadcast,
                String.valueOf(duration / 60)));
        h.binding.fourthText.setText(DateFormatter.format(epgItem.getStartTime()));

        // secondDivider is hidden for ended and in-progress programmes and shown for upcoming ones
        // or one ending exactly now; with start 100 and end 200, currentTime 250 or 150 hides it,
        // while 50 or 200 shows it.
        if (this.currentTime <= epgItem.getEndTime()) {
            if (this.currentTime < epgItem.getEndTime()) {
                if (this.currentTime > epgItem.getStartTime()) {
                    h.binding.secondDivider.setVisibility(View.GONE);
                } else {
                    h.binding.secondDivider.setVisibility(View.VISIBLE);
                }
            } else {
                h.binding.secondDivider.setVisibility(View.VISIBLE);
            }
        } else {
            h.binding.secondDivider.setVisibility(View.GONE);
        }

        // Default styling is applied on every bind before the playing-row override, so a recycled
        // holder that last showed the playing row drops its white background and dark text.
        h.binding.rootLayout.setBackground(
                ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_90_blackgray600_blugray700));
        h.binding.firstDivider.setBackgroundColor(ContextCompat.getColor(ViewUtils.context, R.color.black_gray_500));

        h.binding.fourthText.setTextColor(h.itemView.getResources().getColor(R.color.white, null));
        h.binding.secondText.setTextColor(h.itemView.getResources().getColor(R.color.white, null));
        h.binding.thirdText.setTextColor(h.itemView.getResources().getColor(R.color.black_gray_500, null));

        // Only the row at currentPosition shows firstText; when currentPosition is -1, every row
        // hides it.
        if (position == this.currentPosition) {
            h.binding.firstText.setVisibility(View.VISIBLE);
        } else {
            h.binding.firstText.setVisibility(View.GONE);
        }

        // The playing row switches to the white background, dark text and pause icon; every other
        // row hides the icon.
        if (position == this.playingPosition) {
            h.binding.rootLayout.setBackground(
                    ContextCompat.getDrawable(ViewUtils.context, R.drawable.curve6_white));
            h.binding.firstDivider.setBackgroundColor(
                    ContextCompat.getColor(ViewUtils.context, R.color.black_gray_600));

            h.binding.fourthText.setTextColor(h.itemView.getResources().getColor(R.color.blue_gray_900, null));
            h.binding.secondText.setTextColor(h.itemView.getResources().getColor(R.color.blue_gray_900, null));
            h.binding.thirdText.setTextColor(h.itemView.getResources().getColor(R.color.black_gray_600, null));
            h.binding.iconImage.setVisibility(View.VISIBLE);
            h.binding.iconImage.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_pause_circle_gray));
        } else {
            h.binding.iconImage.setVisibility(View.GONE);
        }

        // Listeners are replaced on each bind so they carry the position this holder shows now
        // rather than one from an earlier bind.
        h.binding.headerLayout.setOnFocusChangeListener(new EpgFocusListener(this, position, h));
        h.binding.headerLayout.setOnClickListener(new EpgClickListener(this, position));
    }

    /**
     * When live, playingPosition copies currentPosition, which may be -1; otherwise the scan keeps
     * the last row whose non-null id equals id and leaves playingPosition unchanged if none
     * matches. notifyDataSetChanged then rebinds all rows so both the old and the new playing row
     * restyle.
     */
    public final void selectEpg(long id, boolean live) {
        int i;
        if (live) {
            this.playingPosition = this.currentPosition;
        } else {
            // size is the last index; for an empty list it is -1 and the loop is skipped.
            int size = this.items.size() - 1;
            if (0 <= size) {
                i = 0;
                while (true) {
                    int position = i;
                    i++;
                    Object obj = this.items.get(position);
                    Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
                    EpgList epgItem = (EpgList) obj;
                    Long epgId = epgItem.getId();
                    if (epgId != null && id == epgId.longValue()) {
                        this.playingPosition = position;
                    }
                    if (position == size) {
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Resets both positions to -1, then picks the row whose start and end strictly bracket
     * currentTime; if several do, the last wins. With currentTime 150, a row from 100 to 200
     * matches but one from 150 to 200 does not.
     */
    public final void findCurrentEpg() {
        int i;
        this.currentPosition = -1;
        this.playingPosition = -1;
        int size = this.items.size() - 1;
        if (0 <= size) {
            i = 0;
            while (true) {
                int position = i;
                i++;
                Object obj = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
                EpgList epgItem = (EpgList) obj;
                if (this.currentTime < epgItem.getEndTime() && this.currentTime > epgItem.getStartTime()) {
                    this.currentEpgId = epgItem.getId();
                    this.lastEpgId = epgItem.getId();
                    this.currentPosition = position;
                    this.playingPosition = position;
                }
                if (position == size) {
                    break;
                }
            }
        }
    }

    /**
     * Keeps the row's DetailPanelBinding, built once in the constructor so later binds skip the
     * view lookups.
     */
    public static final class ScheduleViewHolder extends RecyclerView.ViewHolder {

        public final DetailPanelBinding binding;

        public ScheduleViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            // Looks up every view of the item; a missing one ends in the exception below.
            int id = R.id.clIptvTimeSchedule;
            ConstraintLayout scheduleLayout = (ConstraintLayout) itemView.findViewById(R.id.clIptvTimeSchedule);
            if (scheduleLayout != null) {
                // The item view itself is the root ConstraintLayout and fills two binding slots.
                ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                id = R.id.imgIptvTimePlay;
                AppCompatImageView playImage = (AppCompatImageView) itemView.findViewById(R.id.imgIptvTimePlay);
                if (playImage != null) {
                    id = R.id.llIptvTimeSchedule;
                    LinearLayout scheduleContainer = (LinearLayout) itemView.findViewById(R.id.llIptvTimeSchedule);
                    if (scheduleContainer != null) {
                        id = R.id.txtIptvTimeScheduleLive;
                        CustomTextViewBold liveText = (CustomTextViewBold) itemView.findViewById(R.id.txtIptvTimeScheduleLive);
                        if (liveText != null) {
                            id = R.id.txtIptvTimeScheduleName;
                            CustomTextViewBold nameText = (CustomTextViewBold) itemView.findViewById(R.id.txtIptvTimeScheduleName);
                            if (nameText != null) {
                                id = R.id.txtIptvTimeSchedulePeriod;
                                CustomTextViewBold periodText = (CustomTextViewBold) itemView.findViewById(R.id.txtIptvTimeSchedulePeriod);
                                if (periodText != null) {
                                    id = R.id.txtIptvTimeScheduleTime;
                                    CustomTextViewBold timeText = (CustomTextViewBold) itemView.findViewById(R.id.txtIptvTimeScheduleTime);
                                    if (timeText != null) {
                                        id = R.id.viewIptvTimeSchedule;
                                        View divider = itemView.findViewById(R.id.viewIptvTimeSchedule);
                                        if (divider != null) {
                                            id = R.id.viewIptvTimeScheduleFilter;
                                            View filterView = itemView.findViewById(R.id.viewIptvTimeScheduleFilter);
                                            if (filterView != null) {
                                                DetailPanelBinding b = new DetailPanelBinding(rootLayout, scheduleLayout, rootLayout,
                                                        playImage, scheduleContainer, liveText, nameText, periodText, timeText,
                                                        divider, filterView);
                                                Intrinsics.checkNotNullExpressionValue(b, "bind(itemView)");
                                                this.binding = b;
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
            // id is updated before each lookup, so it names the first missing view; lookups stop
            // there.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
