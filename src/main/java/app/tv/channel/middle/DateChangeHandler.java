/*
 * Handles a pick in the date row. It empties the program list, hides the schedule title, and
 * classifies the picked day as future, past or current against the currentDate captured when the
 * handler was built. It writes that state into the ObjectRef shared with ChannelScheduleObserver,
 * then asks the fragment to load the schedule for the picked time with that state.
 */
package app.tv.channel.middle;

import app.iptv.callback.DateSelectListener;
import app.iptv.adapter.ScheduleAdapter;
import app.model.ProgramTimeState;
import app.ui.binding.FragmentGuideBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Listener fired when a date tab is selected in the date row.
 */
public final class DateChangeHandler implements DateSelectListener {

    public final MiddleChannelFragment fragment;
    /**
     * Today's date as dd-MMM-yyyy at the time the handler was built; it is never refreshed, so a
     * handler kept past midnight still compares against the earlier day.
     */
    public final String currentDate;
    public final ObjectRef<ProgramTimeState> dateStateRef;

    public DateChangeHandler(MiddleChannelFragment fragment,
                              String currentDate,
                              ObjectRef<ProgramTimeState> dateStateRef) {
        this.fragment = fragment;
        this.currentDate = currentDate;
        this.dateStateRef = dateStateRef;
    }

    @Override
    public void onDateSelected(long dateInMillis) {
        // Clear the current channel schedule while new data loads
        ScheduleAdapter scheduleAdapter = fragment.scheduleAdapter;
        if (scheduleAdapter != null) {
            scheduleAdapter.items.clear();
            scheduleAdapter.notifyDataSetChanged();
        }

        FragmentGuideBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.txtMiddleChannelScheduleTitle.setVisibility(android.view.View.GONE);

        // The pick is formatted with the same pattern and locale as currentDate, so compareDays
        // can parse both strings the same way.
        String selected = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                .format(dateInMillis);

        // Determine whether the selected date is in the future, past, or today
        Intrinsics.checkNotNullExpressionValue(currentDate, "currentDate");
        int comparison = compareDays(selected, currentDate);
        if (comparison > 0) {
            dateStateRef.element = ProgramTimeState.IS_FUTURE;
        } else {
            Intrinsics.checkNotNullExpressionValue(currentDate, "currentDate");
            if (comparison < 0) {
                dateStateRef.element = ProgramTimeState.IS_PAST;
            } else {
                dateStateRef.element = ProgramTimeState.IS_CURRENT;
            }
        }

        // Passes the state just set for this pick.
        fragment.loadEpgStatus(dateInMillis, dateStateRef.element);
    }

    /**
     * Parses both strings back with the same pattern and locale and compares the resulting days.
     * If either fails to parse, it falls back to plain string ordering, which compares the day
     * number first. Example: day 02 and day 10 of the same month and year give a negative result,
     * so the pick counts as past.
     */
    private static int compareDays(String selected, String current) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        Date selectedDay = format.parse(selected, new ParsePosition(0));
        Date currentDay = format.parse(current, new ParsePosition(0));
        if (selectedDay == null || currentDay == null) {
            return selected.compareTo(current);
        }
        return selectedDay.compareTo(currentDay);
    }
}
