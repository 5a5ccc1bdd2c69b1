/*
 * Shows a paged list of comments for one movie, with a text and voice input bar, and sends like
 * and dislike taps to MovieMoreCommentViewModel. onCreateView binds the layout views into a
 * ChatInputBinding. onViewCreated wires up the adapter, the click listeners and
 * LoadMoreScrollListener, then loads the first page, and onViewReady observes the view model's
 * results. Paging state and the recorder with its isLoading flag live on the view model, so
 * RecorderButtonListener and the recorder callbacks here agree on whether a recording is running.
 * Network checks gate each comment request, and like and dislike also need a login.
 */
package app.movie.comment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppConstants;
import app.download.audio.AudioRecorder;
import app.download.audio.AudioRecorderListener;
import app.movie.detail.adapter.CommentAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ChatInputBinding;
import app.video.detail.listener.CommentActionListener;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.fennolin.torletra.data.model.remote.request.DisLikeCommentRequest;
import com.fennolin.torletra.data.model.remote.request.LikeCommentRequest;
import com.fennolin.torletra.data.model.remote.response.Comment;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.movie.comment.viewmodel.MovieMoreCommentViewModel;


import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MovieMoreCommentFragment extends HiltFragment
        implements CommentActionListener, AudioRecorderListener {

    public static final int DEFAULT_ID = 0;

    /**
     * Media id sent with every getComments call.
     */
    public long movieId;

    /**
     * The store owner is this fragment itself, reached through FragmentSupplier and
     * ViewModelStoreSupplier. No factory is passed, so the fragment's default factory applies,
     * which HiltFragment replaces with Hilt's.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieMoreCommentViewModel.class), new ViewModelStoreSupplier(new FragmentSupplier(this)), this::getDefaultViewModelCreationExtras, null);

    public ChatInputBinding binding;

    public CommentAdapter adapter;

    public ArrayList<Comment> comments;

    /**
     * When true, LoadMoreScrollListener stops asking for more pages.
     */
    public boolean endReached;

    /**
     * Total number of comments to reach. LoadMoreScrollListener compares it with the adapter's
     * item count.
     */
    public long itemCount;

    /**
     * Loaded on the first recording start and reused for every later one.
     */
    public Animation micAnimation;

    public final MovieMoreCommentViewModel getViewModel() {
        return (MovieMoreCommentViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_movie_more_comment, container, false);
        // Holds the id of the view being looked up, reported if it is missing.
        int missingId;
        // Each lookup first sets missingId, so a break out of this block reports the view that was
        // missing. Once all eight views are found the method returns from inside the block.
        bind:
        {
            missingId = R.id.btnMovieMoreCommentLoadMore;
            CustomButtonMedium loadMoreButton = (CustomButtonMedium) view.findViewById(R.id.btnMovieMoreCommentLoadMore);
            if (loadMoreButton == null) {
                break bind;
            }
            missingId = R.id.btnMovieMoreCommentSendComment;
            AppCompatImageView sendCommentButton = (AppCompatImageView) view.findViewById(R.id.btnMovieMoreCommentSendComment);
            if (sendCommentButton == null) {
                break bind;
            }
            missingId = R.id.clCommentsBorder;
            ConstraintLayout commentsBorder = (ConstraintLayout) view.findViewById(R.id.clCommentsBorder);
            if (commentsBorder == null) {
                break bind;
            }
            missingId = R.id.edtMovieMoreCommentText;
            CustomSupportEditTextWithoutBorder commentText = (CustomSupportEditTextWithoutBorder) view.findViewById(R.id.edtMovieMoreCommentText);
            if (commentText == null) {
                break bind;
            }
            missingId = R.id.imgMovieMoreCommentMicrophone;
            AppCompatImageView microphone = (AppCompatImageView) view.findViewById(R.id.imgMovieMoreCommentMicrophone);
            if (microphone == null) {
                break bind;
            }
            missingId = R.id.llComments;
            LinearLayout commentsLayout = (LinearLayout) view.findViewById(R.id.llComments);
            if (commentsLayout == null) {
                break bind;
            }
            missingId = R.id.loader;
            LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loader);
            if (loader == null) {
                break bind;
            }
            missingId = R.id.rvMovieMoreCommentComments;
            RecyclerView commentList = (RecyclerView) view.findViewById(R.id.rvMovieMoreCommentComments);
            if (commentList == null) {
                break bind;
            }
            // The layout's root must be a RelativeLayout, or this cast throws. It is passed as the
            // binding's root and also as one of its child fields.
            RelativeLayout rootView = (RelativeLayout) view;
            ChatInputBinding inflate = new ChatInputBinding(rootView, loadMoreButton, sendCommentButton,
                    commentsBorder, commentText, microphone, commentsLayout, loader, commentList, rootView);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
            binding = inflate;
            setTopMargin(binding.footerLayout);
            requestFocusOn(binding.sendIcon);
            ChatInputBinding chatInputBinding = binding;
            RelativeLayout chatInputBinding1 = chatInputBinding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(chatInputBinding1, "binding.root");
            return chatInputBinding1;
        }
        // Reached only through a break, so missingId holds the id whose lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = requireActivity();
        WindowManager windowManager = activity.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        requestFocusOn(binding.messageInput);
        // The adapter starts empty, and pages are added through the view model's comments
        // observer.
        ArrayList<Comment> commentList = new ArrayList<>();
        adapter = new CommentAdapter(commentList, this);
        binding.messageList.setAdapter(adapter);
        // Each listener is given this fragment, so it can reach the binding and the view model.
        binding.messageInput.setOnFocusChangeListener(new InputFocusChangeListener(this));
        binding.attachIcon.setOnClickListener(new SubmitCommentClickListener(this));
        binding.submitButton.setOnClickListener(new ClearInputClickListener(this));
        // The microphone toggles recording: RecorderButtonListener stops the view model's recorder
        // when isLoading is true, and otherwise starts a new one.
        binding.sendIcon.setOnClickListener(new RecorderButtonListener(this));
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        binding.messageList.setLayoutManager(linearLayoutManager);
        // The listener shares this layout manager to read the visible positions.
        binding.messageList.addOnScrollListener(new LoadMoreScrollListener(this, linearLayoutManager));
        // The microphone only appears when AppConstants.isTorletraPackage is set. Otherwise it is
        // GONE and recording cannot start from this screen.
        if (AppConstants.isTorletraPackage) {
            binding.sendIcon.setVisibility(View.VISIBLE);
        } else {
            binding.sendIcon.setVisibility(View.GONE);
        }
        // Starts from the first page, with lastPage reset to 0.
        loadComments(true);
    }

    @Override
    public void onViewReady() {
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and do not touch a stale binding.
        getViewModel().comments.observe(getViewLifecycleOwner(), new CommentsObserver(this));
        getViewModel().addCommentResult.observe(getViewLifecycleOwner(), new AddCommentObserver(this));
        getViewModel().likeCommentResult.observe(getViewLifecycleOwner(), new LikeCommentObserver(this));
        getViewModel().unlikeCommentResult.observe(getViewLifecycleOwner(), new DislikeCommentObserver(this));
    }


    @Override
    public void onCommentLike(Comment comment, int position) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        // A user who is not logged in is sent to LoginActivity and no request is made.
        if (!ViewUtils.isLoggedIn()) {
            startActivityKeepFocus(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        Boolean liked = comment.getLiked();
        // A comment with no liked state is ignored.
        if (liked == null) {
            return;
        }
        boolean request = liked.booleanValue();
        // The pending like or dislike job is cancelled before the new one is stored in fetchJob.
        getViewModel().cancelRequest();
        Long id = comment.getId();
        Intrinsics.checkNotNull(id);
        // Sends the toggled state: a liked comment sends false, and an unliked one sends true.
        likeComment(id, !request, position);
    }

    /**
     * Despite the name, this toggles the dislike state. Example: disliked false leads to
     * dislikeComment(id, true, position).
     */
    @Override
    public void onCommentReply(Comment comment, int position) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        if (!ViewUtils.isLoggedIn()) {
            startActivityKeepFocus(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        Boolean disliked = comment.getDisliked();
        if (disliked == null) {
            return;
        }
        boolean request = disliked.booleanValue();
        getViewModel().cancelRequest();
        Long id = comment.getId();
        Intrinsics.checkNotNull(id);
        dislikeComment(id, !request, position);
    }


    @Override
    public void onRecordingStarted() {
        // isLoading marks a running recording. RecorderButtonListener reads it to choose between
        // stop and start.
        getViewModel().isLoading = true;
        // Handler() posts to the looper of the calling thread, 50 ms later.
        new Handler().postDelayed(new FocusInputRunnable(this), 50L);
        if (micAnimation == null) {
            // Uses the Hilt-wrapped context kept by HiltFragment.
            micAnimation = AnimationUtils.loadAnimation(context,
                    R.anim.infinit_reverse_scale_animation);
        }
        binding.sendIcon.startAnimation(micAnimation);
    }


    @Override
    public void onRecordingStopped() {
        getViewModel().isLoading = false;
        // Same 50 ms delay as in onRecordingStarted.
        new Handler().postDelayed(new FocusInputDelayedRunnable(this), 50L);
        binding.sendIcon.clearAnimation();
        Animation animation = micAnimation;
        // Cancel and reset rewind the shared animation, so the next recording starts it from the
        // beginning.
        if (animation != null) {
            animation.cancel();
        }
        if (micAnimation != null) {
            micAnimation.reset();
        }
    }

    @Override
    public void onDestroy() {
        // Marks the framework's super call as made.
        super.onDestroy();
        // Any recorder still held by the view model is asked to stop when the fragment is
        // destroyed.
        AudioRecorder commentFilter = getViewModel().commentFilter;
        if (commentFilter != null) {
            commentFilter.stopIfSilent();
        }
    }


    @Override
    public void onUploadResult(boolean showAsToast, String text) {
        // When getActivity() returns null the message is dropped without retry.
        Activity activity = getActivity();
        if (activity != null) {
            // runOnUiThread makes the runnable touch views on the main thread, whichever thread
            // the callback arrives on.
            activity.runOnUiThread(new ShowResultRunnable(this, text, showAsToast));
        }
    }



    @Override
    public void onRecordingFinished() {
        // Like showMessage, nothing happens when getActivity() returns null.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new HideLoaderRunnable(this));
        }
    }

    /**
     * Does nothing without a network. clearLast reloads from 0. Otherwise the second argument is
     * lastPage + pageSize, for example lastPage 20 and pageSize 10 request 30.
     */
    public final void loadComments(boolean clearLast) {
        if (!ViewUtils.isNetworkAvailable(getActivity())) {
            return;
        }
        if (clearLast) {
            getViewModel().lastPage = 0;
            MovieMoreCommentViewModel viewModel = getViewModel();
            long mediaId = movieId;
            viewModel.getComments(mediaId, 0);
        } else {
            MovieMoreCommentViewModel viewModel = getViewModel();
            viewModel.getComments(movieId, viewModel.lastPage + viewModel.pageSize);
        }
    }


    public final void likeComment(long commentId, boolean state, int position) {
        if (!ViewUtils.isNetworkAvailable(getActivity())) {
            return;
        }
        // The state is the desired like value after the toggle.
        LikeCommentRequest request = new LikeCommentRequest(state);
        MovieMoreCommentViewModel viewModel = getViewModel();
        Intrinsics.checkNotNullParameter(request, "request");
        // The returned job replaces fetchJob, which cancelRequest acts on before the next like or
        // dislike.
        viewModel.fetchJob = viewModel.likeComment(commentId, request, position);
    }

    public final void dislikeComment(long commentId, boolean state, int position) {
        if (!ViewUtils.isNetworkAvailable(getActivity())) {
            return;
        }
        // The state is the desired dislike value after the toggle.
        DisLikeCommentRequest request = new DisLikeCommentRequest(state);
        MovieMoreCommentViewModel viewModel = getViewModel();
        Intrinsics.checkNotNullParameter(request, "request");
        // Like likeComment, the new job replaces fetchJob.
        viewModel.fetchJob = viewModel.dislikeComment(commentId, request, position);
    }
}
