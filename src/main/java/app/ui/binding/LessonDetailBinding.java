/*
 * Holds the lesson screen's views as final fields, set once by the constructor from views the
 * caller has already found. Of the 31 views the constructor takes, it keeps 21. It drops five
 * containers, the guideline, the scroll view and the cost, comments-header and preview texts.
 * Fields without a comment keep their layout id as name, while the others take a shorter name and
 * note their id above. There is no inflate, bind or getRoot here, so the caller must find every
 * view and pass it in argument order.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

/**
 * Views of fragment_lesson_detail that the lesson screen reads. Arguments follow the layout's ids
 * in alphabetical order; views the screen never reads are looked up but not kept.
 */
public final class LessonDetailBinding {

    /**
     * The outer RelativeLayout of the screen. With no getRoot method in this class, callers read
     * this public field directly.
     */
    @NonNull
    public final RelativeLayout rootView;
    /** btnLessonDetailLike */
    @NonNull
    public final AppCompatImageView likeButton;
    /** btnLessonDetailMoreComment */
    @NonNull
    public final CustomButtonMedium moreCommentsView;
    /**
     * Like the other fields with no comment above them, this one keeps its layout id as its name.
     * So do btnLessonDetailSendComment, btnLessonDetailStar, imgLessonDetailMicrophone, loader and
     * txtLessonDetailBuy.
     */
    @NonNull
    public final AppCompatImageView btnLessonDetailMyList;
    @NonNull
    public final AppCompatImageView btnLessonDetailSendComment;
    @NonNull
    public final AppCompatImageView btnLessonDetailStar;
    /** clLessonDetailCommentsBorder: the frame around the comment field. */
    @NonNull
    public final ConstraintLayout focusFrame;
    /** edtLessonDetailComment */
    @NonNull
    public final CustomSupportEditTextWithoutBorder commentInput;
    /** imgLessonDetail */
    @NonNull
    public final AppCompatImageView banner;
    @NonNull
    public final AppCompatImageView imgLessonDetailMicrophone;
    /**
     * The Lottie animation view stored under id loader, the one argument whose id has no screen
     * prefix.
     */
    @NonNull
    public final LottieAnimationView loader;
    /** rvLessonDetailLessonSuggested: the other lessons of the same base. */
    @NonNull
    public final RecyclerView lessonsList;
    /** rvLessonDetailLessonVideos */
    @NonNull
    public final RecyclerView moviesList;
    /** rvLessonsDetailComments */
    @NonNull
    public final RecyclerView commentsList;
    @NonNull
    public final CustomTextViewMedium txtLessonDetailBuy;
    /** txtLessonDetailDescription */
    @NonNull
    public final CustomTextViewBold description;
    /** txtLessonDetailLessonVideos */
    @NonNull
    public final CustomTextViewRegular moviesHeader;
    /** txtLessonDetailSuggested */
    @NonNull
    public final CustomTextViewRegular lessonsTitle;
    /** txtLessonDetailTitle */
    @NonNull
    public final CustomTextViewRegular title;
    /** txtLessonSubjectDuration */
    @NonNull
    public final CustomTextViewBold duration;
    /** txtLessonSubjectRate */
    @NonNull
    public final CustomTextViewBold likePercent;

    /**
     * Only stores references and neither looks views up nor checks them, so a wrong view shows up
     * only when its field is used. The ten dropped arguments are never used and are not reachable
     * through this object. A wrong view passed for one of them has no effect here.
     */
    public LessonDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnLessonDetailLike,
            @NonNull CustomButtonMedium btnLessonDetailMoreComment, @NonNull AppCompatImageView btnLessonDetailMyList,
            @NonNull AppCompatImageView btnLessonDetailSendComment, @NonNull AppCompatImageView btnLessonDetailStar,
            @NonNull ConstraintLayout clLessonDetailCommentsBorder, @NonNull ConstraintLayout clLessonDetailInfo,
            @NonNull ConstraintLayout clLessonDetailTopPart, @NonNull CustomSupportEditTextWithoutBorder edtLessonDetailComment,
            @NonNull Guideline glLessonDetail2, @NonNull AppCompatImageView imgLessonDetail,
            @NonNull AppCompatImageView imgLessonDetailMicrophone, @NonNull LinearLayout llLessonDetailComments,
            @NonNull LinearLayout llLessonDetailVideos, @NonNull LinearLayout llRateDuration,
            @NonNull LottieAnimationView loader, @NonNull NestedScrollView nsvContent,
            @NonNull RecyclerView rvLessonDetailLessonSuggested, @NonNull RecyclerView rvLessonDetailLessonVideos,
            @NonNull RecyclerView rvLessonsDetailComments, @NonNull CustomTextViewMedium txtLessonDetailBuy,
            @NonNull CustomTextViewMedium txtLessonDetailCost, @NonNull CustomTextViewBold txtLessonDetailDescription,
            @NonNull CustomTextViewRegular txtLessonDetailLessonComments, @NonNull CustomTextViewRegular txtLessonDetailLessonVideos,
            @NonNull CustomTextViewMedium txtLessonDetailPreview, @NonNull CustomTextViewRegular txtLessonDetailSuggested,
            @NonNull CustomTextViewRegular txtLessonDetailTitle, @NonNull CustomTextViewBold txtLessonSubjectDuration,
            @NonNull CustomTextViewBold txtLessonSubjectRate) {
        this.rootView = rootView;
        // Renamed fields take the argument with the matching id: btnLessonDetailLike becomes
        // likeButton. The assignments below map the other ids to their shorter names the same way.
        this.likeButton = btnLessonDetailLike;
        this.moreCommentsView = btnLessonDetailMoreComment;
        this.btnLessonDetailMyList = btnLessonDetailMyList;
        this.btnLessonDetailSendComment = btnLessonDetailSendComment;
        this.btnLessonDetailStar = btnLessonDetailStar;
        // From here the assignments skip clLessonDetailInfo and clLessonDetailTopPart, which sit
        // between the comment frame and the comment field in the argument list.
        this.focusFrame = clLessonDetailCommentsBorder;
        this.commentInput = edtLessonDetailComment;
        this.banner = imgLessonDetail;
        this.imgLessonDetailMicrophone = imgLessonDetailMicrophone;
        this.loader = loader;
        // The suggested-lessons list comes before the videos list in argument order. Both are
        // RecyclerView, so swapping the two arguments would compile and silently put lessons in
        // moviesList.
        this.lessonsList = rvLessonDetailLessonSuggested;
        this.moviesList = rvLessonDetailLessonVideos;
        this.commentsList = rvLessonsDetailComments;
        // txtLessonDetailCost, the argument right after txtLessonDetailBuy, is not stored.
        this.txtLessonDetailBuy = txtLessonDetailBuy;
        this.description = txtLessonDetailDescription;
        this.moviesHeader = txtLessonDetailLessonVideos;
        this.lessonsTitle = txtLessonDetailSuggested;
        this.title = txtLessonDetailTitle;
        this.duration = txtLessonSubjectDuration;
        this.likePercent = txtLessonSubjectRate;
    }
}
