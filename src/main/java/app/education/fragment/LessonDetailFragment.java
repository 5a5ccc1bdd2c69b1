/*
 * onCreate reads contentId and baseId from the arguments, and onCreateView builds
 * LessonDetailBinding from the inflated layout. onViewCreated then wires the listeners, registers
 * LiveData observers on the view model, and only after that launches the content, video and lesson
 * loads in the view model's scope. Liking the lesson, liking or disliking a comment and reloading
 * comments launch further view-model jobs. Recording callbacks set the view model's isRecording
 * flag and start or stop the microphone animation. The binding, the lists, their adapters and
 * selectedLessonId are fields these methods share.
 */
package app.education.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.fennolin.torletra.data.model.others.education.EducationLessonModel;
import com.fennolin.torletra.data.model.others.education.EducationMovieModel;
import com.fennolin.torletra.data.model.remote.request.DisLikeCommentRequest;
import com.fennolin.torletra.data.model.remote.request.LikeCommentRequest;
import com.fennolin.torletra.data.model.remote.request.LikePostRequest;
import com.fennolin.torletra.data.model.remote.response.Comment;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel;

import app.ui.binding.LessonDetailBinding;
import app.education.adapter.EducationLessonAdapter2;
import app.education.adapter.EducationMovieAdapter;
import app.education.callback.LessonActionListener;
import app.education.callback.ListenerMarker;
import app.education.lessondetail.DisLikeCommentJobKt;
import app.education.lessondetail.GetCommentsJobKt;
import app.education.lessondetail.GetContentDetailJobKt;
import app.education.lessondetail.GetLessonsOfABaseJobKt;
import app.education.lessondetail.GetVideosOfALessonJobKt;
import app.education.lessondetail.LikeCommentJobKt;
import app.education.lessondetail.LikePostCoroutineKt;
import app.movie.detail.adapter.CommentAdapter;
import app.video.detail.listener.CommentActionListener;
import app.download.audio.AudioRecorder;
import app.download.audio.AudioRecorderListener;
import app.player.base.PlayerPlaceholder;
import app.store.more.fetch.ViewUtils;
import app.di.RxBus;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import java.util.ArrayList;
import java.util.HashSet;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Lesson detail screen. It loads a lesson's content, its videos, the lessons of its base and its
 * comments, and handles likes, comments and voice recording. Every Player.Listener callback it
 * implements is forwarded to the interface's default method.
 */
