/*
 * Caches the views of one title card and exposes six of them under a second field name as well.
 * The constructor takes seventeen views and fills twenty-three fields. The first seventeen are
 * stored by name, and the last six reuse those same arguments, so each alias and its source are
 * one object. Nothing is looked up or checked, and the caller supplies every view.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

/**
 * Views of item_movie_more_list, one title card. priceLabel, buyButton and watchButton are the
 * discount block, the sale badge and the "more" overlay; focusOverlay is the focused overlay and
 * focusFrame the row frame.
 */
public final class ItemMovieMoreListBinding {
    @NonNull
    public final FocusFixFrameLayout root;
    @NonNull
    public final ConstraintLayout data;
    @NonNull
    public final ConstraintLayout detail;
    @NonNull
    public final ConstraintLayout discountContainer;
    @NonNull
    public final ConstraintLayout focused;
    @NonNull
    public final ConstraintLayout more;
    @NonNull
    public final CardView cvMovieMoreListAdapter;
    @NonNull
    public final FocusFixFrameLayout flMovieMoreListAdapterRow;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView moreImage;
    @NonNull
    public final CustomTextViewMedium buildYear;
    @NonNull
    public final CustomTextViewBold discountPercent;
    @NonNull
    public final CustomTextViewRegular imdb;
    @NonNull
    public final CustomTextViewRegular moreText;
    @NonNull
    public final CustomTextViewMedium movieName;
    @NonNull
    public final CustomTextViewBold saleBadge;
    /**
     * card is the same CardView as cvMovieMoreListAdapter, so a change made through either name,
     * such as visibility or elevation, shows on that one view.
     */
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout focusOverlay;
    @NonNull
    public final ConstraintLayout priceLabel;
    /**
     * buyButton keeps the text view type of saleBadge, which it refers to, so only that class's
     * methods are available through it.
     */
    @NonNull
    public final CustomTextViewBold buyButton;
    /**
     * watchButton refers to the more layout, so it is a ConstraintLayout and not a button class.
     */
    @NonNull
    public final ConstraintLayout watchButton;
    @NonNull
    public final FocusFixFrameLayout focusFrame;

    /**
     * There are no separate arguments for the six alias fields, so they can never differ from
     * their sources.
     */
    public ItemMovieMoreListBinding(@NonNull FocusFixFrameLayout root, @NonNull ConstraintLayout data, @NonNull ConstraintLayout detail, @NonNull ConstraintLayout discountContainer, @NonNull ConstraintLayout focused, @NonNull ConstraintLayout more, @NonNull CardView cvMovieMoreListAdapter, @NonNull FocusFixFrameLayout flMovieMoreListAdapterRow, @NonNull Guideline topGuideline, @NonNull AppCompatImageView image, @NonNull AppCompatImageView moreImage, @NonNull CustomTextViewMedium buildYear, @NonNull CustomTextViewBold discountPercent, @NonNull CustomTextViewRegular imdb, @NonNull CustomTextViewRegular moreText, @NonNull CustomTextViewMedium movieName, @NonNull CustomTextViewBold saleBadge) {
        this.root = root;
        this.data = data;
        this.detail = detail;
        this.discountContainer = discountContainer;
        this.focused = focused;
        this.more = more;
        this.cvMovieMoreListAdapter = cvMovieMoreListAdapter;
        this.flMovieMoreListAdapterRow = flMovieMoreListAdapterRow;
        this.topGuideline = topGuideline;
        this.image = image;
        this.moreImage = moreImage;
        this.buildYear = buildYear;
        this.discountPercent = discountPercent;
        this.imdb = imdb;
        this.moreText = moreText;
        this.movieName = movieName;
        this.saleBadge = saleBadge;
        // The aliases are set from the same parameters as their sources, so each pair holds one
        // reference. For example, card and cvMovieMoreListAdapter both receive the seventh
        // argument.
        this.card = cvMovieMoreListAdapter;
        this.focusOverlay = focused;
        this.priceLabel = discountContainer;
        this.buyButton = saleBadge;
        this.watchButton = more;
        this.focusFrame = flMovieMoreListAdapterRow;
    }
}
