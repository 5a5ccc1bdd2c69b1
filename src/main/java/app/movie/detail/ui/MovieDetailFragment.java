/*
 * Shows one title's detail page and sends every action through a lazily created
 * MovieDetailViewModel. onViewCreated wires the listeners, subscribes to comment-refresh events
 * and starts loading, while the observers attached in onViewReady feed results back to the views
 * and dialogs. A chosen quality goes to showBuyDialog or to openDownload, which checks the local
 * download record and DownloadManager before playing offline, requesting a link or reopening
 * progress in startVideoDownload. That method sets downloadId and downloadingVideoId, which
 * progressRunnable and downloadCompleteReceiver then share. onDestroy disposes the subscription,
 * stops polling, unregisters the receiver and stops the recorder.
 */
package app.movie.detail.ui;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.others.movie.Episode;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.others.movie.Season;
import com.fennolin.torletra.data.model.others.movie.VideoQuality;
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest;
import com.fennolin.torletra.data.model.remote.request.DisLikeCommentRequest;
import com.fennolin.torletra.data.model.remote.request.DisLikePostRequest;
import com.fennolin.torletra.data.model.remote.request.LikeCommentRequest;
import com.fennolin.torletra.data.model.remote.request.LikePostRequest;
import com.fennolin.torletra.data.model.remote.response.Comment;
import com.fennolin.torletra.data.model.remote.response.ErrorResponse;
import com.fennolin.torletra.data.model.remote.response.SingleVideoQuality;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.common.FullScreenImageActivity;
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import java.util.ArrayList;

