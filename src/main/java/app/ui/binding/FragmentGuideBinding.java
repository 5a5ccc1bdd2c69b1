/*
 * Holds the views of the channel guide page as final fields: the channel and date strips, the
 * schedule list, the text views about the programme, two loaders and a player view. The
 * constructor only stores the eighteen arguments it is given, so the caller must find each view
 * first; nothing is looked up or checked here. root and svInnerStore are separate parameters of
 * the same type and are stored as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Views of fragment_middle_channle, the guide page of a channel: the channel strip, the date strip,
 * the schedule, the details of the programme on show and the live preview. The root scroll view is
 * also svInnerStore.
 */
public final class FragmentGuideBinding {
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final ConstraintLayout clMiddleChannelItemDetail;
    @NonNull
    public final CardView cvInnerStoreAppImage;
    /**
     * Typed LinearLayout, unlike cvInnerStoreAppImage, which is a CardView; only LinearLayout
     * methods apply to it.
     */
    @NonNull
    public final LinearLayout cvMiddleChannelDates;
    @NonNull
    public final RelativeLayout llInnerStoreImage;
    /**
     * Two separate Lottie loaders, so loaderMiddleChannel and loaderTv can be shown or hidden
     * independently.
     */
    @NonNull
    public final LottieAnimationView loaderMiddleChannel;
    @NonNull
    public final LottieAnimationView loaderTv;
    /**
     * ExoPlayer's StyledPlayerView only displays; a Player must be set on it before anything
     * plays.
     */
    @NonNull
    public final StyledPlayerView playerIPTVMiddle;
    /**
     * Dates and channels use leanback HorizontalGridViews for D-pad rows. The schedule is a plain
     * RecyclerView, which needs a layout manager and adapter from the caller.
     */
    @NonNull
    public final HorizontalGridView rvMiddleChannelDates;
    @NonNull
    public final RecyclerView rvMiddleChannelSchedule;
    @NonNull
    public final HorizontalGridView rvMiddleChannels;
    @NonNull
    public final NestedScrollView svInnerStore;
    @NonNull
    public final CustomTextViewBold txtMiddleChannelDescription;
    @NonNull
    public final CustomTextViewBold txtMiddleChannelOngoing;
    @NonNull
    public final CustomTextViewBold txtMiddleChannelPeriod;
    @NonNull
    public final CustomTextViewBold txtMiddleChannelScheduleTitle;
    @NonNull
    public final CustomTextViewBold txtMiddleChannelShowTitle;
    /**
     * Typed plain View, so only generic View methods apply to it.
     */
    @NonNull
    public final View viewChannelMiddle;

    /**
     * Public and positional: arguments of the same type, such as the five CustomTextViewBold
     * texts, can be swapped without a compile error, so keep the order.
     */
    public FragmentGuideBinding(@NonNull NestedScrollView root, @NonNull ConstraintLayout clMiddleChannelItemDetail,
            @NonNull CardView cvInnerStoreAppImage, @NonNull LinearLayout cvMiddleChannelDates,
            @NonNull RelativeLayout llInnerStoreImage, @NonNull LottieAnimationView loaderMiddleChannel,
            @NonNull LottieAnimationView loaderTv, @NonNull StyledPlayerView playerIPTVMiddle,
            @NonNull HorizontalGridView rvMiddleChannelDates, @NonNull RecyclerView rvMiddleChannelSchedule,
            @NonNull HorizontalGridView rvMiddleChannels, @NonNull NestedScrollView svInnerStore,
            @NonNull CustomTextViewBold txtMiddleChannelDescription, @NonNull CustomTextViewBold txtMiddleChannelOngoing,
            @NonNull CustomTextViewBold txtMiddleChannelPeriod, @NonNull CustomTextViewBold txtMiddleChannelScheduleTitle,
            @NonNull CustomTextViewBold txtMiddleChannelShowTitle, @NonNull View viewChannelMiddle) {
        this.root = root;
        this.clMiddleChannelItemDetail = clMiddleChannelItemDetail;
        this.cvInnerStoreAppImage = cvInnerStoreAppImage;
        this.cvMiddleChannelDates = cvMiddleChannelDates;
        this.llInnerStoreImage = llInnerStoreImage;
        this.loaderMiddleChannel = loaderMiddleChannel;
        this.loaderTv = loaderTv;
        this.playerIPTVMiddle = playerIPTVMiddle;
        this.rvMiddleChannelDates = rvMiddleChannelDates;
        this.rvMiddleChannelSchedule = rvMiddleChannelSchedule;
        this.rvMiddleChannels = rvMiddleChannels;
        this.svInnerStore = svInnerStore;
        this.txtMiddleChannelDescription = txtMiddleChannelDescription;
        this.txtMiddleChannelOngoing = txtMiddleChannelOngoing;
        this.txtMiddleChannelPeriod = txtMiddleChannelPeriod;
        this.txtMiddleChannelScheduleTitle = txtMiddleChannelScheduleTitle;
        this.txtMiddleChannelShowTitle = txtMiddleChannelShowTitle;
        this.viewChannelMiddle = viewChannelMiddle;
    }
}
