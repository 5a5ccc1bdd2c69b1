/*
 * Holds the views of one bought-movie row as final fields, set once by the public constructor from
 * 16 views the caller has found. It does no lookup and has no inflate, bind or getRoot. The caller
 * builds it from the row's inflated views and reads the fields directly. The row root and the
 * inner flMyListMovieBought are both FocusFixFrameLayout but are held in separate fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

/**
 * Views of a bought-movie row of My list (item root, image card, play and delete buttons, the
 * download progress and the texts), each under its layout id.
 */
public final class MyListBoughtMovieBinding {
    /**
     * The row's root view. With no getRoot method, callers take the item view from this field.
     */
    @NonNull
    public final FocusFixFrameLayout rootView;
    @NonNull
    public final CardView cvMyListMovieBoughtImage;
    /**
     * A second FocusFixFrameLayout besides the root, stored from its own argument. The constructor
     * does not check how it relates to rootView.
     */
    @NonNull
    public final FocusFixFrameLayout flMyListMovieBought;
    @NonNull
    public final AppCompatImageView imgMyListMovieBoughtDelete;
    @NonNull
    public final AppCompatImageView imgMyListMovieBoughtImage;
    @NonNull
    public final AppCompatImageView imgMyListMovieBoughtPlayIcon;
    @NonNull
    public final AppCompatImageView imgMyListMovieBoughtPlayPause;
    @NonNull
    public final LinearLayout llMyListMovieBought;
    /**
     * Download progress bar, shown next to txtMyListMovieBoughtDownloadedPercent. Its status text
     * is txtMyListBoughtDownloadingStatus, whose name differs from its neighbours' pattern.
     */
    @NonNull
    public final ProgressBar progressMyListBoughtDownloadedPercent;
    @NonNull
    public final RelativeLayout rlMyListMovieBoughtDelete;
    @NonNull
    public final RelativeLayout rlMyListMovieBoughtPlay;
    @NonNull
    public final CustomTextViewMedium txtMyListBoughtDownloadingStatus;
    @NonNull
    public final CustomTextViewMedium txtMyListMovieBoughtDownloadedPercent;
    @NonNull
    public final CustomTextViewMedium txtMyListMovieBoughtMovieInfo;
    @NonNull
    public final CustomTextViewMedium txtMyListMovieBoughtMovieName;
    @NonNull
    public final CustomTextViewMedium txtMyListMovieBoughtPlay;

    /**
     * Stores the 16 views in field order without checks. The four image arguments and the five
     * text arguments share types within each group, so swapping two of them compiles and only
     * shows as the wrong view being updated.
     */
    public MyListBoughtMovieBinding(@NonNull FocusFixFrameLayout rootView,
            @NonNull CardView cvMyListMovieBoughtImage,
            @NonNull FocusFixFrameLayout flMyListMovieBought,
            @NonNull AppCompatImageView imgMyListMovieBoughtDelete,
            @NonNull AppCompatImageView imgMyListMovieBoughtImage,
            @NonNull AppCompatImageView imgMyListMovieBoughtPlayIcon,
            @NonNull AppCompatImageView imgMyListMovieBoughtPlayPause,
            @NonNull LinearLayout llMyListMovieBought,
            @NonNull ProgressBar progressMyListBoughtDownloadedPercent,
            @NonNull RelativeLayout rlMyListMovieBoughtDelete,
            @NonNull RelativeLayout rlMyListMovieBoughtPlay,
            @NonNull CustomTextViewMedium txtMyListBoughtDownloadingStatus,
            @NonNull CustomTextViewMedium txtMyListMovieBoughtDownloadedPercent,
            @NonNull CustomTextViewMedium txtMyListMovieBoughtMovieInfo,
            @NonNull CustomTextViewMedium txtMyListMovieBoughtMovieName,
            @NonNull CustomTextViewMedium txtMyListMovieBoughtPlay) {
        this.rootView = rootView;
        this.cvMyListMovieBoughtImage = cvMyListMovieBoughtImage;
        this.flMyListMovieBought = flMyListMovieBought;
        this.imgMyListMovieBoughtDelete = imgMyListMovieBoughtDelete;
        this.imgMyListMovieBoughtImage = imgMyListMovieBoughtImage;
        this.imgMyListMovieBoughtPlayIcon = imgMyListMovieBoughtPlayIcon;
        this.imgMyListMovieBoughtPlayPause = imgMyListMovieBoughtPlayPause;
        this.llMyListMovieBought = llMyListMovieBought;
        this.progressMyListBoughtDownloadedPercent = progressMyListBoughtDownloadedPercent;
        this.rlMyListMovieBoughtDelete = rlMyListMovieBoughtDelete;
        this.rlMyListMovieBoughtPlay = rlMyListMovieBoughtPlay;
        this.txtMyListBoughtDownloadingStatus = txtMyListBoughtDownloadingStatus;
        this.txtMyListMovieBoughtDownloadedPercent = txtMyListMovieBoughtDownloadedPercent;
        this.txtMyListMovieBoughtMovieInfo = txtMyListMovieBoughtMovieInfo;
        this.txtMyListMovieBoughtMovieName = txtMyListMovieBoughtMovieName;
        this.txtMyListMovieBoughtPlay = txtMyListMovieBoughtPlay;
    }
}
