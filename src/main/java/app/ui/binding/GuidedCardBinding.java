/*
 * Holds every view of a bookmarked-movie card: four ConstraintLayouts, a CardView, a FrameLayout,
 * a top Guideline, two images and four text views, each in a field named after its layout id. The
 * constructor copies each argument into the field of the same name, so no view is dropped or
 * reordered. It does no lookup and no null check, so the caller decides what each field holds.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class GuidedCardBinding {
    /**
     * rootView and flMyListMovieBookmarked are separate parameters; the constructor neither
     * compares them nor requires them to differ.
     */
    public final FrameLayout rootView;
    public final ConstraintLayout clMyListMovieBookmarkedData;
    public final ConstraintLayout clMyListMovieBookmarkedDiscountPercent;
    public final ConstraintLayout clMyListMovieBookmarkedFocused;
    public final ConstraintLayout clMyListMovieBookmarkedMore;
    public final CardView cvMyListMovieBookmarked;
    public final FrameLayout flMyListMovieBookmarked;
    /**
     * The Guideline is kept as a field, so callers can move it at run time through its own setters
     * instead of finding it again.
     */
    public final Guideline glMyListMovieBookmarkedTop;
    public final AppCompatImageView imgMyListMovieBookmarked;
    public final AppCompatImageView imgMyListMovieBookmarkedMore;
    /**
     * Of the four text views, two are bold, one regular and one medium; each field type must match
     * the view the caller passes.
     */
    public final CustomTextViewBold txtMovieMenuListAdapterSaleBadge;
    public final CustomTextViewBold txtMyListMovieBookmarkedDiscountPercent;
    public final CustomTextViewRegular txtMyListMovieBookmarkedMore;
    public final CustomTextViewMedium txtMyListMovieBookmarkedName;

    /**
     * The views of a bookmarked-movie card, each under its layout id. The root frame is passed
     * twice: as the root and as the frame the focus styling draws on.
     */
    public GuidedCardBinding(FrameLayout rootView, ConstraintLayout clMyListMovieBookmarkedData,
            ConstraintLayout clMyListMovieBookmarkedDiscountPercent, ConstraintLayout clMyListMovieBookmarkedFocused,
            ConstraintLayout clMyListMovieBookmarkedMore, CardView cvMyListMovieBookmarked,
            FrameLayout flMyListMovieBookmarked, Guideline glMyListMovieBookmarkedTop,
            AppCompatImageView imgMyListMovieBookmarked, AppCompatImageView imgMyListMovieBookmarkedMore,
            CustomTextViewBold txtMovieMenuListAdapterSaleBadge, CustomTextViewBold txtMyListMovieBookmarkedDiscountPercent,
            CustomTextViewRegular txtMyListMovieBookmarkedMore, CustomTextViewMedium txtMyListMovieBookmarkedName) {
        // Each assignment copies the like-named argument, fourteen in all, one for each field;
        // since every field is final, this is the only place they are set.
        this.rootView = rootView;
        this.clMyListMovieBookmarkedData = clMyListMovieBookmarkedData;
        this.clMyListMovieBookmarkedDiscountPercent = clMyListMovieBookmarkedDiscountPercent;
        this.clMyListMovieBookmarkedFocused = clMyListMovieBookmarkedFocused;
        this.clMyListMovieBookmarkedMore = clMyListMovieBookmarkedMore;
        this.cvMyListMovieBookmarked = cvMyListMovieBookmarked;
        this.flMyListMovieBookmarked = flMyListMovieBookmarked;
        this.glMyListMovieBookmarkedTop = glMyListMovieBookmarkedTop;
        this.imgMyListMovieBookmarked = imgMyListMovieBookmarked;
        this.imgMyListMovieBookmarkedMore = imgMyListMovieBookmarkedMore;
        this.txtMovieMenuListAdapterSaleBadge = txtMovieMenuListAdapterSaleBadge;
        this.txtMyListMovieBookmarkedDiscountPercent = txtMyListMovieBookmarkedDiscountPercent;
        this.txtMyListMovieBookmarkedMore = txtMyListMovieBookmarkedMore;
        this.txtMyListMovieBookmarkedName = txtMyListMovieBookmarkedName;
    }
}
