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
import app.education.lessondetail.DisLikeCommentJob;
import app.education.lessondetail.GetCommentsJob;
import app.education.lessondetail.GetContentDetailJob;
import app.education.lessondetail.GetLessonsOfABaseJob;
import app.education.lessondetail.GetVideosOfALessonJob;
import app.education.lessondetail.LikeCommentJob;
import app.education.lessondetail.LikePostCoroutine;
import app.movie.detail.adapter.CommentAdapter;
import app.video.detail.listener.CommentActionListener;
import app.download.audio.AudioRecorder;
import app.download.audio.AudioRecorderListener;
import app.player.base.PlayerPlaceholder;
import app.store.more.fetch.ViewUtils;
import app.di.RxBus;

import f.f.a.b.b2;
import f.f.a.b.d2;
import f.f.a.b.e2;
import f.f.a.b.f2;
import f.f.a.b.g3.e1;
import f.f.a.b.s1;
import f.f.a.b.t1;
import f.f.a.b.u2;
import f.f.a.b.v2;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Lesson detail screen. It loads a lesson's content, its videos, the lessons of its base and its
 * comments, and handles likes, comments and voice recording. Every e2.c callback it implements is
 * forwarded to f2.
 */
public final class LessonDetailFragment extends HiltBaseFragment implements LessonActionListener, ListenerMarker,
        CommentActionListener, AudioRecorderListener, e2.c {

    /**
     * d2 adds each bus subscription here. N1 hands the whole set on but never empties it, so
     * entries from earlier views stay in it.
     */
    public final HashSet<h.a.a.b.a> busSubscriptions = new HashSet<>();
    /**
     * The store comes from this fragment itself through FragmentProvider, so the view model
     * belongs to this fragment's store, not the activity's.
     */
    public final k.c viewModel$delegate = e.h.b.f_2.s(this,
                                                      k.o.b.m_2.a(EducationLessonDetailViewModel.class),
                                                      new ViewModelStoreProvider(new FragmentProvider(this)),
                                                      null);
    /**
     * Width in pixels of the default display. d2 reads it and passes it to both list adapters.
     */
    public int screenWidth;
    /**
     * Loaded on the first recording start and reused by every later start and stop.
     */
    public Animation scaleAnimation;

    public static final int NO_ID = 0;
    public LessonDetailBinding binding;
    /**
     * Stays null when J1 finds no argument bundle. d2 and likePost unbox it to long, which throws
     * NullPointerException while it is null.
     */
    public Long contentId;
    /**
     * Follows the same rule as contentId. Only the lesson list request in d2 unboxes it.
     */
    public Long baseId;
    public ArrayList<EducationLessonModel> lessons;
    public EducationLessonAdapter2 lessonAdapter;
    /**
     * Zero until assigned. loadComments and likePost send it as the lesson id.
     */
    public long selectedLessonId;
    public ArrayList<Comment> comments;
    public CommentAdapter commentAdapter;
    public ArrayList<EducationMovieModel> movies;
    public EducationMovieAdapter movieAdapter;
    public String lessonTitle;

    public boolean isLoaded;

    public final EducationLessonDetailViewModel getViewModel() {
        return (EducationLessonDetailViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void J1(Bundle savedInstanceState) {
        super.J1(savedInstanceState);
        Bundle arg = this.f_4;
        if (arg != null) {
            // Bundle.getLong returns 0 for an absent key, so a bundle without contentId or baseId
            // yields 0L, not null.
            this.contentId = arg.getLong("contentId");
            this.baseId = arg.getLong("baseId");
        }

    }

    @Override
    public View M1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.o.b.g_2.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_lesson_detail, container, false);
        // Every lookup below assigns id before its null check. When the chain stops, id holds the
        // first missing view, and the exception at the end names it.
        int id;
        // All these views are required and are looked up in a fixed order. The first null skips
        // all deeper lookups and falls through to the exception.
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
                                                                                                                                // The layout root must be a RelativeLayout; any
                                                                                                                                // other root type makes this cast throw
                                                                                                                                // ClassCastException.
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
                                                                                                                                k.o.b.g_2.d(
                                                                                                                                        binding,
                                                                                                                                        "inflate(inflater, container, false)");

                                                                                                                                // binding is assigned before these calls and before
                                                                                                                                // returning, so later reads of this.binding see the
                                                                                                                                // views of this inflation.
                                                                                                                                initBuyView(binding.txtLessonDetailBuy);
                                                                                                                                initTitleView(binding.txtLessonDetailTitle);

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

        // Reached only when some findViewById returned null. getResourceName turns the numeric id
        // into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void N1() {
        this.Q = true;
        ViewUtils.disposeAll(this.busSubscriptions);
        // The recorder is null-checked because the view model may hold none, and stopIfSilent is
        // called only on an existing one.
        AudioRecorder recorder = this.getViewModel().audioRecorder;
        if (recorder != null) {
            recorder.stopIfSilent();
        }

    }

    @Override
    public void d2(View view, Bundle savedInstanceState) {
        k.o.b.g_2.e(view, "view");
        super.d2(view, savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The metrics are read into a fresh DisplayMetrics, and only widthPixels is kept.
        this.i2().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        // The disposable is stored so N1 can hand it on. Each call to d2 adds another one to the
        // set.
        h.a.a.b.a disposable = RxBus.subscribe(PlayerPlaceholder.class, new ReloadObserver(this));
        this.busSubscriptions.add(disposable);
        LessonDetailBinding binding = this.binding;
        if (binding == null) {
            k.o.b.g_2.l("binding");
        }

        binding.edtLessonDetailComment.setOnFocusChangeListener(new LessonListFocusListener(this));
        binding = this.binding;
        if (binding == null) {
            k.o.b.g_2.l("binding");
        }

        binding.btnLessonDetailStar.setOnClickListener(new RatingDialogOpener(this));
        binding = this.binding;
        if (binding == null) {
            k.o.b.g_2.l("binding");
        }

        binding.btnLessonDetailLike.setOnClickListener(new LikeClickListener(this));
        binding = this.binding;
        if (binding == null) {
            k.o.b.g_2.l("binding");
        }

        binding.btnLessonDetailSendComment.setOnClickListener(new CommentSendClickListener(this));
        binding = this.binding;
        if (binding == null) {
            k.o.b.g_2.l("binding");
        }

        binding.imgLessonDetailMicrophone.setOnClickListener(new RecordButtonClickListener(this));
        binding = this.binding;
        if (binding == null) {
            k.o.b.g_2.l("binding");
        }

        binding.btnLessonDetailMyList.setOnClickListener(new PostOpenClickListener(this));
        // lessonContent is observed only when h1() passes the availability check. The observers
        // below are always registered.
        if (ViewUtils.isActivityAvailable(this.h1())) {
            this.getViewModel().lessonContent.d(this.y1(), new LessonContentObserver(this));
        }

        // All observers use y1() as owner. They are attached before the loads below start, so the
        // results of those loads have a receiver.
        this.getViewModel().result.d(this.y1(), new ResultObserver(this));
        this.getViewModel().likeState.d(this.y1(), new LikeStateObserver(this));
        this.getViewModel().comments.d(this.y1(), new CommentsObserver(this));
        this.getViewModel().commentAdded.d(this.y1(), new CommentAddedObserver(this));
        this.getViewModel().commentLike.d(this.y1(), new CommentLikeObserver(this));
        this.getViewModel()
                .commentLikeUpdate
                .d(this.y1(), new CommentLikeObserver2(this));
        this.getViewModel().movieList.d(this.y1(), new MovieListObserver(this));
        this.getViewModel()
                .lessonListState
                .d(this.y1(), new LessonListStateObserver(this));
        // Each of the three loads has its own i2() check. contentId is unboxed here, so the
        // argument must have been supplied.
        if (ViewUtils.isActivityAvailable(this.i2())) {
            EducationLessonDetailViewModel model = this.getViewModel();
            Long lessonContentId = this.contentId;
            k.o.b.g_2.c(lessonContentId);
            long contentIdValue = lessonContentId;
            f.f.a.e.a.w0(e.p.a.b(model), l.a.h0.c, null, new GetContentDetailJob(model, contentIdValue, null), 2,
                         null);
        }

        if (ViewUtils.isActivityAvailable(this.i2())) {
            // The list is emptied before a new adapter is built over that same instance. A null
            // movies list attaches no adapter, yet the videos request below still starts.
            if (this.movies != null) {
                this.movies.clear();
            }

            if (this.movies != null) {
                ArrayList<EducationMovieModel> movieList = this.movies;
                k.o.b.g_2.c(movieList);
                EducationMovieAdapter movieAdapter = new EducationMovieAdapter(movieList, this, this.screenWidth, true);
                this.movieAdapter = movieAdapter;
                binding = this.binding;
                if (binding == null) {
                    k.o.b.g_2.l("binding");
                }

                binding.videosRecycler.setAdapter(this.movieAdapter);
            }

            EducationLessonDetailViewModel model = this.getViewModel();
            Long lessonContentId = this.contentId;
            k.o.b.g_2.c(lessonContentId);
            long contentIdValue = lessonContentId;
            // Videos are requested by contentId, the same id used for the content detail above.
            f.f.a.e.a.w0(e.p.a.b(model), l.a.h0.c, null, new GetVideosOfALessonJob(model, contentIdValue, null), 2,
                         null);
        }

        if (ViewUtils.isActivityAvailable(this.i2())) {
            // Mirrors the movie block: clear, build the adapter over the same list, then request
            // by baseId. A null list skips the adapter but not the request.
            if (this.lessons != null) {
                this.lessons.clear();
            }

            if (this.lessons != null) {
                ArrayList<EducationLessonModel> lessonList = this.lessons;
                k.o.b.g_2.c(lessonList);
                EducationLessonAdapter2 lessonAdapter = new EducationLessonAdapter2(lessonList, this, this.screenWidth,
                                                                                     false);
                this.lessonAdapter = lessonAdapter;
                binding = this.binding;
                if (binding == null) {
                    k.o.b.g_2.l("binding");
                }

                binding.suggestedRecycler.setAdapter(this.lessonAdapter);
            }

            EducationLessonDetailViewModel model = this.getViewModel();
            Long lessonBaseId = this.baseId;
            k.o.b.g_2.c(lessonBaseId);
            long baseIdValue = lessonBaseId;
            f.f.a.e.a.w0(e.p.a.b(model), l.a.h0.c, null, new GetLessonsOfABaseJob(model, baseIdValue, null), 2,
                         null);
        }

    }

    @Override
    public void onRecordingStarted() {
        this.getViewModel().isRecording = true;
        (new Handler()).postDelayed(new FocusInputRunnableA(this), 50L);
        // Loaded once from baseContext and shared between starts.
        if (this.scaleAnimation == null) {
            this.scaleAnimation = AnimationUtils.loadAnimation(this.baseContext,
                                                               R.anim.infinit_reverse_scale_animation);
        }

        LessonDetailBinding binding = this.binding;
        if (binding == null) {
            k.o.b.g_2.l("binding");
        }

        binding.imgLessonDetailMicrophone.startAnimation(this.scaleAnimation);
    }

    @Override
    public void onRecordingStopped() {
        // The flag is cleared before FocusInputRunnableB is posted, 50 ms later, as in
        // onRecordingStarted.
        this.getViewModel().isRecording = false;
        (new Handler()).postDelayed(new FocusInputRunnableB(this), 50L);
        LessonDetailBinding binding = this.binding;
        if (binding == null) {
            k.o.b.g_2.l("binding");
        }

        // clearAnimation detaches the animation from the view. cancel and reset then return the
        // shared animation to its start, so the next recording scales from the beginning.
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

    /**
     * Sends a dislike or un-dislike for one comment, carrying position along with the request. The
     * job handle overwrites model.likeJob, the same slot likeComment uses, so only the latest like
     * or dislike handle is kept.
     */
    public final void dislikeComment(long commentId, boolean dislike, int position) {
        DisLikeCommentRequest request = new DisLikeCommentRequest(dislike);
        EducationLessonDetailViewModel model = this.getViewModel();
        model.likeJob = f.f.a.e.a.w0(e.p.a.b(model), l.a.h0.c, null,
                                     new DisLikeCommentJob(model, commentId, request, position, null), 2, null);
    }

    /**
     * Does nothing unless i2() passes the availability check. It rebuilds the comment adapter over
     * the emptied list, then requests the comments of selectedLessonId. A null comments list
     * attaches no adapter, but the request still starts.
     */
    public final void loadComments() {
        if (ViewUtils.isActivityAvailable(this.i2())) {
            if (this.comments != null) {
                this.comments.clear();
            }

            if (this.comments != null) {
                ArrayList<Comment> commentList = this.comments;
                k.o.b.g_2.c(commentList);
                CommentAdapter commentAdapter = new CommentAdapter(commentList, this);
                this.commentAdapter = commentAdapter;
                LessonDetailBinding binding = this.binding;
                if (binding == null) {
                    k.o.b.g_2.l("binding");
                }

                binding.commentsRecycler.setAdapter(commentAdapter);
            }

            EducationLessonDetailViewModel model = this.getViewModel();
            long lessonId = this.selectedLessonId;
            f.f.a.e.a.w0(e.p.a.b(model), l.a.h0.c, null, new GetCommentsJob(model, lessonId, null), 2, null);
        }
    }

    /**
     * Same shape as dislikeComment. It also overwrites the shared model.likeJob.
     */
    public final void likeComment(long commentId, boolean like, int position) {
        LikeCommentRequest request = new LikeCommentRequest(like);
        EducationLessonDetailViewModel model = this.getViewModel();
        model.likeJob = f.f.a.e.a.w0(e.p.a.b(model), l.a.h0.c, null,
                                     new LikeCommentJob(model, commentId, request, position, null), 2, null);
    }

    /**
     * Sends one like state for contentId and selectedLessonId together. contentId is unboxed, so
     * it must be non-null.
     */
    public final void likePost(boolean like) {
        LikePostRequest request = new LikePostRequest(like);
        EducationLessonDetailViewModel model = this.getViewModel();
        Long lessonContentId = this.contentId;
        k.o.b.g_2.c(lessonContentId);
        long contentIdValue = lessonContentId;
        long lessonId = this.selectedLessonId;
        f.f.a.e.a.w0(e.p.a.b(model), l.a.h0.c, null,
                     new LikePostCoroutine(model, contentIdValue, lessonId, request, null), 2, null);
    }

    @Override
    public void onCommentLike(Comment comment, int position) {
        // Logged-out users are sent to LoginActivity instead. A null liked value sends nothing.
        if (ViewUtils.isLoggedIn()) {
            Boolean liked = comment.getLiked();
            if (liked != null) {
                boolean wasLiked = liked;
                // cancelLikeJob is called before the new job replaces model.likeJob.
                this.getViewModel().cancelLikeJob();
                // getId is passed to a long parameter, so a null id throws NullPointerException on
                // unboxing. Example: liked true sends LikeCommentRequest(false).
                Long commentId = comment.getId();
                k.o.b.g_2.c(commentId);
                // Toggles the current like state
                likeComment(commentId, !wasLiked, position);
            }
        } else {
            this.y2(new Intent(this.h1(), LoginActivity.class));
        }
    }

    @Override
    public void onCommentDislike(Comment comment, int position) {
        // Same flow as onCommentLike, using getDisliked and the dislike request. A null disliked
        // value sends nothing.
        if (ViewUtils.isLoggedIn()) {
            Boolean disliked = comment.getDisliked();
            if (disliked != null) {
                boolean wasDisliked = disliked;
                this.getViewModel().cancelLikeJob();
                Long commentId = comment.getId();
                k.o.b.g_2.c(commentId);
                // Toggles the current dislike state
                dislikeComment(commentId, !wasDisliked, position);
            }
        } else {
            this.y2(new Intent(this.h1(), LoginActivity.class));
        }
    }

    @Override
    public void onUploadResult(boolean error, String message) {
        // runOnUiThread moves the result to the main thread. When h1() returns null, the result is
        // dropped.
        Activity activity = this.h1();
        if (activity != null) {
            activity.runOnUiThread(new UploadResultRunnable(this, message, error));
        }
    }

    @Override
    public void onRecordingFinished() {
        // Same hand-off as onUploadResult. Without an activity the event is dropped.
        Activity activity = this.h1();
        if (activity != null) {
            activity.runOnUiThread(new RecordingFinishedRunnable(this));
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * This and every callback below only forward their arguments to the matching f2 method, with
     * this fragment first.
     */
    @Override
    public void A0(f.f.a.b.i3.p selectionParameters) {
        f2.u(this, selectionParameters);
    }

    @Override
    public void D0(d2 playbackParameters) {
        f2.i(this, playbackParameters);
    }

    @Override
    public void G0(e2 player, e2.d_2 events) {
        f2.b(this, player, events);
    }

    @Override
    public void I(int value) {
        f2.q(this, value);
    }

    @Override
    public void N(v2 tracksInfo) {
        f2.w(this, tracksInfo);
    }

    @Override
    public void P(boolean value) {
        f2.c(this, value);
    }

    @Override
    public void Q0(b2 error) {
        f2.m(this, error);
    }

    @Override
    public void S(s1 mediaItem, int reason) {
        f2.f(this, mediaItem, reason);
    }

    @Override
    public void U(b2 error) {
        f2.l(this, error);
    }

    @Override
    public void V(e2.b commands) {
        f2.a(this, commands);
    }

    @Override
    public void b() {
        f2.r(this);
    }

    @Override
    public void c1(boolean value) {
        f2.d(this, value);
    }

    @Override
    public void d0(u2 timeline, int reason) {
        f2.t(this, timeline, reason);
    }

    @Override
    public void i(e2.f_2 oldPosition, e2.f_2 newPosition, int reason) {
        f2.p(this, oldPosition, newPosition, reason);
    }

    @Override
    public void j(int value) {
        f2.k(this, value);
    }

    @Override
    public void l(boolean value, int reason) {
        f2.n(this, value, reason);
    }

    @Override
    public void l0(boolean value, int reason) {
        f2.h(this, value, reason);
    }

    @Override
    public void o(boolean value) {
        f2.e(this, value);
    }

    @Override
    public void s(int value) {
        f2.o(this, value);
    }

    @Override
    public void s0(e1 trackGroups, f.f.a.b.i3.n_2 trackSelections) {
        f2.v(this, trackGroups, trackSelections);
    }

    @Override
    public void v0(t1 metadata) {
        f2.g(this, metadata);
    }

    @Override
    public void x0(boolean value) {
        f2.s(this, value);
    }
}