public final class LessonDetailFragment extends HiltBaseFragment implements LessonActionListener, ListenerMarker,
        CommentActionListener, AudioRecorderListener, Player.Listener {

    /**
     * onViewCreated adds each bus subscription here. onDestroy hands the whole set on but never
     * empties it; onViewCreated disposes and empties it before subscribing for a new view.
     */
    public final HashSet<Disposable> busSubscriptions = new HashSet<>();
    /**
     * The view model is resolved on the first getValue. Its store comes from
     * ViewModelStoreProvider, which invokes FragmentProvider to get this fragment and reads the
     * fragment's own ViewModelStore. Creation extras come from getDefaultViewModelCreationExtras.
     * The null factory producer makes createViewModelLazy use the fragment's default factory.
     * Because the store is the fragment's, one view model instance is shared by every view this
     * fragment creates.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EducationLessonDetailViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
    /**
     * Width in pixels of the default display. onViewCreated reads it and passes it to both list
     * adapters.
     */
    public int screenWidth;
    /**
     * Stays null until recording first starts. onRecordingStarted loads it once and reuses it,
     * which is why onRecordingStopped checks it for null before calling cancel and reset.
     */
    public Animation scaleAnimation;

    public static final int NO_ID = 0;
    /**
     * Assigned in onCreateView only after every required view lookup has succeeded. Every other
     * method copies it into a local and calls throwUninitializedPropertyAccessException when it is
     * null, so using them before onCreateView has returned throws.
     */
    public LessonDetailBinding binding;
    /**
     * Stays null when onCreate finds no argument bundle. onViewCreated and likePost unbox it to
     * long, which throws NullPointerException while it is null.
     */
    public Long contentId;
    /**
     * Follows the same rule as contentId. Only the lesson list request in onViewCreated unboxes it.
     */
    public Long baseId;
    /**
     * While null, onViewCreated neither clears it nor attaches a lesson adapter, but the lesson
     * request for baseId still starts.
     */
    public ArrayList<EducationLessonModel> lessons;
    public EducationLessonAdapter2 lessonAdapter;
    /**
     * A primitive, so it is 0 until assigned. loadComments requests the comments of this id, and
     * likePost sends it together with contentId.
     */
    public long selectedLessonId;
    /**
     * The same null rule as lessons applies in loadComments. While null, no comment adapter is
     * attached, but the comment request still runs.
     */
    public ArrayList<Comment> comments;
    public CommentAdapter commentAdapter;
    /**
     * The same null rule applies to the movie list in onViewCreated. The video request starts
     * whether or not this list exists.
     */
    public ArrayList<EducationMovieModel> movies;
    public EducationMovieAdapter movieAdapter;
    public String lessonTitle;

    public boolean isLoaded;

    /**
     * Every call goes through the lazy delegate. The first call resolves the view model, and later
     * calls return that same instance. The cast relies on the delegate having been built for
     * EducationLessonDetailViewModel.
     */
    public final EducationLessonDetailViewModel getViewModel() {
        return (EducationLessonDetailViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The buy text starts hidden: this screen offers no purchase action (isBuyed is read and not
     * acted on).
     */
    public final void initBuyView(CustomTextViewMedium buyView) {
        buyView.setVisibility(View.GONE);
    }

    /**
     * The title is selected so that a long lesson name scrolls in place (marquee) instead of being
     * cut.
     */
    public final void initTitleView(CustomTextViewRegular titleView) {
        titleView.setSelected(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there is no bundle, both ids stay null.
        Bundle arg = getArguments();
        if (arg != null) {
            // Bundle.getLong returns 0 for a missing key. A bundle without contentId therefore
            // yields 0L, not null. The later checkNotNull passes, and the requests are made with
            // id 0; the same holds for baseId.
            this.contentId = arg.getLong("contentId");
            this.baseId = arg.getLong("baseId");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the container only supplies layout parameters. The returned
        // view is the layout root itself, which is later cast to RelativeLayout for the binding.
        View view = inflater.inflate(R.layout.fragment_lesson_detail, container, false);
        // Each lookup assigns id before its null test. When a lookup fails, id still holds that
        // view's id, and the error after the nested ifs names exactly that view.
        int id;
        // Each lookup runs only if the one before it found its view. The first null skips every
        // remaining lookup and falls through to the missing-view error below.
        AppCompatImageView likeButton = (AppCompatImageView) view.findViewById(id = R.id.btnLessonDetailLike);
        if (likeButton != null) {
            CustomButtonMedium moreCommentButton = (CustomButtonMedium) view.findViewById(
                    id = R.id.btnLessonDetailMoreComment);
            if (moreCommentButton != null) {
                AppCompatImageView myListButton = (AppCompatImageView) view.findViewById(
                        id = R.id.btnLessonDetailMyList);
                if (myListButton != null) {
                    AppCompatImageView sendCommentButton = (AppCompatImageView) view.findViewById(
                            id = R.id.btnLessonDetailSendComment);
                    if (sendCommentButton != null) {
                        AppCompatImageView starButton = (AppCompatImageView) view.findViewById(
                                id = R.id.btnLessonDetailStar);
                        if (starButton != null) {
                            ConstraintLayout commentsBorderLayout = (ConstraintLayout) view.findViewById(
                                    id = R.id.clLessonDetailCommentsBorder);
                            if (commentsBorderLayout != null) {
                                ConstraintLayout infoLayout = (ConstraintLayout) view.findViewById(
                                        id = R.id.clLessonDetailInfo);
                                if (infoLayout != null) {
                                    ConstraintLayout topPartLayout = (ConstraintLayout) view.findViewById(
                                            id = R.id.clLessonDetailTopPart);
                                    if (topPartLayout != null) {
                                        CustomSupportEditTextWithoutBorder commentEditText = (CustomSupportEditTextWithoutBorder) view.findViewById(
                                                id = R.id.edtLessonDetailComment);
                                        if (commentEditText != null) {
                                            Guideline glLessonDetail2 = (Guideline) view.findViewById(
                                                    id = R.id.glLessonDetail2);
                                            if (glLessonDetail2 != null) {
                                                AppCompatImageView imageView = (AppCompatImageView) view.findViewById(
                                                        id = R.id.imgLessonDetail);
                                                if (imageView != null) {
                                                    AppCompatImageView microphoneImage = (AppCompatImageView) view.findViewById(
                                                            id = R.id.imgLessonDetailMicrophone);
                                                    if (microphoneImage != null) {
                                                        LinearLayout commentsLayout = (LinearLayout) view.findViewById(
                                                                id = R.id.llLessonDetailComments);
                                                        if (commentsLayout != null) {
                                                            LinearLayout videosLayout = (LinearLayout) view.findViewById(
                                                                    id = R.id.llLessonDetailVideos);
                                                            if (videosLayout != null) {
                                                                LinearLayout rateDurationLayout = (LinearLayout) view.findViewById(
                                                                        id = R.id.llRateDuration);
                                                                if (rateDurationLayout != null) {
                                                                    LottieAnimationView loader = (LottieAnimationView) view.findViewById(
                                                                            id = R.id.loader);
                                                                    if (loader != null) {
                                                                        NestedScrollView contentScrollView = (NestedScrollView) view.findViewById(
                                                                                id = R.id.nsvContent);
                                                                        if (contentScrollView != null) {
                                                                            RecyclerView suggestedRecycler = (RecyclerView) view.findViewById(
                                                                                    id = R.id.rvLessonDetailLessonSuggested);
                                                                            if (suggestedRecycler != null) {
                                                                                RecyclerView videosRecycler = (RecyclerView) view.findViewById(
                                                                                        id = R.id.rvLessonDetailLessonVideos);
                                                                                if (videosRecycler != null) {
                                                                                    RecyclerView commentsRecycler = (RecyclerView) view.findViewById(
                                                                                            id = R.id.rvLessonsDetailComments);
                                                                                    if (commentsRecycler != null) {
                                                                                        CustomTextViewMedium buyText = (CustomTextViewMedium) view.findViewById(
                                                                                                id = R.id.txtLessonDetailBuy);
                                                                                        if (buyText != null) {
                                                                                            CustomTextViewMedium costText = (CustomTextViewMedium) view.findViewById(
                                                                                                    id = R.id.txtLessonDetailCost);
                                                                                            if (costText != null) {
                                                                                                CustomTextViewBold descriptionText = (CustomTextViewBold) view.findViewById(
                                                                                                        id = R.id.txtLessonDetailDescription);
                                                                                                if (descriptionText != null) {
                                                                                                    CustomTextViewRegular lessonCommentsText = (CustomTextViewRegular) view.findViewById(
                                                                                                            id = R.id.txtLessonDetailLessonComments);
                                                                                                    if (lessonCommentsText != null) {
                                                                                                        CustomTextViewRegular lessonVideosText = (CustomTextViewRegular) view.findViewById(
                                                                                                                id = R.id.txtLessonDetailLessonVideos);
                                                                                                        if (lessonVideosText != null) {
                                                                                                            CustomTextViewMedium previewText = (CustomTextViewMedium) view.findViewById(
                                                                                                                    id = R.id.txtLessonDetailPreview);
                                                                                                            if (previewText != null) {
                                                                                                                CustomTextViewRegular suggestedText = (CustomTextViewRegular) view.findViewById(
                                                                                                                        id = R.id.txtLessonDetailSuggested);
                                                                                                                if (suggestedText != null) {
                                                                                                                    CustomTextViewRegular titleText = (CustomTextViewRegular) view.findViewById(
                                                                                                                            id = R.id.txtLessonDetailTitle);
                                                                                                                    if (titleText != null) {
                                                                                                                        CustomTextViewBold durationText = (CustomTextViewBold) view.findViewById(
                                                                                                                                id = R.id.txtLessonSubjectDuration);
                                                                                                                        if (durationText != null) {
                                                                                                                            CustomTextViewBold rateText = (CustomTextViewBold) view.findViewById(
                                                                                                                                    id = R.id.txtLessonSubjectRate);
                                                                                                                            if (rateText != null) {
                                                                                                                                // The root cast requires the layout's root element
                                                                                                                                // to be a RelativeLayout; otherwise it throws
                                                                                                                                // ClassCastException. The arguments must follow the
                                                                                                                                // LessonDetailBinding constructor's order. Many
                                                                                                                                // views share a type, so swapping two of the same
                                                                                                                                // type still compiles but binds the wrong view.
                                                                                                                                this.binding = new LessonDetailBinding((RelativeLayout) view,
                                                                                                                                                                       likeButton,
                                                                                                                                                                       moreCommentButton,
                                                                                                                                                                       myListButton,
                                                                                                                                                                       sendCommentButton,
                                                                                                                                                                       starButton,
                                                                                                                                                                       commentsBorderLayout,
                                                                                                                                                                       infoLayout,
                                                                                                                                                                       topPartLayout,
                                                                                                                                                                       commentEditText,
                                                                                                                                                                       glLessonDetail2,
                                                                                                                                                                       imageView,
                                                                                                                                                                       microphoneImage,
                                                                                                                                                                       commentsLayout,
                                                                                                                                                                       videosLayout,
                                                                                                                                                                       rateDurationLayout,
                                                                                                                                                                       loader,
                                                                                                                                                                       contentScrollView,
                                                                                                                                                                       suggestedRecycler,
                                                                                                                                                                       videosRecycler,
                                                                                                                                                                       commentsRecycler,
                                                                                                                                                                       buyText,
                                                                                                                                                                       costText,
                                                                                                                                                                       descriptionText,
                                                                                                                                                                       lessonCommentsText,
                                                                                                                                                                       lessonVideosText,
                                                                                                                                                                       previewText,
                                                                                                                                                                       suggestedText,
                                                                                                                                                                       titleText,
                                                                                                                                                                       durationText,
                                                                                                                                                                       rateText);
                                                                                                                                // binding was assigned a new object on the line
                                                                                                                                // above, so this check always passes.
                                                                                                                                Intrinsics.checkNotNullExpressionValue(
                                                                                                                                        binding,
                                                                                                                                        "inflate(inflater, container, false)");

                                                                                                                                // Both initializers run before the root is returned.
                                                                                                                                // When onViewCreated starts, the buy text is already
                                                                                                                                // hidden and the title already selected.
                                                                                                                                initBuyView(binding.txtLessonDetailBuy);
                                                                                                                                initTitleView(binding.title);

                                                                                                                                return binding.rootView;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName returns the
        // package:type/entry form of the id left in id. For example, a layout lacking
        // txtLessonSubjectRate gives a message ending in id/txtLessonSubjectRate.
        String missingId = view.getResources().getResourceName(id);
        // Throwing here means the fragment never returns a view with only some of its parts bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        // This runs when the fragment itself is destroyed, not just its view. Subscriptions made
        // in onViewCreated therefore stay in the set across view recreation until this call or the
        // next onViewCreated.
        super.onDestroy();
        ViewUtils.disposeAll(this.busSubscriptions);
        // recorder is read from the view model. If nothing had requested the view model yet,
        // getViewModel creates it here just to read this field. When no recorder exists, nothing
        // is stopped.
        AudioRecorder recorder = this.getViewModel().recorder;
        if (recorder != null) {
            recorder.stopIfSilent();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills displayMetrics with the size of the default display as reported to the
        // app. requireActivity throws IllegalStateException if the fragment is not attached.
        this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // This is recomputed for every new view, so the adapters built below receive the current
        // width.
        this.screenWidth = displayMetrics.widthPixels;
        // The disposable is stored so onDestroy can hand it on. Each call to onViewCreated first
        // disposes the ones of the earlier view.
        ViewUtils.disposeAll(this.busSubscriptions);
        this.busSubscriptions.clear();
        // The subscription is keyed on PlayerPlaceholder, and ReloadObserver is given this
        // fragment. The returned Disposable is this fragment's only handle to the subscription.
        Disposable disposable = RxBus.subscribe(PlayerPlaceholder.class, new ReloadObserver(this));
        this.busSubscriptions.add(disposable);
        // onCreateView assigns binding before returning, so this check and the ones like it throw
        // only if onViewCreated runs without a successful onCreateView.
        LessonDetailBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Each listener object receives this fragment as its argument. Every new view gets fresh
        // listener objects.
        binding.commentInput.setOnFocusChangeListener(new LessonListFocusListener(this));
        // The field is re-read before each use so that every access stays behind the same null
        // check. Its value does not change between these lines.
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.btnLessonDetailStar.setOnClickListener(new RatingDialogOpener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.likeButton.setOnClickListener(new LikeClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.btnLessonDetailSendComment.setOnClickListener(new CommentSendClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.imgLessonDetailMicrophone.setOnClickListener(new RecordButtonClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.moreCommentsView.setOnClickListener(new MoreCommentClickListener(this));
        // lessonContent is observed only when getActivity() passes the availability check. The observers
        // below are always registered.
        if (ViewUtils.isNetworkAvailable(this.getActivity())) {
            // If the check fails here but passes at the content load further down, the content
            // request still runs, yet nothing on this view observes contentDetailState.
            this.getViewModel().contentDetailState.observe(this.getViewLifecycleOwner(), new LessonContentObserver(this));
        }

        // All observers use getViewLifecycleOwner() as owner. They are attached before the loads below start, so the
        // results of those loads have a receiver.
        this.getViewModel().likePostLiveData.observe(this.getViewLifecycleOwner(), new ResultObserver(this));
        // Observers tied to the view lifecycle owner are removed when the view is destroyed. A
        // recreated view registers new ones without stacking duplicates. LiveData also delivers
        // its latest value to each newly active observer, so a recreated view receives the last
        // stored results again.
        this.getViewModel().likeState.observe(this.getViewLifecycleOwner(), new LikeStateObserver(this));
        this.getViewModel().commentsState.observe(this.getViewLifecycleOwner(), new CommentsObserver(this));
        this.getViewModel().addCommentState.observe(this.getViewLifecycleOwner(), new CommentAddedObserver(this));
        // Comment likes and comment dislikes arrive through two separate LiveData, each with its
        // own observer.
        this.getViewModel().likeCommentState.observe(this.getViewLifecycleOwner(), new CommentLikeObserver(this));
        this.getViewModel()
                .disLikeCommentState
                .observe(this.getViewLifecycleOwner(), new CommentLikeObserver2(this));
        this.getViewModel().videosState.observe(this.getViewLifecycleOwner(), new MovieListObserver(this));
        this.getViewModel()
                .lessonsState
                .observe(this.getViewLifecycleOwner(), new LessonListStateObserver(this));
        // Each of the three loads has its own requireActivity() check. contentId is unboxed here, so the
        // argument must have been supplied.
        if (ViewUtils.isNetworkAvailable(this.requireActivity())) {
            EducationLessonDetailViewModel model = this.getViewModel();
            // The id is unboxed into a local before the lambda is built. The coroutine captures
            // that primitive, so a later change to contentId does not affect a request already
            // launched.
            Long lessonContentId = this.contentId;
            Intrinsics.checkNotNull(lessonContentId);
            long contentIdValue = lessonContentId;
            // The job runs on Dispatchers.getIO, off the main thread, inside viewModelScope. That
            // scope is cancelled when the view model is cleared, not when this view is destroyed.
            // CoroutineStart.DEFAULT schedules it at once, and the lambda adapts the suspend job
            // to launch's (scope, continuation) block.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetContentDetailJobKt.getContentDetailJob(model, contentIdValue, continuation));
        }

        if (ViewUtils.isNetworkAvailable(this.requireActivity())) {
            // The list is cleared before the adapter is rebuilt, so the new adapter starts empty.
            // For example, a recreated view that showed five videos begins with none until new
            // results arrive. The same list object is then given to the adapter.
            if (this.movies != null) {
                this.movies.clear();
            }

            if (this.movies != null) {
                ArrayList<EducationMovieModel> movieList = this.movies;
                Intrinsics.checkNotNull(movieList);
                // The fragment itself is the second argument and screenWidth the third. The movie
                // adapter gets true as its last argument, while the lesson adapter below gets
                // false.
                EducationMovieAdapter movieAdapter = new EducationMovieAdapter(movieList, this, this.screenWidth, true);
                this.movieAdapter = movieAdapter;
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.moviesList.setAdapter(this.movieAdapter);
            }

            EducationLessonDetailViewModel model = this.getViewModel();
            Long lessonContentId = this.contentId;
            Intrinsics.checkNotNull(lessonContentId);
            long contentIdValue = lessonContentId;
            // Videos are requested by contentId, the same id used for the content detail.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetVideosOfALessonJobKt.getVideosOfALessonJob(model, contentIdValue, continuation));
        }

        if (ViewUtils.isNetworkAvailable(this.requireActivity())) {
            if (this.lessons != null) {
                this.lessons.clear();
            }

            if (this.lessons != null) {
                ArrayList<EducationLessonModel> lessonList = this.lessons;
                Intrinsics.checkNotNull(lessonList);
                EducationLessonAdapter2 lessonAdapter = new EducationLessonAdapter2(lessonList, this, this.screenWidth,
                                                                                     false);
                this.lessonAdapter = lessonAdapter;
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.lessonsList.setAdapter(this.lessonAdapter);
            }

            EducationLessonDetailViewModel model = this.getViewModel();
            Long lessonBaseId = this.baseId;
            Intrinsics.checkNotNull(lessonBaseId);
            // Lessons are requested by baseId, not contentId. If the bundle had no baseId, getLong
            // gave 0, so the request uses 0.
            long baseIdValue = lessonBaseId;
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetLessonsOfABaseJobKt.getLessonsOfABaseJob(model, baseIdValue, continuation));
        }

    }

    @Override
    public void onRecordingStarted() {
        // The flag lives on the view model, so it is kept across view recreation. It is set before
        // any view change below.
        this.getViewModel().isRecording = true;
        (new Handler()).postDelayed(new FocusInputRunnableA(this), 50L);
        // The animation is loaded from baseContext only the first time recording starts. Every
        // later start reuses the same Animation object.
        if (this.scaleAnimation == null) {
            this.scaleAnimation = AnimationUtils.loadAnimation(this.baseContext,
                                                               R.anim.infinit_reverse_scale_animation);
        }

        LessonDetailBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The animation stays on the microphone view until onRecordingStopped calls
        // clearAnimation.
        binding.imgLessonDetailMicrophone.startAnimation(this.scaleAnimation);
    }

    @Override
    public void onRecordingStopped() {
        // These are the steps of onRecordingStarted in reverse: the flag is cleared, a focus
        // runnable is posted after 50 ms, and the animation is removed.
        this.getViewModel().isRecording = false;
        (new Handler()).postDelayed(new FocusInputRunnableB(this), 50L);
        LessonDetailBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // clearAnimation detaches the animation from the view. cancel and reset then return the
        // shared Animation to its start, so the next startAnimation begins from the beginning.
        binding.imgLessonDetailMicrophone.clearAnimation();
        Animation animation;
        if (this.scaleAnimation != null) {
            animation = this.scaleAnimation;
            animation.cancel();
        }

        if (this.scaleAnimation != null) {
            animation = this.scaleAnimation;
            animation.reset();
        }

    }

    @Override
    public void onLessonAction(long id, String title, EducationLessonModel contentModel, boolean longClick) {
    }

    public final void dislikeComment(long commentId, boolean dislike, int position) {
        DisLikeCommentRequest request = new DisLikeCommentRequest(dislike);
        EducationLessonDetailViewModel model = this.getViewModel();
        // The Job goes into model.likeJob, the same slot likeComment uses. cancelLikeJob in
        // onCommentLike or onCommentReply therefore reaches whichever comment request is still in
        // that slot. position is passed to the job unchanged.
        model.likeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DisLikeCommentJobKt.disLikeCommentJob(model, commentId, request, position, continuation));
    }

    /**
     * Does nothing unless requireActivity() passes the availability check. It rebuilds the comment adapter over
     * the emptied list, then requests the comments of selectedLessonId. A null comments list
     * attaches no adapter, but the request still starts.
     */
    public final void loadComments() {
        if (ViewUtils.isNetworkAvailable(this.requireActivity())) {
            if (this.comments != null) {
                this.comments.clear();
            }

            if (this.comments != null) {
                ArrayList<Comment> commentList = this.comments;
                Intrinsics.checkNotNull(commentList);
                CommentAdapter commentAdapter = new CommentAdapter(commentList, this);
                this.commentAdapter = commentAdapter;
                LessonDetailBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.commentsList.setAdapter(commentAdapter);
            }

            EducationLessonDetailViewModel model = this.getViewModel();
            // The id is read at call time. If nothing has assigned it, the comments of lesson 0
            // are requested.
            long lessonId = this.selectedLessonId;
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetCommentsJobKt.getCommentsJob(model, lessonId, continuation));
        }
    }

    public final void likeComment(long commentId, boolean like, int position) {
        LikeCommentRequest request = new LikeCommentRequest(like);
        EducationLessonDetailViewModel model = this.getViewModel();
        // The new Job replaces model.likeJob without cancelling the old one here. onCommentLike
        // calls cancelLikeJob before calling this.
        model.likeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> LikeCommentJobKt.likeCommentJob(model, commentId, request, position, continuation));
    }

    /**
     * This request runs on Dispatchers.getMain, and its Job is not kept anywhere. It makes no
     * availability or login check of its own. It sends both ids; for example, contentId 12 with no
     * lesson selected sends 12 and 0.
     */
    public final void likePost(boolean like) {
        LikePostRequest request = new LikePostRequest(like);
        EducationLessonDetailViewModel model = this.getViewModel();
        Long lessonContentId = this.contentId;
        Intrinsics.checkNotNull(lessonContentId);
        long contentIdValue = lessonContentId;
        long lessonId = this.selectedLessonId;
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> LikePostCoroutineKt.likePostCoroutine(model, contentIdValue, lessonId, request, continuation));
    }

    @Override
    public void onCommentLike(Comment comment, int position) {
        // Logged-out users are sent to LoginActivity, and nothing is requested. A comment whose
        // liked flag is null is ignored. For example, liked true sends like=false for that
        // position.
        if (ViewUtils.isLoggedIn()) {
            Boolean liked = comment.getLiked();
            if (liked != null) {
                boolean wasLiked = liked;
                // Any running comment like or dislike job is cancelled first, so two requests on
                // comment state do not run together.
                this.getViewModel().cancelLikeJob();
                Long commentId = comment.getId();
                // A null comment id throws here, after the earlier job has already been cancelled.
                Intrinsics.checkNotNull(commentId);
                // Toggles the current like state
                likeComment(commentId, !wasLiked, position);
            }
        } else {
            this.startActivity(new Intent(this.getActivity(), LoginActivity.class));
        }
    }

    /**
     * This handler sends a dislike request based on getDisliked. For example, disliked false sends
     * dislike=true at the same position. Logged-out users go to LoginActivity, and a null flag is
     * ignored.
     */
    @Override
    public void onCommentReply(Comment comment, int position) {
        if (ViewUtils.isLoggedIn()) {
            Boolean disliked = comment.getDisliked();
            if (disliked != null) {
                boolean wasDisliked = disliked;
                this.getViewModel().cancelLikeJob();
                Long commentId = comment.getId();
                Intrinsics.checkNotNull(commentId);
                // Toggles the current dislike state
                dislikeComment(commentId, !wasDisliked, position);
            }
        } else {
            this.startActivity(new Intent(this.getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onUploadResult(boolean error, String message) {
        // runOnUiThread moves the result to the main thread. When getActivity() returns null, the result is
        // dropped.
        Activity activity = this.getActivity();
        if (activity != null) {
            // The runnable receives message before error, the reverse of this method's parameter
            // order.
            activity.runOnUiThread(new UploadResultRunnable(this, message, error));
        }
    }

    @Override
    public void onRecordingFinished() {
        Activity activity = this.getActivity();
        if (activity != null) {
            // runOnUiThread runs the runnable immediately when already on the main thread and
            // otherwise queues it. Nothing is posted when the fragment is detached.
            activity.runOnUiThread(new RecordingFinishedRunnable(this));
        }
    }

    /**
     * The body is empty, so any call has no effect.
     */
    public void onItemClick(int position) {
    }

    /**
     * This and every callback below only forward their arguments to the matching Player.Listener
     * default method.
     */
    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters selectionParameters) {
        // Player.Listener's default methods have empty bodies, so each of these overrides does
        // nothing. Adding behavior means replacing or following the super call.
        Player.Listener.super.onTrackSelectionParametersChanged(selectionParameters);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        // The individual callbacks are delivered separately from onEvents, which only groups the
        // events of one player iteration.
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onPlaybackStateChanged(int value) {
        // value is one of the Player.STATE_ constants.
        Player.Listener.super.onPlaybackStateChanged(value);
    }

    @Override
    public void onTracksChanged(Tracks tracksInfo) {
        Player.Listener.super.onTracksChanged(tracksInfo);
    }

    @Override
    public void onIsLoadingChanged(boolean value) {
        Player.Listener.super.onIsLoadingChanged(value);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        // The player also calls this with null when an error is cleared, while onPlayerError below
        // receives only new errors.
        Player.Listener.super.onPlayerErrorChanged(error);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onIsPlayingChanged(boolean value) {
        Player.Listener.super.onIsPlayingChanged(value);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onRepeatModeChanged(int value) {
        // value is one of the Player.REPEAT_MODE_ constants.
        Player.Listener.super.onRepeatModeChanged(value);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean value, int reason) {
        // value is the new playWhenReady flag, and reason is one of the
        // Player.PLAY_WHEN_READY_CHANGE_REASON_ constants.
        Player.Listener.super.onPlayWhenReadyChanged(value, reason);
    }

    @Override
    public void onPlayerStateChanged(boolean value, int reason) {
        // In the library's signature, the boolean is playWhenReady and the int is the playback
        // state, not a reason.
        Player.Listener.super.onPlayerStateChanged(value, reason);
    }

    @Override
    public void onLoadingChanged(boolean value) {
        Player.Listener.super.onLoadingChanged(value);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
        // value is one of the Player.PLAYBACK_SUPPRESSION_REASON_ constants.
        Player.Listener.super.onPlaybackSuppressionReasonChanged(value);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {
        Player.Listener.super.onMediaMetadataChanged(metadata);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean value) {
        Player.Listener.super.onShuffleModeEnabledChanged(value);
    }
}
