/*
 * Holds the cast member page's views under two sets of names. The constructor takes eighteen views
 * and stores each in its own field, then assigns twelve of them again to a second set of fields.
 * Each pair, such as nameText and txtMoviePersonName, therefore refers to one view object, and a
 * change made through either name shows through the other. The root, clPersonTitles,
 * cvMoviePerson, llMoviePerson, loader and svMoviePerson have no second name.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CircleImageView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

/**
 * Views of fragment_movie_person: the cast member's photo and facts and the row of their titles.
 * The second block of names are the same views as the observers call them.
 */
public final class FragmentMoviePersonBinding {
    /**
     * Typed RelativeLayout; there is no getRoot here, so callers read this field directly.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ConstraintLayout clCastData;
    @NonNull
    public final ConstraintLayout clPersonTitles;
    @NonNull
    public final CardView cvMoviePerson;
    /**
     * imageView is this same object.
     */
    @NonNull
    public final CircleImageView imgMoviePerson;
    @NonNull
    public final LinearLayout llMovieDetailRelatedContents;
    @NonNull
    public final LinearLayout llMoviePerson;
    @NonNull
    public final LottieAnimationView loader;
    /**
     * Leanback HorizontalGridView for the related titles row. relatedRecyclerView is the same
     * object, so an adapter set through one is seen through the other.
     */
    @NonNull
    public final HorizontalGridView rvMovieDetailRelatedContents;
    @NonNull
    public final NestedScrollView svMoviePerson;
    @NonNull
    public final CustomTextViewRegular txtMoviePersonBirthDate;
    @NonNull
    public final CustomTextViewRegular txtMoviePersonBirthDateTitle;
    @NonNull
    public final CustomTextViewRegular txtMoviePersonDesc;
    @NonNull
    public final CustomTextViewRegular txtMoviePersonHomeTown;
    @NonNull
    public final CustomTextViewRegular txtMoviePersonHomeTownTitle;
    @NonNull
    public final CustomTextViewBold txtMoviePersonName;
    @NonNull
    public final CustomTextViewRegular txtMoviePersonNameRole;
    @NonNull
    public final CustomTextViewRegular txtMoviePersonRelatedContentsTitle;
    /**
     * The second set of names starts here. Each is filled from a first-set parameter, never from a
     * parameter of its own, so it cannot point at a different view than its counterpart.
     */
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final CustomTextViewBold nameText;
    @NonNull
    public final CustomTextViewRegular professionsText;
    @NonNull
    public final CustomTextViewRegular birthDateLabel;
    @NonNull
    public final CustomTextViewRegular birthDateText;
    @NonNull
    public final CustomTextViewRegular birthPlaceLabel;
    @NonNull
    public final CustomTextViewRegular birthPlaceText;
    @NonNull
    public final CustomTextViewRegular descriptionText;
    @NonNull
    public final CircleImageView imageView;
    @NonNull
    public final LinearLayout relatedContainer;
    @NonNull
    public final HorizontalGridView relatedRecyclerView;
    @NonNull
    public final CustomTextViewRegular relatedTitleText;

    /**
     * Only views are stored; nothing is looked up or checked. The aliases read the parameters, not
     * the fields, so their assignments give the same result wherever they sit in the body.
     */
    public FragmentMoviePersonBinding(@NonNull RelativeLayout root, @NonNull ConstraintLayout clCastData, @NonNull ConstraintLayout clPersonTitles, @NonNull CardView cvMoviePerson, @NonNull CircleImageView imgMoviePerson, @NonNull LinearLayout llMovieDetailRelatedContents, @NonNull LinearLayout llMoviePerson, @NonNull LottieAnimationView loader, @NonNull HorizontalGridView rvMovieDetailRelatedContents, @NonNull NestedScrollView svMoviePerson, @NonNull CustomTextViewRegular txtMoviePersonBirthDate, @NonNull CustomTextViewRegular txtMoviePersonBirthDateTitle, @NonNull CustomTextViewRegular txtMoviePersonDesc, @NonNull CustomTextViewRegular txtMoviePersonHomeTown, @NonNull CustomTextViewRegular txtMoviePersonHomeTownTitle, @NonNull CustomTextViewBold txtMoviePersonName, @NonNull CustomTextViewRegular txtMoviePersonNameRole, @NonNull CustomTextViewRegular txtMoviePersonRelatedContentsTitle) {
        this.root = root;
        this.clCastData = clCastData;
        this.clPersonTitles = clPersonTitles;
        this.cvMoviePerson = cvMoviePerson;
        this.imgMoviePerson = imgMoviePerson;
        this.llMovieDetailRelatedContents = llMovieDetailRelatedContents;
        this.llMoviePerson = llMoviePerson;
        this.loader = loader;
        this.rvMovieDetailRelatedContents = rvMovieDetailRelatedContents;
        this.svMoviePerson = svMoviePerson;
        this.txtMoviePersonBirthDate = txtMoviePersonBirthDate;
        this.txtMoviePersonBirthDateTitle = txtMoviePersonBirthDateTitle;
        this.txtMoviePersonDesc = txtMoviePersonDesc;
        this.txtMoviePersonHomeTown = txtMoviePersonHomeTown;
        this.txtMoviePersonHomeTownTitle = txtMoviePersonHomeTownTitle;
        this.txtMoviePersonName = txtMoviePersonName;
        this.txtMoviePersonNameRole = txtMoviePersonNameRole;
        this.txtMoviePersonRelatedContentsTitle = txtMoviePersonRelatedContentsTitle;
        // Mapping: clCastData becomes detailsLayout; the name and role texts become nameText and
        // professionsText; the birth date and home town title/value pairs become the birthDate and
        // birthPlace label and text fields. For example, birthPlaceLabel is
        // txtMoviePersonHomeTownTitle.
        this.detailsLayout = clCastData;
        this.nameText = txtMoviePersonName;
        this.professionsText = txtMoviePersonNameRole;
        this.birthDateLabel = txtMoviePersonBirthDateTitle;
        this.birthDateText = txtMoviePersonBirthDate;
        this.birthPlaceLabel = txtMoviePersonHomeTownTitle;
        this.birthPlaceText = txtMoviePersonHomeTown;
        this.descriptionText = txtMoviePersonDesc;
        this.imageView = imgMoviePerson;
        this.relatedContainer = llMovieDetailRelatedContents;
        this.relatedRecyclerView = rvMovieDetailRelatedContents;
        this.relatedTitleText = txtMoviePersonRelatedContentsTitle;
    }
}
