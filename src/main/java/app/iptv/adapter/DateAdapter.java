/*
 * Binds a list of calendar dates into narrow cards, one per day. The card at selectedPosition gets
 * a filled background and dark week-day text, and every other card gets an outlined background and
 * white text. Selection is tracked by list position here, not by id. DateClickListener changes
 * selectedPosition and rebinds the old and new cards, and DateFocusListener keeps selectedHolder
 * pointing at the focused card. Each bind replaces both listeners so they capture the current
 * holder and position.
 */
package app.iptv.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.iptv.callback.DateSelectListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.DateItemBinding;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.remote.response.CalenderList;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

public final class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder>
{
    /**
     * Indexed by position in the click listener; an item's getTime may be null.
     */
    public final ArrayList<CalenderList> items;
    public final DateSelectListener clickListener;
    /**
     * An index into items, not a date; a value outside 0 to size minus 1 marks no card, since no
     * bound position equals it.
     */
    public int selectedPosition;
    /**
     * Focused holder or null, kept up to date by DateFocusListener.
     */
    public DateViewHolder selectedHolder;

    public DateAdapter(ArrayList<CalenderList> list, DateSelectListener clickListener, int selectedPosition) {

        this.items = list;
        this.clickListener = clickListener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate(parent, R.layout.item_iptv_dates, false);
        return new DateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        // One twelfth of the screen width, e.g. 1920 px gives 160 px; requestLayout applies the
        // in-place width change.
        int width = ViewUtils.getScreenWidth() / 12;
        holder.binding.coverImage.getLayoutParams().width = width;
        holder.binding.coverImage.requestLayout();

        boolean isSelected = (position == this.selectedPosition);
        if (isSelected) {
            holder.binding.coverImage.setBackgroundResource(R.drawable.selector6_white_whitestroke1);
            TextView weekDay = holder.binding.weekDayText;
            int colorRes = R.color.blue_gray_900;
            // Colours are resolved through the static ViewUtils.context rather than the holder's
            // own view context.
            weekDay.setTextColor(ContextCompat.getColor(ViewUtils.context, colorRes));
        } else {
            holder.binding.coverImage.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2);
            TextView weekDay = holder.binding.weekDayText;
            int colorRes = R.color.white;
            weekDay.setTextColor(ContextCompat.getColor(ViewUtils.context, colorRes));
        }

        holder.binding.weekDayText.setText(items.get(position).getDay());
        holder.binding.monthDayText.setText(items.get(position).getTitle());

        // Both listeners are rebuilt on every bind so a recycled holder never keeps a listener
        // tied to its former position.
        holder.binding.focusFrame.setOnFocusChangeListener(new DateFocusListener(this,holder));

        holder.binding.focusFrame.setOnClickListener(new DateClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Resolves its four child views in a fixed order, setting missingId before each lookup, so a
     * layout without one of them throws with that view's name.
     */
    public static final class DateViewHolder extends RecyclerView.ViewHolder
    {
        public final DateItemBinding binding;

        public DateViewHolder(View itemView) {

            super(itemView);
            int missingId = R.id.cvIptvDates;
            CardView card = (CardView) itemView.findViewById(R.id.cvIptvDates);
            if (card != null) {
                // The root view must be a FocusFixFrameLayout or this cast throws
                // ClassCastException.
                FocusFixFrameLayout frame = (FocusFixFrameLayout) itemView;
                missingId = R.id.imgIptvDates;
                AppCompatImageView image = (AppCompatImageView) itemView.findViewById(R.id.imgIptvDates);
                if (image != null) {
                    missingId = R.id.txtIptvDatesMonthDay;
                    CustomTextViewMedium monthDay = (CustomTextViewMedium) itemView.findViewById(R.id.txtIptvDatesMonthDay);
                    if (monthDay != null) {
                        missingId = R.id.txtIptvDatesWeekDay;
                        CustomTextViewBold weekDay = (CustomTextViewBold) itemView.findViewById(R.id.txtIptvDatesWeekDay);
                        if (weekDay != null) {
                            // The root frame fills two binding slots.
                            this.binding = new DateItemBinding(frame, card, frame, image, monthDay, weekDay);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
