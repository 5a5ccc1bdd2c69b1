/*
 * Holds the six views of one guide date item, all stored as given and never reassigned.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

/**
 * Views of item_iptv_dates, one day of the channel guide.
 */
public final class DateItemBinding {
    /**
     * Shares its type with focusFrame; callers must pass them in order, because a swap still
     * compiles.
     */
    @NonNull
    public final FocusFixFrameLayout root;
    @NonNull
    public final CardView cvIptvDates;
    @NonNull
    public final FocusFixFrameLayout focusFrame;
    @NonNull
    public final AppCompatImageView coverImage;
    /**
     * The month-day and week-day texts differ in type, Medium and Bold, so swapping them is caught
     * at compile time.
     */
    @NonNull
    public final CustomTextViewMedium monthDayText;
    @NonNull
    public final CustomTextViewBold weekDayText;

    /**
     * Pure assignment in argument order, with no lookup or checks.
     */
    public DateItemBinding(@NonNull FocusFixFrameLayout root, @NonNull CardView cvIptvDates, @NonNull FocusFixFrameLayout focusFrame, @NonNull AppCompatImageView coverImage, @NonNull CustomTextViewMedium monthDayText, @NonNull CustomTextViewBold weekDayText) {
        this.root = root;
        this.cvIptvDates = cvIptvDates;
        this.focusFrame = focusFrame;
        this.coverImage = coverImage;
        this.monthDayText = monthDayText;
        this.weekDayText = weekDayText;
    }
}