import app.di.AppConstants;
import app.di.BackPressable;
import app.di.RxBus;
import app.di.VideoFileManager;
import app.download.audio.AudioRecorderListener;
import app.media.callback.PersonCallback;
import app.model.ItemStats;
import app.player.base.PlayerPlaceholder;
import app.movie.detail.adapter.CommentAdapter;
import app.movie.detail.adapter.MovieEpisodeAdapter;
import app.movie.detail.adapter.SeasonAdapter;
import app.movie.detail.fragment.SeriesMoreEpisodeFragment;
import app.movie.person.detail.observer.MoviePersonFragment;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.BuyContentDialogBinding;
import app.ui.binding.BuyContentResultDialogBinding;
import app.ui.binding.ConfirmBuyDialogBinding;
import app.ui.binding.MainDrawerBinding;
import app.ui.binding.VideoDownloadDialogBinding;
import app.ui.common.PermissionCallback;
import app.video.detail.listener.CommentActionListener;
import app.video.detail.listener.EpisodeSelectionListener;
import app.video.detail.listener.QualitySelectionListener;
import app.video.detail.listener.SeasonSelectionListener;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Detail page of a movie or a series: banner, facts, gallery, cast, seasons and episodes,
 * comments, and the play, favourite, watch-later, like and dislike actions. A title sold per
 * quality is bought and downloaded from the quality drawer instead of streamed.
 * <p>
 * Callers set {@link #contentId} and add the fragment to the home container.
 */
public final class MovieDetailFragment extends HiltFragment implements BackPressable,
        EpisodeSelectionListener, SeasonSelectionListener, QualitySelectionListener, PersonCallback,
        PermissionCallback, CommentActionListener, AudioRecorderListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * The "more" card of the episode row opens all episodes of the season.
     */
    public static final int MORE_CARD_POSITION = 10;
    /**
     * Request code checked in onRequestPermissionsResult; a grant for it requests the download
     * link again, this time with the progress dialog.
     */
    public static final int STORAGE_PERMISSION_REQUEST = 103;
    /**
     * Used both as the delay before the first poll and as the gap between polls, so the percentage
     * changes at most once a second.
     */
    public static final long PROGRESS_INTERVAL_MS = 1000L;

    /**
     * Kotlin's Lazy creates the view model on the first getViewModel call and returns that same
     * instance afterwards, so every method and observer here shares one view model.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class),
            new ViewModelStoreProvider(new ParentFragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    /**
     * Must be set before the view is created: loadContent, the list and like actions, quality
     * loading and the child pages all send it.
     */
    public long contentId;
    /**
     * Assigned in onCreateView; every listener and observer reaches the views through it, and
     * canGoBack tolerates it being null.
     */
    public MainDrawerBinding binding;

    public ArrayList<Comment> comments;
    public CommentAdapter commentAdapter;
    public MovieEpisodeAdapter suggestedAdapter;
    public SeasonAdapter seasonAdapter;

    public Dialog dialog;
    /**
     * Kept in a field so onRequestPermissionsResult can close the purchase result before it starts
     * the download.
     */
    public Dialog resultDialog;
    /**
     * While this dialog is showing, startVideoDownload returns at once; the finish receiver
     * dismisses it.
     */
    public Dialog downloadDialog;
    public ConfirmBuyDialogBinding buyConfirmDialogBinding;
    public VideoDownloadDialogBinding downloadDialogBinding;

    public boolean isLiked;
    public boolean isDisliked;

    /**
     * Index of the season shown in the episode row, as the season list counts it.
     */
    public long seasonNumber;
    /**
     * The DownloadManager id that progressRunnable polls and that the finish receiver compares
     * with; startVideoDownload sets it.
     */
    public long downloadId;
    /**
     * Captured when the progress dialog opens, so the finish receiver deletes the record of the
     * video that was downloading even if movieId has changed since.
     */
    private long downloadingVideoId;
    /**
     * Created on the main looper in startVideoDownload; callbacks on the old handler are removed
     * before it is replaced.
     */
    public Handler progressHandler;
    /**
     * Comments posted or voted on the all-comments page reload the comments here.
     */
    public Disposable commentsRefresh;

    /**
     * Polls DownloadManager for the running download and shows the percentage; it stops once the
     * download is gone from DownloadManager.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            DownloadManager manager = (DownloadManager) ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE);
            // Filtered to the one download; when the query returns no row, nothing reposts the
            // runnable, so polling ends by itself.
            Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
            if (cursor != null && cursor.moveToFirst()) {
                int downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                cursor.close();
                // Once the fragment is detached the percentage is no longer shown, but polling
                // goes on while the row exists.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new ProgressUpdateRunnable(total, downloaded, MovieDetailFragment.this));
                }
                // Each poll schedules the next one, so the loop runs until the row disappears or
                // stopProgressUpdates removes the callback.
                if (progressHandler != null) {
                    progressHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
                }
            } else if (cursor != null) {
                cursor.close();
            }
        }
    };

    /**
     * Drops the record and closes the progress dialog when a download finishes.
     */
    public final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is returned when the broadcast carries no id.
            long finishedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            // Completions of other downloads are ignored, so they neither close this dialog nor
            // unregister the receiver.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction()) && finishedId == downloadId) {
                // With the record gone, the next openDownload for this video reaches the file
                // check and plays the downloaded file.
                getViewModel().deleteLocalRecord(downloadingVideoId);
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
                stopProgressUpdates();
                // The receiver removes itself after the matching completion; unregisterReceiver
                // throws when it is no longer registered, so the catch also covers onDestroy
                // having removed it first.
                try {
                    ViewUtils.context.unregisterReceiver(this);
                } catch (Exception ignored) {
                }
            }
        }
    };

    public final MovieDetailViewModel getViewModel() {
        return (MovieDetailViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = MainDrawerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A transparent scrim keeps the page visible behind the open quality drawer.
        binding.sideDrawer.setScrimColor(getResources().getColor(R.color.transparent, null));
        binding.sideDrawer.addDrawerListener(new DrawerStateListener(this));

        // Each listener holds this fragment and calls back into it; the preview footer's listener
        // is a shared instance with no fragment.
        binding.promoLayout.setOnClickListener(new PlayClickListener(this));
        binding.promoLayout.setOnFocusChangeListener(new PlayFocusChangeListener(this));
        binding.promoFooterLayout.setOnClickListener(VideoPreviewClickListener.INSTANCE);
        binding.promoFooterLayout.setOnFocusChangeListener(new PreviewFocusListener(this));
        binding.favoriteCheckBox.setOnFocusChangeListener(new FavoriteFocusListener(this));
        binding.seeLaterCheckBox.setOnFocusChangeListener(new FolderFocusListener(this));
        binding.favoriteCheckBox.setOnCheckedChangeListener(new FavoriteCheckListener(this));
        binding.seeLaterCheckBox.setOnCheckedChangeListener(new SeeLaterCheckListener(this));
        binding.likeButton.setOnClickListener(new LikeClickListener(this));
        binding.dislikeButton.setOnClickListener(new ToggleClickListener(this));
        binding.headingText.setOnClickListener(new DrawerOpenClickListener(this));
        binding.descriptionText.setOnClickListener(new TabSelectClickListener(this));
        binding.subtitleText.setOnClickListener(new RetryClickListener(this));
        binding.inputField.setOnFocusChangeListener(new ContentFocusBackgroundListener(this));
        binding.logoImage.setOnClickListener(new CommentSubmitClickListener(this));
        binding.searchIcon.setOnClickListener(new RecorderClickListener(this));
        binding.submitButton.setOnClickListener(new OpenPostClickListener(this));
        // The recorder button appears only when AppConstants.isTorletraPackage is true; otherwise
        // it is GONE and takes no space.
        binding.searchIcon.setVisibility(AppConstants.isTorletraPackage ? View.VISIBLE : View.GONE);

        // Kept in commentsRefresh so that onDestroy can dispose of the subscription.
        commentsRefresh = RxBus.subscribe(PlayerPlaceholder.class, new RefreshEventConsumer(this));
        // Starts the first requests; their results arrive through the LiveData observed in
        // onViewReady.
        loadContent();
    }

    @Override
    public void onViewReady() {
        MovieDetailViewModel viewModel = getViewModel();
        // Bound to the view lifecycle, so the observers stop when the view is destroyed and are
        // not stacked when it is recreated.
        viewModel.contentDetail.observe(getViewLifecycleOwner(), new MovieDetailStateObserver(this));
        viewModel.seasons.observe(getViewLifecycleOwner(), new SeasonsObserver(this));
        viewModel.episodes.observe(getViewLifecycleOwner(), new EpisodesObserver(this));
        viewModel.contentActivity.observe(getViewLifecycleOwner(), new FavoriteStateObserver(this));
        viewModel.reportResult.observe(getViewLifecycleOwner(), new AddToListObserver(this));
        viewModel.deleteResult.observe(getViewLifecycleOwner(), new EmptyResponseObserver(this));
        viewModel.comments.observe(getViewLifecycleOwner(), new CommentsObserver(this));
        viewModel.addCommentResult.observe(getViewLifecycleOwner(), new CommentAddedObserver(this));
        viewModel.likePostResult.observe(getViewLifecycleOwner(), new LikePercentObserver(this));
        viewModel.disLikePostResult.observe(getViewLifecycleOwner(), new DisLikeObserver(this));
        viewModel.likeCommentResult.observe(getViewLifecycleOwner(), new CommentLikeObserver(this));
        viewModel.unlikeCommentResult.observe(getViewLifecycleOwner(), new CommentReactionObserver(this));
        viewModel.likeState.observe(getViewLifecycleOwner(), new LikeStateObserver(this));
        viewModel.dislikeState.observe(getViewLifecycleOwner(), new DislikeStateObserver(this));
        viewModel.videoQualities.observe(getViewLifecycleOwner(), new VideoQualityObserver(this));
        viewModel.buyContentResult.observe(getViewLifecycleOwner(), new BuyResultObserver(this));
        viewModel.downloadMessage.observe(getViewLifecycleOwner(), new DownloadLinkObserver(this));
    }

    /**
     * Loads the title and, for a signed-in user, whether it is in the favourite and watch-later
     * lists. Offline nothing is requested.
     */
    public final void loadContent() {
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            getViewModel().loadContentDetail(contentId);
            if (ViewUtils.isLoggedIn()) {
                getViewModel().loadContentActivity(contentId);
            }
        }
    }

    /**
     * The comments belong to the post of the title, whose id the view model keeps as contentId.
     */
    public final void loadComments() {
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            getViewModel().loadComments(getViewModel().contentId);
        }
    }

    public final void cancelPendingRequest() {
        getViewModel().cancelRequest();
    }

    /**
     * Qualities of the current episode, for the quality drawer.
     */
    public final void loadQualityInfo() {
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            MovieDetailViewModel viewModel = getViewModel();
            // posterUrl serves as the title throughout this page, as in playOffline's
            // argMovieName. The heading reads, e.g., the title with season 2 and episode 5.
            binding.errorText.setText(String.format(getString(R.string.movie_detail_quality_select_titles),
                    viewModel.posterUrl, seasonNumber, viewModel.episodeIndex));
            viewModel.loadEpisodeQualities(contentId, viewModel.seasonId, viewModel.episodeId);
        }
    }

    /**
     * Asks for the download link of the chosen quality (movieId); showProgress opens the progress
     * dialog once the download is queued.
     */
    public final void loadVideoContent(boolean showProgress) {
        MovieDetailViewModel viewModel = getViewModel();
        // showProgress is carried in the view model's isLiked field, not as an argument of the
        // link request.
        viewModel.isLiked = showProgress;
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            // autoPlay marks series content, as in showBuyDialog where it picks the episode image.
            // The episode link needs the season and episode ids, and a movie link needs only the
            // quality id, movieId.
            if (viewModel.autoPlay) {
                viewModel.loadEpisodeDownloadLink(contentId, viewModel.seasonId, viewModel.episodeId, viewModel.movieId);
            } else {
                viewModel.loadMovieDownloadLink(contentId, viewModel.movieId);
            }
        }
    }

    public final void addToList(String action) {
        getViewModel().addContentActivity(contentId, new ContentActivityRequest(action));
    }

    public final void removeFromList(String action) {
        getViewModel().removeContentActivity(contentId, new ContentActivityRequest(action));
    }

    /**
     * Delegates straight to addToList, so both send the same add request.
     */
    public final void likeContentActivity(String action) {
        addToList(action);
    }

    /**
     * Removes, whatever the name suggests: it delegates to removeFromList.
     */
    public final void postContentActivity(String action) {
        removeFromList(action);
    }

    public final void setLike(boolean like) {
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            // The first id is the title, the second is the post id that the view model keeps under
            // the same name contentId.
            getViewModel().likePost(contentId, getViewModel().contentId, new LikePostRequest(like));
        }
    }

    public final void dislikePost(boolean dislike) {
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            getViewModel().dislikePost(contentId, getViewModel().contentId, new DisLikePostRequest(dislike));
        }
    }

    /**
     * Mirror of TabSelectClickListener: the second tab looks selected.
     */
    public final void updateTabStyles() {
        binding.subtitleText.setBackground(getResources().getDrawable(R.drawable.curve50_white, null));
        binding.subtitleText.setTextColor(getResources().getColor(R.color.blue_gray_900, null));
        binding.descriptionText.setBackground(getResources().getDrawable(R.drawable.selector50_blackgray600_blackgray600whitestroke2, null));
        binding.descriptionText.setTextColor(getResources().getColor(R.color.white, null));
    }

    @Override
    public void onSeasonSelected(Season season, int index) {
        MovieDetailViewModel viewModel = getViewModel();
        // A season without an id cannot be loaded, so the click is ignored.
        if (season.getId() == null) {
            return;
        }
        viewModel.seasonId = Long.parseLong(season.getId());
        // Falls back to the 1-based position when the server sends no index: index 0 gives season
        // 1.
        seasonNumber = season.getIndex() != null ? season.getIndex() : index + 1;
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            // Play has no current episode until one is picked from the new season, and the episode
            // row adapter is built again.
            viewModel.currentEpisode = null;
            suggestedAdapter = null;
            viewModel.loadEpisodes(contentId, viewModel.seasonId);
        }
    }

    /**
     * A plain card makes the episode current for Play; the "more" card opens all episodes of the
     * season.
     */
    @Override
    public void onEpisodeSelected(Episode episode, boolean changeSeason, int position) {
        // true comes from the "more" card; no episode becomes current in that case.
        if (changeSeason) {
            SeriesMoreEpisodeFragment fragment = new SeriesMoreEpisodeFragment();
            fragment.contentId = contentId;
            fragment.seasonId = getViewModel().seasonId;
            fragment.seasonNumber = seasonNumber;
            // An empty title is passed when posterUrl is null.
            fragment.seriesTitle = getViewModel().posterUrl != null ? getViewModel().posterUrl : "";
            hideAndAdd(fragment, R.id.homeFragmentContainer);
            return;
        }
        getViewModel().currentEpisode = episode;
        if (episode.getIndex() != null) {
            // When the episode has no index, position keeps its earlier value.
            getViewModel().position = episode.getIndex();
        }
        // Focus moves to the play area, so the next OK on the remote plays the chosen episode.
        binding.promoLayout.requestFocus();
    }

    /**
     * A bought quality is downloaded, or played when its file is already here; an unbought one
     * opens the buy dialog.
     */
    @Override
    public void onQualitySelected(SingleVideoQuality quality) {
        // The drawer closes first, even when the quality turns out to have no usable video.
        binding.sideDrawer.closeDrawer(GravityCompat.END);
        VideoQuality video = quality.getVideo();
        if (video == null || video.getId() == null) {
            app.snap.ToastMessages.helper.showUnsuccessfulToastDefaults(getString(R.string.movie_detail_video_quality_id_does_not_exist));
            return;
        }
        MovieDetailViewModel viewModel = getViewModel();
        viewModel.selectedQuality = video;
        viewModel.movieId = video.getId();
        // A missing size is stored as 0.
        viewModel.fileSize = video.getSize() != null ? video.getSize() : 0L;
        // isBuyed is a nullable Boolean; null counts as not bought and opens the buy dialog.
        if (Boolean.TRUE.equals(quality.isBuyed())) {
            if (ViewUtils.checkStoragePermission(requireActivity())) {
                openDownload(video.getId());
            }
        } else {
            showBuyDialog(quality);
        }
    }

    /**
     * Picks up a download of the video: a finished file plays offline, a failed or vanished one is
     * cleaned up and fetched again, a running one shows its progress.
     */
    public final void openDownload(long videoId) {
        MovieDetailViewModel viewModel = getViewModel();
        // In this record, startTime holds the DownloadManager id of the download, not a time; it
        // is used below as recordDownloadId.
        ItemStats record = TorleTraDatabase.Companion.getInstance().videoDownloadDao().getByVideoId(videoId);
        // With no record, or one without an id, the file on disk decides between offline play and
        // requesting a fresh download link.
        if (record == null || record.startTime == null) {
            if (VideoFileManager.getInstance().hasVideo(String.valueOf(videoId))) {
                playOffline(videoId);
            } else {
                loadVideoContent(true);
            }
            return;
        }
        long recordDownloadId = record.startTime;
        DownloadManager manager = (DownloadManager) ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(recordDownloadId));
        // A missing row counts as failed, so a download removed from DownloadManager is cleaned up
        // and started again.
        int status = DownloadManager.STATUS_FAILED;
        if (cursor.moveToFirst()) {
            status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        }
        cursor.close();
        // A finished download drops both the record and the DownloadManager entry. The second
        // openDownload then finds no record and plays the file if VideoFileManager has it, or else
        // requests the link.
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            viewModel.deleteLocalRecord(videoId);
            viewModel.removeDownload(recordDownloadId);
            openDownload(videoId);
        } else if (status == DownloadManager.STATUS_FAILED) {
            viewModel.deleteLocalRecord(videoId);
            viewModel.removeDownload(recordDownloadId);
            // A failed download also reports a view of the video before openDownload tries again.
            viewModel.trackVideoView(String.valueOf(videoId));
            openDownload(videoId);
        } else {
            // Pending, running or paused: no new download starts, and the progress dialog reopens
            // on the existing id.
            startVideoDownload(recordDownloadId);
        }
    }

    public final void playOffline(long videoId) {
        Intent intent = new Intent(requireActivity(), PlayerActivity.class);
        // posterUrl goes out as the name and contentTitle as the image, just as showBuyDialog
        // loads contentTitle as an image.
        intent.putExtra("argMovieName", getViewModel().posterUrl);
        intent.putExtra("argMovieImage", getViewModel().contentTitle);
        intent.putExtra("loadVideoOffline", true);
        intent.putExtra("offlineVideoUri", VideoFileManager.getInstance().findVideoPath(String.valueOf(videoId)));
        startActivityKeepFocus(intent);
    }

    /**
     * Shows the video, its size and price; OK goes on to the purchase checks.
     */
    public final void showBuyDialog(SingleVideoQuality quality) {
        Dialog buyDialog = new Dialog(requireActivity());
        buyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        BuyContentDialogBinding buyBinding = BuyContentDialogBinding.inflate(requireActivity().getLayoutInflater());
        buyDialog.setContentView(buyBinding.rootView);
        sizeDialog(buyDialog);
        // The dialog is shown only while the activity is not finishing; its views are still filled
        // in either way.
        if (!requireActivity().isFinishing()) {
            buyDialog.show();
        }
        MovieDetailViewModel viewModel = getViewModel();
        VideoQuality video = quality.getVideo();
        buyBinding.videoName.setText(viewModel.posterUrl);
        // For series content the episode image is shown, otherwise contentTitle; a failed or
        // missing load shows the placeholder.
        Glide.with(buyBinding.rootView.getContext())
                .load(viewModel.autoPlay ? viewModel.episodeImageUrl : viewModel.contentTitle)
                .override(AppConstants.maxIconSize, AppConstants.maxBannerSize)
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(buyBinding.image);
        StringBuilder info = new StringBuilder(video.getName() != null ? video.getName() : "");
        if (video.getSize() != null) {
            info.append(" (").append(String.format(getString(R.string.movie_detail_size_with_title), ViewUtils.formatFileSize(video.getSize()))).append(")");
        }
        buyBinding.videoInfo.setText(info.toString());
        // A VAT of 9 gives "%9" in the price title; no VAT gives an empty string.
        buyBinding.priceTitle.setText(String.format(getString(R.string.price_with_tax), video.getVat() != null ? "%" + video.getVat() : ""));
        // priceWithVat is divided by 10 to show toman, e.g. 150000 becomes 15000 before
        // formatPrice; integer division drops any remainder.
        buyBinding.price.setText(video.getPriceWithVat() != null
                ? String.format(getString(R.string.toman_with_price), ViewUtils.formatPrice(String.valueOf(video.getPriceWithVat() / 10)))
                : "");
        // Cancel gets the first focus, so pressing OK straight away dismisses instead of buying.
        buyBinding.btnCancel.requestFocus();
        buyBinding.btnCancel.setOnClickListener(new DismissDialogClickListener(buyDialog));
        buyBinding.btnOk.setOnClickListener(new QualityPickClickListener(buyDialog, this, quality));
    }

    /**
     * 200 offers the download; 402 the wallet and 403 the profile, both with the server's message.
     */
    public final void showBuyResultDialog(Integer status, ErrorResponse error) {
        resultDialog = new Dialog(requireActivity());
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        BuyContentResultDialogBinding resultBinding = BuyContentResultDialogBinding.inflate(requireActivity().getLayoutInflater());
        resultDialog.setContentView(resultBinding.rootView);
        sizeDialog(resultDialog);
        if (!requireActivity().isFinishing()) {
            resultDialog.show();
        }
        // A null status counts as 0 and ends in the generic failure branch, which has no action
        // button.
        int code = status != null ? status : 0;
        if (code == 200) {
            resultBinding.statusImage.setImageResource(R.drawable.ic_successful);
            resultBinding.title.setText(getString(R.string.movie_detail_success_buy_title));
            // On success, the message says whether storage permission still has to be granted
            // before the download.
            boolean granted = ContextCompat.checkSelfPermission(requireActivity(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            resultBinding.message.setText(getString(granted ? R.string.movie_detail_success_buy : R.string.movie_detail_success_buy_give_permission));
            resultBinding.message.setTextColor(getResources().getColor(R.color.green, null));
            resultBinding.message.setVisibility(View.VISIBLE);
            resultBinding.btnOk.setText(getString(R.string.movie_detail_download_btn));
            resultBinding.btnOk.setVisibility(View.VISIBLE);
            resultBinding.btnOk.setOnClickListener(new ConfirmBuyClickListener(this));
        } else {
            // The failure text comes from the server; when there is none, the message row is
            // hidden.
            if (error != null && error.getMessage() != null) {
                resultBinding.message.setText(error.getMessage());
                resultBinding.message.setTextColor(getResources().getColor(R.color.red, null));
                resultBinding.message.setVisibility(View.VISIBLE);
            } else {
                resultBinding.message.setVisibility(View.GONE);
            }
            resultBinding.statusImage.setImageResource(R.drawable.ic_fail);
            resultBinding.title.setText(getString(R.string.movie_detail_fail_buy_title));
            if (code == 402) {
                resultBinding.btnOk.setText(getString(R.string.movie_detail_go_to_charge_wallet));
                resultBinding.btnOk.setVisibility(View.VISIBLE);
                resultBinding.btnOk.setOnClickListener(new OpenFragmentClickListener(this));
            } else if (code == 403) {
                resultBinding.btnOk.setText(getString(R.string.movie_detail_go_to_profile));
                resultBinding.btnOk.setVisibility(View.VISIBLE);
                resultBinding.btnOk.setOnClickListener(new HomeNavigateClickListener(this));
            } else {
                // Any other failure code leaves only the cancel button.
                resultBinding.btnOk.setVisibility(View.GONE);
            }
        }
        resultBinding.btnCancel.requestFocus();
        resultBinding.btnCancel.setOnClickListener(new DialogDismissClickListener2(this));
    }

    /**
     * Shows the progress of a queued download; cancel stops it and deletes the file.
     */
    public final void startVideoDownload(long id) {
        // A call while the dialog is up is ignored, so the receiver is not registered again and no
        // second poll loop starts.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            return;
        }
        downloadId = id;
        // movieId is the video id of the chosen quality, which onQualitySelected sets.
        downloadingVideoId = getViewModel().movieId;
        downloadDialog = new Dialog(requireActivity());
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialogBinding = VideoDownloadDialogBinding.inflate(requireActivity().getLayoutInflater());
        downloadDialog.setContentView(downloadDialogBinding.rootLayout);
        sizeDialog(downloadDialog);
        downloadDialog.show();
        downloadDialogBinding.titleText.setText(getString(R.string.movie_detail_dialog_video_is_downloading_title));
        downloadDialogBinding.percentText.setText("0%");
        downloadDialogBinding.downloadProgress.setProgress(0);
        // Registered on ViewUtils.context, the same context that both unregister calls use.
        ViewUtils.context.registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Callbacks on the previous handler are removed before it is replaced, so only one loop
        // polls.
        stopProgressUpdates();
        progressHandler = new Handler(Looper.getMainLooper());
        // The first poll runs one second after the dialog opens; until then the dialog shows 0%.
        progressHandler.postDelayed(progressRunnable, PROGRESS_INTERVAL_MS);
        downloadDialogBinding.closeButton.setOnClickListener(new DialogDismissClickListener(this));
        downloadDialogBinding.cancelButton.setOnClickListener(new ChoiceClickListener(this, id));
    }

    public final void stopProgressUpdates() {
        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressRunnable);
        }
    }

    /**
     * Half the screen wide on a large screen, two thirds otherwise.
     */
    public final void sizeDialog(Dialog target) {
        Window window = target.getWindow();
        // A transparent window background lets the dialog layout's own shape show.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(window.getAttributes());
        // On a 1920-pixel-wide screen a tablet gets 960 and other devices get 1920/3*2 = 1280;
        // dividing first truncates, so a width of 1000 gives 666.
        params.width = ViewUtils.isTablet(requireActivity()) ? ViewUtils.getScreenWidth() / 2 : ViewUtils.getScreenWidth() / 3 * 2;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onPerson(Person person) {
        if (person.getId() == null) {
            return;
        }
        MoviePersonFragment fragment = new MoviePersonFragment();
        fragment.personId = person.getId();
        fragment.currentContentId = contentId;
        hideAndAdd(fragment, R.id.homeFragmentContainer);
    }

    /**
     * Gallery: the images full screen, starting at the one clicked.
     */
    @Override
    public void onPermissionsResult(ArrayList<String> imageUrls, int position) {
        Intent intent = new Intent(requireActivity(), FullScreenImageActivity.class);
        intent.putStringArrayListExtra("imageUrl", imageUrls);
        intent.putExtra("pos", position);
        startActivityKeepFocus(intent);
    }

    @Override
    public void onCommentLike(Comment comment, int position) {
        if (!ViewUtils.isLoggedIn()) {
            startActivityKeepFocus(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        Boolean liked = comment.getLiked();
        // A null liked state gives nothing to toggle; otherwise the request asks for the opposite
        // of the current state.
        if (liked == null || comment.getId() == null || !ViewUtils.isNetworkAvailable(requireContext())) {
            return;
        }
        getViewModel().likeComment(comment.getId(), new LikeCommentRequest(!liked), position);
    }

    @Override
    public void onCommentReply(Comment comment, int position) {
        if (!ViewUtils.isLoggedIn()) {
            startActivityKeepFocus(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Toggles the comment's dislike, whatever the callback name suggests, and checks the same
        // conditions as onCommentLike.
        Boolean disliked = comment.getDisliked();
        if (disliked == null || comment.getId() == null || !ViewUtils.isNetworkAvailable(requireContext())) {
            return;
        }
        getViewModel().dislikeComment(comment.getId(), new DisLikeCommentRequest(!disliked), position);
    }

    @Override
    public void onRecordingStarted() {
        // The view model's flag follows the recorder between the start and stop callbacks.
        getViewModel().isRecording = true;
    }

    @Override
    public void onRecordingStopped() {
        getViewModel().isRecording = false;
    }

    @Override
    public void onRecordingFinished() {
        if (getActivity() != null) {
            // onRecordingFinished can arrive on the recorder's IO thread, so the loader is shown
            // on the UI thread.
            getActivity().runOnUiThread(() -> ViewUtils.show(binding.loader));
        }
    }

    /**
     * The dictated text lands in the comment box; an error is shown as a toast.
     */
    @Override
    public void onUploadResult(boolean error, String message) {
        if (getActivity() != null) {
            // The upload result arrives off the main thread; ShowMessageRunnable does the view
            // work on the UI thread.
            getActivity().runOnUiThread(new ShowMessageRunnable(this, message, error));
        }
    }

    @Override
    public boolean canGoBack() {
        // Back first closes an open quality drawer and returns false so the page stays; with the
        // drawer closed, or no view, the page may go back.
        if (binding != null && binding.sideDrawer.isDrawerOpen(GravityCompat.END)) {
            binding.sideDrawer.closeDrawer(GravityCompat.END);
            return false;
        }
        return true;
    }

    @Deprecated
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for request 103 continues; a denial leaves the result dialog open.
        if (requestCode == STORAGE_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (resultDialog != null && resultDialog.isShowing()) {
                resultDialog.dismiss();
            }
            // true asks for the progress dialog once the download is queued.
            loadVideoContent(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (commentsRefresh != null) {
            commentsRefresh.dispose();
        }
        stopProgressUpdates();
        try {
            // unregisterReceiver throws when the receiver is not registered, for example after it
            // removed itself on completion, so the exception is swallowed.
            ViewUtils.context.unregisterReceiver(downloadCompleteReceiver);
        } catch (Exception ignored) {
        }
        // A voice comment still being recorded stops with the screen, as on the comment list.
        if (getViewModel().audioRecorder != null) {
            getViewModel().audioRecorder.stopIfSilent();
        }
    }
}
