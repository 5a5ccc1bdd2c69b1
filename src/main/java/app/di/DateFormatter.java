package app.di;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ir.huri.jcal.JalaliCalendar;

/**
 * Turns timestamps (milliseconds) into the Shamsi (Jalali) dates and the times the screens show.
 * A null timestamp gives null.
 */
public class DateFormatter {

    /** The Shamsi date, e.g. "1402/05/09". */
    public static String format(Long millis) {
        return formatDate(millis);
    }

    /** The Shamsi date, e.g. "1402/05/09". */
    public static String formatDate(Long millis) {
        if (millis == null) {
            return null;
        }
        JalaliCalendar date = new JalaliCalendar(new Date(millis));
        return String.format(Locale.US, "%04d/%02d/%02d", date.getYear(), date.getMonth(), date.getDay());
    }

    /** The time of day, e.g. "14:05". */
    public static String formatTime(Long millis) {
        if (millis == null) {
            return null;
        }
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
    }

    public static String getShamsiYearFromMillis(Long millis) {
        return millis == null ? null : String.valueOf(new JalaliCalendar(new Date(millis)).getYear());
    }

    public static String getShamsiMonthFromMillis(Long millis) {
        return millis == null ? null : String.valueOf(new JalaliCalendar(new Date(millis)).getMonth());
    }

    public static String getShamsiDayFromMillis(Long millis) {
        return millis == null ? null : String.valueOf(new JalaliCalendar(new Date(millis)).getDay());
    }

    /** Holds nothing; the schedule screen makes one before it formats its dates. */
    public class Converter {
    }

    /** A timestamp as its Shamsi date (prefix) and its time of day (suffix). */
    public class FormattedDate {
        public final String prefix;
        public final String suffix;

        public FormattedDate(long millis) {
            this.prefix = formatDate(millis);
            this.suffix = formatTime(millis);
        }
    }
}
