/*
 * Lists one music, album, podcast, audiobook, favorites or playlist collection and plays it
 * through a bound MusicAudioService. onCreateView builds the binding, onViewCreated wires
 * listeners and either shows favorites passed in the arguments or starts a fetch chosen by
 * contentType, and onViewReady observes the view model's LiveData. A play request binds to a
 * running service with pendingPlay set, or starts and binds a new one. onServiceConnected then
 * plays clickedPosition and opens the player activity, or loads this list into the existing
 * service, and whichever branch ran, it then observes the service and sets isServiceBound. While
 * unbound, scroll paging advances favOffset toward totalCount.
 */
package app.music.list;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CircleImageView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.music.MusicPlayerMylist;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.binding.MainPlayerBinding;
import app.store.more.fetch.ViewUtils;
import app.di.AppConstants;
import app.di.BackPressable;
import app.music.player.mylist.MylistAdapter;
import app.music.player.favorite.PlaybackProgressListener;
import app.music.favorite.coroutine.GetAlbumCoroutine;
import app.music.favorite.coroutine.GetAudioBookCoroutine;
import app.music.favorite.coroutine.GetFavListCoroutine;
import app.music.favorite.coroutine.GetFavSituationCoroutine;
import app.music.favorite.coroutine.GetMusicInfoCoroutine;
import app.music.favorite.coroutine.GetPodcastCoroutine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Fragment for browsing music/podcast/audiobook/album/playlist lists.
 */
public final class MusicMiddleFragment extends BaseMusicFragment implements ItemClickListener2, BackPressable, PlaybackProgressListener {

    /**
     * Zero doubles as the starting value of retryCount.
     */
    public static final int INITIAL_MODE = 0;
    public int retryCount = INITIAL_MODE;
    /**
     * Index into the view model's items that the next connection plays. togglePlayback sets it to
     * startPosition and onItemClick to the clicked row, and both branches of onServiceConnected
     * read it.
     */
    public int clickedPosition;
    /**
     * Index of the item whose name, first agent and image fill the header, and where the list
     * first scrolls. It comes from favPosition for favorites and is 0 otherwise, and it must index
     * into the view model's items whenever showContent runs.
     */
    public int startPosition;
    /**
     * Identifies the list. It is sent to the player activity, stored as the service's playlistId
     * and sent as playListId to a new service, and passed as the id to the playlist, music, album,
     * audiobook and podcast fetches.
     */
    public long contentId;
    /**
     * Compared against exact "-content" type strings throughout. The empty default matches none of
     * them, so a list that is neither favorites nor a playlist starts no fetch in onViewCreated,
     * and loadContentByType sends an empty type list for it.
     */
    public String contentType = "";
    public long tabId;
    public long sectionId;
    /**
     * Stays true until the first playback request reaches a bound service. It picks which branch
     * of onServiceConnected runs.
     */
    public boolean isFirstLaunch = true;
    /**
     * True only after onServiceConnected has finished its setup, and false again after
     * onServiceDisconnected. Play, pause, resume and scroll paths check it before touching
     * musicService.
     */
    public boolean isServiceBound;
    /**
     * Set when bindService is called, not when the connection arrives, so onDestroy unbinds even a
     * binding whose callback never came.
     */
    private boolean bindRegistered;
    /**
     * True only when the arguments carried favMusic. It selects favorite paging on scroll and is
     * passed to the service and to the player activity.
     */
    public boolean isFavList;
    /**
     * A one-shot request for onResume to open the bookmark drawer; onResume consumes it.
     */
    public boolean showBookmarksOnResume;
    public boolean isLoading;
    /**
     * Offset of the last page requested while no service is bound. For favorites it starts at
     * favOffset from the arguments, and it is handed to the service as its offset both on start
     * and on a pending load.
     */
    public int favOffset;
    /**
     * Copied into the service's isFavorite field when a pending list is loaded; no other code in
     * this class reads it.
     */
    public boolean shuffleEnabled;
    public final String pausedState = "paused";
    public final String playingState = "playing";
    /**
     * Always holds one of the two strings above: playingState after playback starts here,
     * pausedState after showPlayButton.
     */
    public String currentState = pausedState;
    /**
     * Set only when binding to a service that is already running, and cleared once
     * onServiceConnected has loaded this list into it.
     */
    public boolean pendingPlay;
    public long pendingContentId;
    public boolean isPlaylist;
    /**
     * Non-null only when the arguments held favMusic. onViewCreated then pushes it into the view
     * model and shows it with no network request.
     */
    public ArrayList<MusicContentParcelable> favoriteMusicList;
    /**
     * Assigned in onCreateView. Every method that reads it, the service callback and the scroll
     * listener included, needs the fragment's view to exist.
     */
    public MainPlayerBinding binding;
    /**
     * Taken from the binder on each connection. Outside the connection callback it is read only
     * behind an isServiceBound check.
     */
    public MusicAudioService musicService;
    public Handler handler;
    public Runnable progressRunnable;
    /**
     * Step added to favOffset each time the list scrolls to its end while no service is bound.
     */
    public int pageSize = 50;
    /**
     * Created by showContent. onServiceConnected's first-launch branch, refreshAdapter and
     * onResume dereference it, so the list must have been shown before they run.
     */
    public MusicListAdapter adapter;
    public ArrayList<MusicPlayerMylist> playlists;
    /**
     * 1 until a favorites bundle supplies favCount or a list's first page gives the server's count.
     * It caps paging in showContent and is the count shown in the header and sent to the service.
     */
    public int totalCount = 1;
    /**
     * onProgressChanged dereferences it, so it must be assigned before any progress callback
     * arrives.
     */
    public MylistAdapter myListAdapter;
    public boolean isPaginationDone;
    /**
     * While false, unbound scroll paging stops without moving favOffset.
     */
    public boolean canLoadMore = true;

    /** Creates this fragment with the supplied initialization parameters. */
    public static MusicMiddleFragment newInstance(Bundle param1) {
        // Fills the fields straight from param1 and stores a copy of param1 as the arguments.
        // onCreate later reads the same keys again from that copy, so both paths set the same
        // values.
        MusicMiddleFragment fragment = new MusicMiddleFragment();
        // The copy becomes the arguments, so later changes to the caller's bundle do not reach
        // this fragment.
        Bundle args = new Bundle(param1);
        fragment.contentId = param1.getLong("contentId", 0L);
        String contentTypeStr = param1.getString("contentType", "");
        fragment.contentType = contentTypeStr;
        fragment.tabId = param1.getLong("tabId", 0L);
        fragment.sectionId = param1.getLong("sectionId", 0L);
        // favMusic wins over typeIsPlaylist: a bundle with both keys gives a favorites list, and
        // isPlaylist stays false.
        if (param1.containsKey("favMusic")) {
            fragment.favoriteMusicList = param1.getParcelableArrayList("favMusic");
            fragment.startPosition = param1.getInt("favPosition");
            fragment.favOffset = param1.getInt("favOffset");
            // Bundle.getInt returns 0 for a missing key. A favorites bundle without favCount
            // therefore leaves totalCount at 0, and then newOffset < totalCount fails for every
            // unbound page.
            fragment.totalCount = param1.getInt("favCount");
            fragment.isFavList = true;
        } else if (param1.containsKey("typeIsPlaylist")) {
            fragment.isPlaylist = param1.getBoolean("typeIsPlaylist", false);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reading the arguments again restores the fields when the framework recreates this fragment
     * through the no-argument constructor, since only the arguments bundle survives that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle param1 = getArguments();
        // With no arguments the fields keep their declared defaults: contentType "", totalCount 1,
        // no favorites list and not a playlist.
        if (param1 == null) return;
        contentId = param1.getLong("contentId", 0L);
        contentType = param1.getString("contentType", "");
        tabId = param1.getLong("tabId", 0L);
        sectionId = param1.getLong("sectionId", 0L);
        if (param1.containsKey("favMusic")) {
            favoriteMusicList = param1.getParcelableArrayList("favMusic");
            startPosition = param1.getInt("favPosition");
            favOffset = param1.getInt("favOffset");
            totalCount = param1.getInt("favCount");
            isFavList = true;
        } else if (param1.containsKey("typeIsPlaylist")) {
            isPlaylist = param1.getBoolean("typeIsPlaylist", false);
        }
    }

    public final Lazy viewModelDelegate;

    /**
     * The view model is not created here. createViewModelLazy builds it on the first getViewModel
     * call, which must come after the fragment is attached so that its store and extras exist.
     */
    public MusicMiddleFragment() {
        // The fragment itself owns the view model store.
        Function0 ownerProducer = () -> this;
        // The store comes from this fragment and the extras from its defaults. The null factory
        // producer leaves the default factory in use.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MusicMiddleViewModel.class), () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore(), this::getDefaultViewModelCreationExtras, null);
    }

    /** Returns the lazily created view model. */
    public MusicMiddleViewModel getViewModel() {
        // After the first call, every call returns the same instance from the lazy holder.
        return (MusicMiddleViewModel) viewModelDelegate.getValue();
    }

    /**
     * A back press while the end drawer is open only closes the drawer and returns false, so the
     * caller stays; the next press returns true.
     */
    @Override
    public boolean canGoBack() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
            return false;
        }
        return true;
    }


    /**
     * When dur is true, pos and duration go to the view model as a bookmark add, and when it is
     * false as a removal. The loader is hidden and myListAdapter is made unclickable before the
     * network check, so an offline call still changes both but sends nothing.
     */
    @Override
    public void onProgressChanged(long pos, long duration, boolean dur) {
        LottieAnimationView bookmarkLoader = binding.loaderAnimation;
        ViewUtils.hide(bookmarkLoader);
        myListAdapter.clickable = false;
        if (dur) {
            boolean allowed = ViewUtils.isNetworkAvailable(requireActivity());
            if (allowed) {
                getViewModel().addItemToBookmark(pos, duration);
            }
        } else {
            boolean allowed = ViewUtils.isNetworkAvailable(requireActivity());
            if (allowed) {
                getViewModel().removeFromBookmarks(pos, duration);
            }
        }
    }


    /**
     * Does nothing until the service is bound, since musicService may not exist yet.
     */
    public void showPlayButton() {
        if (!isServiceBound) return;
        currentState = pausedState;
        // Pausing goes through the player first, and then through the service's pausePlayback
        // after the buttons have swapped.
        musicService.getPlayer().setPlayWhenReady(false);
        binding.thumbImage.setVisibility(View.VISIBLE);
        binding.coverImage.setVisibility(View.GONE);
        // The pause button is about to become GONE and so can no longer hold focus. Moving focus
        // to play keeps the D-pad on the control.
        binding.thumbImage.requestFocus();
        musicService.pausePlayback();
    }

    /**
     * A logged-out user is sent to login and nothing plays. The first call either binds to a
     * running service or starts one with the view model's items. Later calls need a bound service
     * and otherwise return silently.
     */
    public void togglePlayback() {
        // Login is checked on every press. On the first launch the service is either already
        // running, in which case it is bound with pendingPlay, or it is started here with the
        // current list.
        boolean logged = ViewUtils.isLoggedIn();
        if (logged) {
            if (isFirstLaunch) {
                // The first play starts at the list's opening item, startPosition.
                clickedPosition = startPosition;
                Class<?> serviceClass = MusicAudioService.class;
                boolean serviceExists = ViewUtils.isServiceRunning(serviceClass);
                if (serviceExists) {
                    // isFirstLaunch is cleared before binding so the connection callback takes the
                    // pendingPlay branch.
                    isFirstLaunch = false;
                    pendingPlay = true;
                    bindMusicService();
                } else {
                    // With startPosition 4, the new service later plays index 4 of the list passed
                    // here once its connection arrives.
                    startPlaybackService(getViewModel().items, totalCount);
                }
            } else {
                boolean serviceConnected = isServiceBound;
                // Until the first connection completes, further presses end here and change
                // nothing.
                if (!(serviceConnected)) return;
                // The progress updater is created once, on the first play after binding.
                if (handler == null) {
                    startProgressUpdates();
                }
                // Resumes the current item where it stopped. Unlike onItemClick, no playAt call
                // changes the position.
                musicService.getPlayer().setPlayWhenReady(true);
                binding.coverImage.setVisibility(View.VISIBLE);
                binding.thumbImage.setVisibility(View.GONE);
                binding.coverImage.requestFocus();
                currentState = playingState;
                musicService.startStatusTicker();
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityKeepFocus(intent);
        }
    }

    /**
     * Uses the same login and first-launch handling as togglePlayback, except that clickedPosition
     * becomes the clicked row pos instead of startPosition.
     */
    @Override
    public void onItemClick(int pos) {
        boolean logged = ViewUtils.isLoggedIn();
        if (logged) {
            if (isFirstLaunch) {
                clickedPosition = pos;
                Class<?> serviceClass = MusicAudioService.class;
                boolean serviceExists = ViewUtils.isServiceRunning(serviceClass);
                if (serviceExists) {
                    isFirstLaunch = false;
                    pendingPlay = true;
                    bindMusicService();
                } else {
                    startPlaybackService(getViewModel().items, totalCount);
                }
            } else {
                boolean serviceConnected = isServiceBound;
                if (!(serviceConnected)) return;
                // With media id "3" playing, a click on pos 3 pauses through showPlayButton, and a
                // click on pos 5 disables the controls and calls playAt(5).
                boolean isPlaying = musicService.getPlayer().isPlaying();
                if (isPlaying) {
                    MediaItem mediaItem = musicService.getPlayer().getCurrentMediaItem();
                    String currentMediaId = mediaItem.mediaId;
                    String mediaIdStr = currentMediaId;
                    // Media ids must be decimal integer strings here, since parseInt throws
                    // NumberFormatException on anything else.
                    int mediaId = Integer.parseInt(mediaIdStr);
                    // A click on the item whose media id equals pos goes to showPlayButton. Any
                    // other item starts playing at pos.
                    if (mediaId == pos) {
                        showPlayButton();
                        return;
                    } else {
                        // Play, pause and like become unclickable before the switch to another
                        // item.
                        disableControls();
                        disableAddButton();
                        musicService.playAt(pos);
                    }
                } else {
                    // While the player is paused, every click plays pos, including a click on the
                    // item that is already current.
                    disableControls();
                    disableAddButton();
                    musicService.playAt(pos);
                }

                // Reached after either playAt call, so the progress updater also starts when
                // playback was begun from a row click.
                if (handler == null) {
                    startProgressUpdates();
                }

                binding.coverImage.setVisibility(View.VISIBLE);
                binding.thumbImage.setVisibility(View.GONE);
                binding.coverImage.requestFocus();
                binding.coverImage.requestFocusFromTouch();
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityKeepFocus(intent);
        }
    }

    @Override
    public void onDestroy() {
        // unbindService throws for a connection that is not registered, so it is called only while
        // a binding is registered.
        if (bindRegistered) {
            requireActivity().unbindService(serviceConnection);
            bindRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * album and music map to music-content, podcast and its parent to podcast-content, and
     * audiobook and its parent to audiobook-content. Any other type sends an empty type list.
     * Nothing is requested while offline.
     */
    public void loadContentByType(Integer offset) {
        // Each connected call builds a new type list, so the request carries at most one type
        // family.
        boolean allowed = ViewUtils.isNetworkAvailable(requireActivity());
        if (allowed) {
            ArrayList<String> types = new ArrayList<>();
            boolean isAlbum = Objects.equals(contentType, "album-content");
            String audioBookParent = "audiobookparent-content";
            String audioBook = "audiobook-content";
            if (isAlbum ? true : Objects.equals(contentType, "music-content")) {
                types.add("music-content");
            } else {
                String podcastContent = "podcast-content";
                boolean isPodcast = Objects.equals(contentType, "podcast-content");
                if (isPodcast ? true : Objects.equals(contentType, "podcastparent-content")) {
                    types.add(podcastContent);
                } else {
                    boolean isAudiobook = Objects.equals(contentType, "audiobook-content");
                    if (isAudiobook ? true : Objects.equals(contentType, audioBookParent)) {
                        types.add(audioBook);
                    }
                }
            }
            if (offset == null) {
                MusicMiddleViewModel viewModel = getViewModel();
                // A null offset continues from the view model. With bookmarkType 50 and pageSize
                // 50 the request starts at 100.
                int bookmarkOffset = viewModel.bookmarkType + viewModel.pageSize;
                viewModel.getAllBookmarks(bookmarkOffset, types);
            } else {
                // An explicit offset skips the view model counters; onResume passes 0 so the
                // bookmark panel starts from the first page.
                getViewModel().getAllBookmarks(offset, types);
            }
        }
    }

    /**
     * A null offset continues from playListId + pageSize. With playListId 0 and pageSize 50 the
     * request starts at 50. Nothing is requested while offline.
     */
    public void loadPlaylist(long playlistId, Integer offset) {
        boolean allowed = ViewUtils.isNetworkAvailable(requireActivity());
        if (allowed) {
            if (offset == null) {
                MusicMiddleViewModel viewModel = getViewModel();
                int playlistOffset = viewModel.playListId + viewModel.pageSize;
                viewModel.getPlayList(playlistId, playlistOffset);
            } else {
                getViewModel().getPlayList(playlistId, offset);
            }
        }
    }

    /**
     * The contentId parameter is used instead of the field. The section recommender is used only
     * when both tabId and sectionId are non-zero, and otherwise contentId drives the first
     * recommender. A null offset continues from recommenderCount + pageSize.
     */
    public void loadPagedContent(long contentId, Integer offset) {
        boolean allowed = ViewUtils.isNetworkAvailable(requireActivity());
        if (allowed) {
            // The section recommender needs both ids. With tabId 7 and sectionId 0 the call falls
            // through to getMusicRecommender1 with the contentId parameter.
            if (tabId != 0L) {
                long sectionId = this.sectionId;
                if (sectionId != 0L) {
                    if (offset == null) {
                        MusicMiddleViewModel viewModel = getViewModel();
                        int recommenderOffset = viewModel.recommenderCount + viewModel.pageSize;
                        viewModel.getMusicRecommender2(tabId, sectionId, recommenderOffset);
                        return;
                    } else {
                        getViewModel().getMusicRecommender2(tabId, sectionId, offset);
                        return;
                    }
                }
            }
            if (offset == null) {
                MusicMiddleViewModel viewModel = getViewModel();
                int recommenderOffset = viewModel.recommenderCount + viewModel.pageSize;
                viewModel.getMusicRecommender1(contentId, recommenderOffset);
            } else {
                getViewModel().getMusicRecommender1(contentId, offset);
            }
        }
    }

    /**
     * One connection object serves every bind call in this class, and onDestroy unbinds that same
     * object.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        // musicService is replaced on every connection. Which branch runs depends on isFirstLaunch
        // and pendingPlay as set by the play paths, and a connection with both false skips to the
        // observer setup.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast holds only for a MusicAudioService.LocalBinder; any other binder throws
            // ClassCastException here.
            MusicAudioService.LocalBinder localBinder = (MusicAudioService.LocalBinder) iBinder;
            musicService = localBinder.getService();

            // Entered only when the service was not yet running, because togglePlayback and
            // onItemClick clear isFirstLaunch before binding to an existing service. So a single
            // connection runs this branch or the pendingPlay branch, not both.
            if (isFirstLaunch) {
                disableControls();
                disableAddButton();
                musicService.playAt(clickedPosition);
                // adapter is created in showContent, so this expects the list to have been shown
                // before the first play request.
                adapter.notifyItemChanged(adapter.selectedPosition = clickedPosition);
                isFirstLaunch = false;
                // The player activity learns which list is playing from these three extras.
                Intent intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("contentId", contentId);
                intent.putExtra("isFavList", isFavList);
                intent.putExtra("isPlaylist", isPlaylist);
                requireActivity().startActivity(intent);

                Handler callbackHandler = new Handler(Looper.getMainLooper());
                // Runs on the main thread one second after the player activity is started.
                callbackHandler.postDelayed(new BindMusicServiceTask(MusicMiddleFragment.this), 1000L);

                // Playback is switched on only after playAt has set the position and the player
                // activity has been started.
                musicService.getPlayer().setPlayWhenReady(true);
                currentState = playingState;
                musicService.startStatusTicker();

                binding.coverImage.setVisibility(View.VISIBLE);
                binding.thumbImage.setVisibility(View.GONE);
                binding.coverImage.requestFocus();
                binding.coverImage.requestFocusFromTouch();
            }

            // The service already holds another list. This replaces it with this fragment's list,
            // fields, and starting position.
            if (pendingPlay) {
                // Equal type strings skip the mapping, and the player activity is never opened for
                // them.
                boolean serviceTypeMatches = Objects.equals(musicService.getContentType(), contentType);
                if (!(serviceTypeMatches)) {
                    // Reduce both content types to their list family before comparing them.
                    String mappedType = contentType;
                    String mappedServiceType = musicService.getContentType();
                    boolean isMusicContent = Objects.equals(musicService.getContentType(), "music-content");
                    if (isMusicContent) {
                        mappedServiceType = "music-content";
                    } else if (Objects.equals(musicService.getContentType(), "album-content")) {
                        mappedServiceType = "music-content";
                    }

                    boolean isCurrentMusicContent = Objects.equals(contentType, "music-content");
                    if (isCurrentMusicContent) {
                        mappedType = "music-content";
                    } else if (Objects.equals(contentType, "album-content")) {
                        mappedType = "music-content";
                    }

                    boolean isPodcastContent = Objects.equals(musicService.getContentType(), "podcast-content");
                    if (isPodcastContent) {
                        mappedServiceType = "podcast-content";
                    } else if (Objects.equals(musicService.getContentType(), "podcastparent-content")) {
                        mappedServiceType = "podcast-content";
                    }

                    boolean isCurrentPodcastContent = Objects.equals(contentType, "podcast-content");
                    if (isCurrentPodcastContent) {
                        mappedType = "podcast-content";
                    } else if (Objects.equals(contentType, "podcastparent-content")) {
                        mappedType = "podcast-content";
                    }

                    boolean isAudioBookContent = Objects.equals(musicService.getContentType(), "audiobook-content");
                    if (isAudioBookContent) {
                        mappedServiceType = "audiobook-content";
                    } else if (Objects.equals(musicService.getContentType(), "audiobookparent-content")) {
                        mappedServiceType = "audiobook-content";
                    }

                    boolean isCurrentAudioBookContent = Objects.equals(contentType, "audiobook-content");
                    if (isCurrentAudioBookContent) {
                        mappedType = "audiobook-content";
                    } else if (Objects.equals(contentType, "audiobookparent-content")) {
                        mappedType = "audiobook-content";
                    }

                    // With the service on "album-content" and this list on "music-content", both
                    // map to "music-content" and no activity opens. With "podcast-content" against
                    // "music-content" they differ and the player activity opens.
                    boolean typesMatch = Objects.equals(mappedType, mappedServiceType);
                    if (!(typesMatch)) {
                        Intent intent = new Intent(getActivity(), MusicPlayerActivity.class);
                        intent.putExtra("contentId", contentId);
                        intent.putExtra("isFavList", isFavList);
                        intent.putExtra("isPlaylist", isPlaylist);
                        requireActivity().startActivity(intent);
                    }
                }

                // The service's list identity and queue are overwritten whether or not the
                // activity was opened.
                MusicAudioService service = musicService;
                ArrayList<MusicContentParcelable> items = getViewModel().items;
                service.isFavList = isFavList;
                service.isPlaylist = isPlaylist;
                service.musicCount = totalCount;
                service.contentType = contentType;
                service.offset = favOffset;
                // Cleared and refilled rather than reassigned, so the service keeps its own list
                // instance.
                service.playbackQueue.clear();
                service.playbackQueue.addAll(items);
                service.needsRecommendation = true;
                service.isFavorite = shuffleEnabled;
                service.playlistId = contentId;
                // These player calls run in this order, and the media items are rebuilt from
                // musicList before the player is told which position to start at.
                service.getPlayer().removeListener(service);
                service.getPlayer().removeMediaItems(0, Integer.MAX_VALUE);
                service.setMediaItems(service.playbackQueue);
                // The service is reattached only after the new items are set, so it misses the
                // callbacks from the teardown but hears about preparation and the seek.
                service.getPlayer().addListener(service);
                service.getPlayer().prepare();
                // The player moves to clickedPosition and starts at 0 ms.
                service.getPlayer().seekTo(clickedPosition, 0L);
                // clickedPosition must index into items. A position past the end of the list
                // cannot be looked up here.
                MediaItem clickedItem = service.getPlayer().getMediaItemAt(clickedPosition);
                // playByType receives the MediaItem that the player now holds at that index.
                service.playByType(clickedItem);
                // Cleared so that a later connection with isFirstLaunch already false takes
                // neither branch.
                pendingPlay = false;
            }

            // Every observer below is tied to the view lifecycle, so the fragment's view must
            // exist when this callback runs. Observers are removed when the view is destroyed.
            MusicAudioService serviceInstance = musicService;
            LiveData currentItemData = serviceInstance.getCurrentItemLive();
            LifecycleOwner source = getViewLifecycleOwner();
            currentItemData.observe(source, new NowPlayingObserver(MusicMiddleFragment.this));

            MusicAudioService transactionSource = musicService;
            LifecycleOwner transactionOwner = getViewLifecycleOwner();
            // MusicTransactionObserver is a shared instance; every other observer here is a new
            // object given this fragment.
            transactionSource.getTransactionLive().observe(transactionOwner, MusicTransactionObserver.INSTANCE);

            MusicAudioService loaderSource = musicService;
            LiveData loadingData = loaderSource.getLoadingLive();
            LifecycleOwner loadingOwner = getViewLifecycleOwner();
            loadingData.observe(loadingOwner, new MusicListLoaderStateObserver(MusicMiddleFragment.this));

            MusicAudioService listSource = musicService;
            LiveData readyData = listSource.getReadyLive();
            LifecycleOwner listOwner = getViewLifecycleOwner();
            readyData.observe(listOwner, new MusicListLoaderObserver(MusicMiddleFragment.this));

            MusicAudioService favoriteSource = musicService;
            LiveData favoriteModelData = favoriteSource.getFavoriteModelLive();
            LifecycleOwner favoriteOwner = getViewLifecycleOwner();
            favoriteModelData.observe(favoriteOwner, new FavoriteStateObserver(MusicMiddleFragment.this));

            MusicAudioService favoriteCheckSource = musicService;
            LiveData favoriteCheckData = favoriteCheckSource.getFavoriteCheckLive();
            LifecycleOwner favoriteCheckOwner = getViewLifecycleOwner();
            favoriteCheckData.observe(favoriteCheckOwner, new ClickableResponseObserver(MusicMiddleFragment.this));

            MusicAudioService playerSetupSource = musicService;
            LiveData playerData = playerSetupSource.getPlayerLive();
            LifecycleOwner playerOwner = getViewLifecycleOwner();
            playerData.observe(playerOwner, new PlayerViewSetupObserver(MusicMiddleFragment.this));

            MusicAudioService listParcelableSource = musicService;
            LiveData parcelableData = listParcelableSource.getParcelableLive();
            LifecycleOwner parcelableOwner = getViewLifecycleOwner();
            parcelableData.observe(parcelableOwner, new MusicListObserver(MusicMiddleFragment.this));

            MusicAudioService linkSource = musicService;
            LiveData linkReadyData = linkSource.getLinkReadyLive();
            LifecycleOwner linkOwner = getViewLifecycleOwner();
            linkReadyData.observe(linkOwner, new ClickableStateObserver(MusicMiddleFragment.this));

            MusicAudioService playbackSource = musicService;
            LiveData playingData = playbackSource.getPlayingLive();
            LifecycleOwner playbackOwner = getViewLifecycleOwner();
            playingData.observe(playbackOwner, new PlaybackResponseObserver(MusicMiddleFragment.this));

            // Set last, so click handlers that check isServiceBound only reach a service whose
            // list and observers are already set up.
            isServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the flag is cleared. musicService keeps pointing at the old service object.
            isServiceBound = false;
        }
    };

    /**
     * Bound through the activity, so onDestroy unbinds through the activity too. BIND_AUTO_CREATE
     * creates the service if it is not running.
     */
    public void bindMusicService() {
        Intent intent = new Intent(requireContext(), MusicAudioService.class);
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Set as soon as bindService is called, so onDestroy unbinds even when the connection
        // never arrived.
        bindRegistered = true;
    }

    /**
     * A null or empty list returns without starting anything, and isFirstLaunch stays true.
     */
    public void startPlaybackService(ArrayList<MusicContentParcelable> list, int count) {
        if (list == null || list.isEmpty()) return;
        Intent intent = new Intent(requireContext(), MusicAudioService.class);
        // Extra keys are matched as exact strings, so the trailing space is part of this key.
        intent.putParcelableArrayListExtra("PARCELABLE_DATA ", list);
        intent.putExtra("content_type", contentType);
        // Both callers pass totalCount as the count.
        intent.putExtra("MUSIC_COUNT", count);
        intent.putExtra("isPlayList", isPlaylist);
        // contentId is sent under playListId for every list, not only for playlists.
        intent.putExtra("playListId", contentId);
        intent.putExtra("isFavList", isFavList);
        intent.putExtra("offset", favOffset);
        // Started before binding, so the service keeps running after this fragment unbinds.
        requireActivity().startService(intent);
        // isFirstLaunch is still true here, so the connection callback takes the first-launch
        // branch and plays clickedPosition.
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        bindRegistered = true;
    }

    /**
     * A non-null handler marks updates as started. Callers check it so that only one updater is
     * posted.
     */
    public void startProgressUpdates() {
        // A Handler with no Looper argument uses the calling thread's looper, so this must be
        // called on the main thread.
        handler = new Handler();
        // The runnable receives this fragment and is kept in progressRunnable next to handler.
        progressRunnable = new ProgressUpdater(this);
        // A zero delay runs the first tick on the next pass of the looper rather than inline.
        handler.postDelayed(progressRunnable, 0L);
    }

    /**
     * Hides the edit panel, the personal list and the empty text, and shows only the playlist
     * container.
     */
    public void showEmptyState() {
        // onResume calls this just before it opens the bookmark drawer.
        binding.infoLayout.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.secondList.setVisibility(View.GONE);
        binding.topBar.setVisibility(View.GONE);
        binding.regularText.setVisibility(View.GONE);
    }

    /**
     * Fills the header from the item at startPosition, attaches a new adapter over the view
     * model's items and wires scroll paging for music, favorites and playlists, then scrolls to
     * startPosition. A user who is logged in and online also gets a favorite-state check for that
     * item.
     */
    public void showContent() {
        // Throws if startPosition is outside items, for example when the list is empty.
        long contentItemId = getViewModel().items.get(startPosition).getId();

        boolean logged = ViewUtils.isLoggedIn();
        // When not logged in, the login screen opens, but the rest of the method still fills the
        // header and list.
        if (logged) {
            boolean allowed = ViewUtils.isNetworkAvailable(requireActivity());
            if (allowed) {
                MusicMiddleViewModel viewModel = getViewModel();
                // The coroutine runs in the view model's scope on the main dispatcher, so it ends
                // when the view model is cleared, not when the view is destroyed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetFavSituationCoroutine(viewModel, contentItemId).invoke(continuation));
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityKeepFocus(intent);
        }

        // Podcast and audiobook types show the audio count string. Everything else shows the music
        // count string.
        boolean isPodcast = Objects.equals(contentType, "podcast-content")
                || Objects.equals(contentType, "podcastparent-content")
                || Objects.equals(contentType, "audiobook-content")
                || Objects.equals(contentType, "audiobookparent-content");
        if (isPodcast) {
            TextView txtMusicCount = binding.subtitleText;
            txtMusicCount.setText(getString(R.string.music_audio_count, String.valueOf(totalCount)));
        } else {
            TextView txtMusicCount = binding.subtitleText;
            txtMusicCount.setText(getString(R.string.music_music_count, String.valueOf(totalCount)));
        }

        // Each call creates a new adapter that replaces the one the grid held before.
        adapter = new MusicListAdapter(getViewModel().items, this);
        RecyclerView rvMusicList = binding.gridView;
        rvMusicList.setAdapter(adapter);

        // Captured once for the listener below; its counts are read again on every scroll.
        final RecyclerView.LayoutManager layoutManager = binding.gridView.getLayoutManager();
        VerticalGridView rvMusicList2 = binding.gridView;
        // One column makes the grid behave as a plain vertical list.
        rvMusicList2.setNumColumns(1);

        // Paging is wired only for plain music-content, favorites and playlists. Other types show
        // a single page.
        boolean shouldAddScrollListener = Objects.equals(contentType, "music-content")
                || isFavList
                || isPlaylist;
        if (shouldAddScrollListener) {
            RecyclerView rvMusicList3 = binding.gridView;
            rvMusicList3.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls (dy > 0) can ask for the next page.
                    if (dy <= 0) return;
                    // Both counts come from the layout manager: the children currently attached
                    // and the adapter's full item count.
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    View focusedChild = layoutManager.getFocusedChild();
                    // Paging follows the focused row, so a scroll with no focused child asks for
                    // nothing.
                    if (focusedChild != null) {
                        int position = recyclerView.getChildAdapterPosition(focusedChild);
                        // With visibleItemCount 8 and totalItemCount 50, focus at position 42 or
                        // later counts as the end.
                        boolean endReached = position + visibleItemCount >= totalItemCount;
                        if (endReached) {
                            boolean isBound = isServiceBound;
                            // With a bound service, paging belongs to the service and favOffset is
                            // left alone.
                            if (isBound) {
                                // A bound service loads its next page only while its
                                // needsRecommendation is true, which a pending list load sets.
                                if (musicService.needsRecommendation) {
                                    musicService.loadNextPage();
                                }
                            } else if (canLoadMore) {
                                // With favOffset 0, pageSize 50 and totalCount 120, requests go
                                // out at 50 and then 100. At 100 the next step gives 150 ≥ 120, so
                                // favOffset rolls back to 100 and no request is made.
                                int currentOffset = favOffset;
                                int nextPageSize = pageSize;
                                int newOffset = currentOffset + nextPageSize;
                                favOffset = newOffset;
                                boolean shouldLoadMore = newOffset < totalCount;
                                if (shouldLoadMore) {
                                    boolean favList = isFavList;
                                    if (favList) {
                                        // Narrowed to one type family: album becomes music,
                                        // audiobook and its parent become audiobook, podcast and
                                        // its parent become podcast. Any other type is sent
                                        // unchanged.
                                        List<String> types2 = Collections.singletonList(contentType);
                                        List<String> types = types2;

                                        boolean isAlbum = Objects.equals(contentType, "album-content");
                                        if (isAlbum) {
                                            types = Collections.singletonList("music-content");
                                        }

                                        boolean isAudiobook = Objects.equals(contentType, "audiobook-content")
                                                || Objects.equals(contentType, "audiobookparent-content");
                                        if (isAudiobook) {
                                            types = Collections.singletonList("audiobook-content");
                                        }

                                        boolean isPodcast = Objects.equals(contentType, "podcast-content")
                                                || Objects.equals(contentType, "podcastparent-content");
                                        if (isPodcast) {
                                            types = Collections.singletonList("podcast-content");
                                        }

                                        MusicMiddleViewModel viewModel = getViewModel();
                                        int pageOffset = favOffset;
                                        List<String> favTypes = types;
                                        // The coroutine gets the narrowed type list, the fixed
                                        // "favorite" value and the offset captured at this step.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetFavListCoroutine(viewModel, favTypes, "favorite", pageOffset).invoke(continuation));
                                    } else {
                                        // These calls pass a null offset, so the request offset
                                        // comes from the view model's own counters. Here favOffset
                                        // only gates against totalCount.
                                        boolean playlist = isPlaylist;
                                        if (playlist) {
                                            long playlistId = contentId;
                                            loadPlaylist(playlistId, null);
                                        } else {
                                            long pagedContentId = contentId;
                                            loadPagedContent(pagedContentId, null);
                                        }
                                    }
                                } else {
                                    // Undo the step so the same check can run again if totalCount
                                    // grows.
                                    favOffset = newOffset - nextPageSize;
                                }
                            }
                        }
                    }
                }
            });
        }

        MusicContentParcelable content;
        // The same item as contentItemId above; the cast expects items to hold
        // MusicContentParcelable objects.
        Object anyObject = getViewModel().items.get(startPosition);
        content = (MusicContentParcelable) anyObject;

        TextView txtMusicName = binding.boldTitleText;
        // The title shows the name of the item at startPosition, not of the list as a whole.
        txtMusicName.setText(content.getName());

        MusicContentParcelable contentDetail = content;
        List<PersonParcelable> agents = contentDetail.getAgents();
        // Only the first agent is shown. With no agents, the artist text keeps whatever it held
        // before.
        if (agents != null && !agents.isEmpty()) {
            PersonParcelable agent = agents.get(0);
            TextView txtMusicArtist = binding.titleText;
            txtMusicArtist.setText(agent.getName());
        }

        // The image of the item at startPosition is center-cropped to a maxIconSize square, with
        // the same placeholder drawable shown while loading and on failure.
        BaseRequestOptions requestBuilder = Glide.with(ViewUtils.context).load(contentDetail.getImageUrl()).centerCrop();
        int imageSize = AppConstants.maxIconSize;
        RequestBuilder req = (RequestBuilder) requestBuilder.override(imageSize, imageSize);
        req = (RequestBuilder) req.placeholder(R.drawable.ic_placeholder_recycler);
        req = (RequestBuilder) req.error(R.drawable.ic_placeholder_recycler);
        RequestBuilder glideBuilder = req;
        glideBuilder.into(binding.avatarImage);

        LottieAnimationView loaderMusicList = binding.emptyAnimation;
        // The list loader is hidden and the controls are shown only after the adapter and the
        // header are filled.
        ViewUtils.hide(loaderMusicList);

        binding.controlsLayout.setVisibility(View.VISIBLE);

        // Favorites opened at favPosition land on that row, and other lists start at row 0.
        binding.gridView.scrollToPosition(startPosition);
    }

    public void refreshAdapter() {
        // The snapshot is taken before clearing, so the refill stays correct even if adapter.items
        // and the view model's items are the same list.
        ArrayList<MusicContentParcelable> items = new ArrayList<>();
        items.addAll(getViewModel().items);
        getViewModel().items.size();
        adapter.items.size();
        adapter.items.size();
        adapter.items.clear();
        adapter.items.addAll(items);
        // notifyDataSetChanged rebinds every row, since no single changed position is known.
        adapter.notifyDataSetChanged();
    }

    /**
     * Only clickability changes; the button stays visible and keeps its focus state.
     */
    public void disableAddButton() {
        binding.shareButton.setClickable(false);
    }

    /**
     * Covers both transport controls, pause (coverImage) and play (thumbImage).
     */
    public void disableControls() {
        binding.coverImage.setClickable(false);
        binding.thumbImage.setClickable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Each required view is looked up in turn. The first one missing leaves its ID in id,
        // skips all the nesting, and ends in the exception below naming that resource.
        View decorView = inflater.inflate(R.layout.fragment_music_middle, container, false);
        int id = R.id.btnMusicListAddToList;

        // Each lookup is cast to the widget class the binding expects, so a view of another class
        // throws ClassCastException here instead of reaching the missing-view exception.
        AppCompatImageView btnMusicListAddToList = (AppCompatImageView) decorView.findViewById(id);
        if (btnMusicListAddToList != null) {
            id = R.id.btnMusicListLike;
            AppCompatImageView btnMusicListLike = (AppCompatImageView) decorView.findViewById(id);
            if (btnMusicListLike != null) {
                id = R.id.clMusicList;
                ConstraintLayout clMusicList = (ConstraintLayout) decorView.findViewById(id);
                if (clMusicList != null) {
                    id = R.id.clMusicListMusicImage;
                    ConstraintLayout clMusicListMusicImage = (ConstraintLayout) decorView.findViewById(id);
                    if (clMusicListMusicImage != null) {
                        id = R.id.clMusicListMusicInfo;
                        ConstraintLayout clMusicListMusicInfo = (ConstraintLayout) decorView.findViewById(id);
                        if (clMusicListMusicInfo != null) {
                            id = R.id.clMusicListMusicName;
                            ConstraintLayout clMusicListMusicName = (ConstraintLayout) decorView.findViewById(id);
                            if (clMusicListMusicName != null) {
                                id = R.id.clMusicMiddleData;
                                ConstraintLayout clMusicMiddleData = (ConstraintLayout) decorView.findViewById(id);
                                if (clMusicMiddleData != null) {
                                    id = R.id.clMusicMiddlePlaylist;
                                    ConstraintLayout clMusicMiddlePlaylist = (ConstraintLayout) decorView.findViewById(id);
                                    if (clMusicMiddlePlaylist != null) {
                                        id = R.id.cvMusicList;
                                        CardView cvMusicList = (CardView) decorView.findViewById(id);
                                        if (cvMusicList != null) {
                                            id = R.id.drawerLayoutMusicMiddle;
                                            DrawerLayout drawerLayoutMusicMiddle = (DrawerLayout) decorView.findViewById(id);
                                            if (drawerLayoutMusicMiddle != null) {
                                                id = R.id.exoMusicMiddle;
                                                PlayerView exoMusicMiddle = (PlayerView) decorView.findViewById(id);
                                                if (exoMusicMiddle != null) {
                                                    id = R.id.exo_pause;
                                                    AppCompatImageView exo_pause = (AppCompatImageView) decorView.findViewById(id);
                                                    if (exo_pause != null) {
                                                        id = R.id.exo_play;
                                                        AppCompatImageView exo_play = (AppCompatImageView) decorView.findViewById(id);
                                                        if (exo_play != null) {
                                                            id = R.id.fl_play;
                                                            FrameLayout fl_play = (FrameLayout) decorView.findViewById(id);
                                                            if (fl_play != null) {
                                                                id = R.id.imgMusicList;
                                                                CircleImageView imgMusicList = (CircleImageView) decorView.findViewById(id);
                                                                if (imgMusicList != null) {
                                                                    id = R.id.imgMusicMiddleEdit;
                                                                    AppCompatImageView imgMusicMiddleEdit = (AppCompatImageView) decorView.findViewById(id);
                                                                    if (imgMusicMiddleEdit != null) {
                                                                        id = R.id.imgMusicMiddleNew;
                                                                        AppCompatImageView imgMusicMiddleNew = (AppCompatImageView) decorView.findViewById(id);
                                                                        if (imgMusicMiddleNew != null) {
                                                                            id = R.id.llMusicMiddleEdit;
                                                                            LinearLayout llMusicMiddleEdit = (LinearLayout) decorView.findViewById(id);
                                                                            if (llMusicMiddleEdit != null) {
                                                                                id = R.id.llMusicMiddleNew;
                                                                                LinearLayout llMusicMiddleNew = (LinearLayout) decorView.findViewById(id);
                                                                                if (llMusicMiddleNew != null) {
                                                                                    id = R.id.loaderMusicBookmark;
                                                                                    LottieAnimationView loaderMusicBookmark = (LottieAnimationView) decorView.findViewById(id);
                                                                                    if (loaderMusicBookmark != null) {
                                                                                        id = R.id.loaderMusicList;
                                                                                        LottieAnimationView loaderMusicList = (LottieAnimationView) decorView.findViewById(id);
                                                                                        if (loaderMusicList != null) {
                                                                                            id = R.id.progressMusicList;
                                                                                            ProgressBar progressMusicList = (ProgressBar) decorView.findViewById(id);
                                                                                            if (progressMusicList != null) {
                                                                                                id = R.id.rlMiddleEditPlaylist;
                                                                                                LinearLayout rlMiddleEditPlaylist = (LinearLayout) decorView.findViewById(id);
                                                                                                if (rlMiddleEditPlaylist != null) {
                                                                                                    id = R.id.rlMiddlePlaylist;
                                                                                                    RelativeLayout rlMiddlePlaylist = (RelativeLayout) decorView.findViewById(id);
                                                                                                    if (rlMiddlePlaylist != null) {
                                                                                                        id = R.id.rvMusicList;
                                                                                                        VerticalGridView rvMusicList = (VerticalGridView) decorView.findViewById(id);
                                                                                                        if (rvMusicList != null) {
                                                                                                            id = R.id.rvMusicMiddleEditPlaylist;
                                                                                                            RecyclerView rvMusicMiddleEditPlaylist = (RecyclerView) decorView.findViewById(id);
                                                                                                            if (rvMusicMiddleEditPlaylist != null) {
                                                                                                                id = R.id.rvMusicMiddleMyList;
                                                                                                                RecyclerView rvMusicMiddleMyList = (RecyclerView) decorView.findViewById(id);
                                                                                                                if (rvMusicMiddleMyList != null) {
                                                                                                                    id = R.id.scrollViewMusicList;
                                                                                                                    NestedScrollView scrollViewMusicList = (NestedScrollView) decorView.findViewById(id);
                                                                                                                    if (scrollViewMusicList != null) {
                                                                                                                        id = R.id.txtMusicListArtist;
                                                                                                                        CustomTextViewRegular txtMusicListArtist = (CustomTextViewRegular) decorView.findViewById(id);
                                                                                                                        if (txtMusicListArtist != null) {
                                                                                                                            id = R.id.txtMusicListCount;
                                                                                                                            CustomTextViewRegular txtMusicListCount = (CustomTextViewRegular) decorView.findViewById(id);
                                                                                                                            if (txtMusicListCount != null) {
                                                                                                                                id = R.id.txtMusicListName;
                                                                                                                                CustomTextViewBold txtMusicListName = (CustomTextViewBold) decorView.findViewById(id);
                                                                                                                                if (txtMusicListName != null) {
                                                                                                                                    id = R.id.txtMusicMiddleEdit;
                                                                                                                                    CustomTextViewMedium txtMusicMiddleEdit = (CustomTextViewMedium) decorView.findViewById(id);
                                                                                                                                    if (txtMusicMiddleEdit != null) {
                                                                                                                                        id = R.id.txtMusicMiddleEmpty;
                                                                                                                                        CustomTextViewRegular txtMusicMiddleEmpty = (CustomTextViewRegular) decorView.findViewById(id);
                                                                                                                                        if (txtMusicMiddleEmpty != null) {
                                                                                                                                            id = R.id.txtMusicMiddleNew;
                                                                                                                                            CustomTextViewMedium txtMusicMiddleNew = (CustomTextViewMedium) decorView.findViewById(id);
                                                                                                                                            if (txtMusicMiddleNew != null) {
                                                                                                                                                id = R.id.txtMusicMiddleTitle;
                                                                                                                                                CustomTextViewBold txtMusicMiddleTitle = (CustomTextViewBold) decorView.findViewById(id);
                                                                                                                                                if (txtMusicMiddleTitle != null) {
                                                                                                                                                    id = R.id.txtNoMusic;
                                                                                                                                                    CustomTextViewRegular txtNoMusic = (CustomTextViewRegular) decorView.findViewById(id);
                                                                                                                                                    if (txtNoMusic != null) {
                                                                                                                                                        id = R.id.viewMusicList;
                                                                                                                                                        View viewMusicList = decorView.findViewById(id);
                                                                                                                                                        if (viewMusicList != null) {
                                                                                                                                                            id = R.id.viewMusicList2;
                                                                                                                                                            View viewMusicList2 = decorView.findViewById(id);
                                                                                                                                                            if (viewMusicList2 != null) {
                                                                                                                                                                // The root is cast to RelativeLayout, so the
                                                                                                                                                                // layout's root element must be one.
                                                                                                                                                                MainPlayerBinding binding_ = new MainPlayerBinding((RelativeLayout) decorView, btnMusicListAddToList, btnMusicListLike,
                                                                                                                                                                        clMusicList, clMusicListMusicImage, clMusicListMusicInfo, clMusicListMusicName, clMusicMiddleData, clMusicMiddlePlaylist,
                                                                                                                                                                        cvMusicList, drawerLayoutMusicMiddle, exoMusicMiddle, exo_pause, exo_play, fl_play, imgMusicList, imgMusicMiddleEdit,
                                                                                                                                                                        imgMusicMiddleNew, llMusicMiddleEdit, llMusicMiddleNew, loaderMusicBookmark, loaderMusicList, progressMusicList, rlMiddleEditPlaylist, rlMiddlePlaylist,
                                                                                                                                                                        rvMusicList, rvMusicMiddleEditPlaylist, rvMusicMiddleMyList, scrollViewMusicList, txtMusicListArtist, txtMusicListCount, txtMusicListName,
                                                                                                                                                                        txtMusicMiddleEdit, txtMusicMiddleEmpty, txtMusicMiddleNew, txtMusicMiddleTitle, txtNoMusic, viewMusicList, viewMusicList2);
                                                                                                                                                                // binding is assigned before the margin and focus
                                                                                                                                                                // calls, which read through it.
                                                                                                                                                                this.binding = binding_;

                                                                                                                                                                ConstraintLayout clMusicList2 = binding.contentLayout;
                                                                                                                                                                // contentLayout is the view that receives the top
                                                                                                                                                                // margin from setTopMargin.
                                                                                                                                                                setTopMargin(clMusicList2);

                                                                                                                                                                AppCompatImageView thumb = binding.thumbImage;
                                                                                                                                                                // The play button gets initial focus so D-pad input
                                                                                                                                                                // lands on a control.
                                                                                                                                                                requestFocusOn(thumb);

                                                                                                                                                                // Only reached when every required view exists.
                                                                                                                                                                RelativeLayout root = binding.root;
                                                                                                                                                                return root;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the first lookup that returned null.
        String resourceName = decorView.getResources().getResourceName(id);
        // For example, a layout without exo_play ends here with an exception message naming that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires the listeners and drawer, then fills the list from memory for favorites or starts one
     * fetch picked by isPlaylist and contentType.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset on each view creation, so playlists never carry over from an earlier view.
        playlists = new ArrayList<>();

        // Each listener receives this fragment. They are attached before any data loads, so a play
        // press on an empty list reaches startPlaybackService and returns there.
        binding.shareButton.setOnClickListener(new PlayClickListener(this));
        binding.thumbImage.setOnClickListener(new FocusClickListener(this));
        binding.coverImage.setOnClickListener(new FocusTouchClickListener(this));
        binding.bottomBar.setOnClickListener(new OpenContentListener(this));
        binding.topBar.setOnClickListener(new PlaylistClickListener(this));
        binding.backButton.setOnClickListener(new LoginClickListener(this));

        binding.bottomBar.setOnFocusChangeListener(new MusicListFocusListener(this));
        binding.topBar.setOnFocusChangeListener(new FocusChangeListener(this));

        // Locked closed, so swipes cannot open the drawer. onResume and canGoBack work it from
        // code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // A transparent scrim leaves the content behind the open drawer undimmed; getColor is
        // given a null theme.
        binding.drawerLayout.setScrimColor(getResources().getColor(R.color.transparent, null));

        binding.drawerLayout.addDrawerListener(new HomeDrawerListener(this));

        // A favorites list from newInstance is shown at once from memory. Every other source waits
        // for a network response.
        if (favoriteMusicList != null) {
            MusicMiddleViewModel viewModel = getViewModel();
            ArrayList<MusicContentParcelable> items = favoriteMusicList;
            // The items must be in the view model before showContent, which reads them at
            // startPosition.
            viewModel.addItems(items);
            showContent();
        } else {
            // Reached only without a favorites list, so a favorites list never fetches a playlist
            // here.
            boolean playlist = isPlaylist;
            if (playlist) {
                long playlistId = contentId;
                // Playlists always start from offset 0 when the view is created.
                loadPlaylist(playlistId, 0);
            } else {
                // Only music, album, audiobookparent and podcastparent fetch here, and only while
                // connected. Any other type, including plain podcast-content and
                // audiobook-content, starts no request.
                String type = contentType;
                boolean isMusic = Objects.equals(type, "music-content");
                if (isMusic) {
                    long musicId = contentId;
                    boolean allowed = ViewUtils.isNetworkAvailable(requireActivity());
                    if (allowed) {
                        MusicMiddleViewModel viewModel = getViewModel();
                        // Each fetch starts in the view model's scope on the main dispatcher, with
                        // the id captured from contentId.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetMusicInfoCoroutine(viewModel, musicId).invoke(continuation));
                    }
                } else {
                    boolean isAlbum = Objects.equals(type, "album-content");
                    if (isAlbum) {
                        long albumId = contentId;
                        boolean allowed = ViewUtils.isNetworkAvailable(requireActivity());
                        if (allowed) {
                            MusicMiddleViewModel viewModel = getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetAlbumCoroutine(viewModel, albumId).invoke(continuation));
                        }
                    } else {
                        boolean isAudioBook = Objects.equals(type, "audiobookparent-content");
                        if (isAudioBook) {
                            long audioBookId = contentId;
                            boolean allowed = ViewUtils.isNetworkAvailable(requireActivity());
                            if (allowed) {
                                MusicMiddleViewModel viewModel = getViewModel();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetAudioBookCoroutine(viewModel, audioBookId).invoke(continuation));
                            }
                        } else {
                            boolean isPodcast = Objects.equals(type, "podcastparent-content");
                            if (isPodcast) {
                                long podcastId = contentId;
                                boolean allowed = ViewUtils.isNetworkAvailable(requireActivity());
                                if (allowed) {
                                    MusicMiddleViewModel viewModel = getViewModel();
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetPodcastCoroutine(viewModel, podcastId).invoke(continuation));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Network and login are checked once, when the view is ready. The recommender, album,
     * bookmark-removal, content-activity and podcast observers stay unregistered for this view if
     * it was offline at that moment, while the detail, playlist, my-list, audiobook, bookmark-add,
     * like and bookmark-list observers are always registered.
     */
    @Override
    public void onViewReady() {
        MusicMiddleViewModel viewModel = getViewModel();
        LifecycleOwner source = getViewLifecycleOwner();
        viewModel.contentDetailLiveData.observe(source, new MusicContentDetailObserver(this));

        getViewModel().contentDetailRefreshLiveData.observe(getViewLifecycleOwner(), new ContentDetailObserver(this));
        getViewModel().contentDetailUpdateLiveData.observe(getViewLifecycleOwner(), new AudioContentObserver(this));
        getViewModel().playListLiveData.observe(getViewLifecycleOwner(), new PlaylistObserver(this));

        boolean allowed = ViewUtils.isNetworkAvailable(requireActivity());
        if (allowed) {
            getViewModel().musicRecommender1LiveData.observe(getViewLifecycleOwner(), new RecommendsObserver(this));
        }

        boolean allowed2 = ViewUtils.isNetworkAvailable(requireActivity());
        if (allowed2) {
            getViewModel().musicRecommender2LiveData.observe(getViewLifecycleOwner(), new MoreSectionsObserver(this));
        }

        getViewModel().myListMusicLiveData.observe(getViewLifecycleOwner(), new MusicStateObserver(this));
        getViewModel().audioBookLiveData.observe(getViewLifecycleOwner(), new AudioBookObserver(this));

        boolean allowed3 = ViewUtils.isNetworkAvailable(requireActivity());
        if (allowed3) {
            getViewModel().albumLiveData.observe(getViewLifecycleOwner(), new AlbumMusicsObserver(this));
        }

        getViewModel().addBookmarkUnusedLiveData.observe(getViewLifecycleOwner(), new FavoriteStateObserver2(this));
        getViewModel().likeLiveData.observe(getViewLifecycleOwner(), new FavoriteStateObserver3(this));
        getViewModel().addBookmarkLiveData.observe(getViewLifecycleOwner(), new BookmarkResultObserver(this));

        boolean allowed4 = ViewUtils.isNetworkAvailable(requireActivity());
        if (allowed4) {
            getViewModel().removeBookmarkLiveData.observe(getViewLifecycleOwner(), new BookmarkObserver(this));
        }

        // Without a login, the login screen opens each time the view is ready, and
        // contentActivityLiveData is not observed.
        boolean allowed5 = ViewUtils.isLoggedIn();
        if (allowed5) {
            boolean allowed6 = ViewUtils.isNetworkAvailable(requireActivity());
            if (allowed6) {
                getViewModel().contentActivityLiveData.observe(getViewLifecycleOwner(), new ContentActivityObserver(this));
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityKeepFocus(intent);
        }

        boolean allowed7 = ViewUtils.isNetworkAvailable(requireActivity());
        if (allowed7) {
            getViewModel().podcastLiveData.observe(getViewLifecycleOwner(), new PodcastTracksObserver(this));
        }

        // bookmarksLiveData is observed whatever the network state, unlike removeBookmarkLiveData.
        getViewModel().bookmarksLiveData.observe(getViewLifecycleOwner(), new BookmarkPlaylistObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Focus is requested on the list and then on the play button. The later request is the one
        // that sticks.
        VerticalGridView rvMusicList = binding.gridView;
        requestFocusOn(rvMusicList);

        AppCompatImageView exoPlay = binding.thumbImage;
        requestFocusOn(exoPlay);

        // Checks isServiceBound first because musicService is unset before the first connection.
        if (isServiceBound && musicService.getPlayer().isPlaying()) {
            // Only a service that is currently playing triggers the adapter refresh; a paused
            // service leaves the rows as they are.
            adapter.refreshPlayback();
        }

        if (showBookmarksOnResume) {
            // Cleared first, so the bookmark panel opens only on the first resume after the flag
            // is set.
            showBookmarksOnResume = false;
            // The other panels are hidden first, so the drawer opens over the playlist container
            // alone.
            showEmptyState();
            // Bookmarks always reload from offset 0 when the panel opens.
            loadContentByType(0);
            binding.drawerLayout.openDrawer(GravityCompat.END);
            // Focus moves into the opened drawer for D-pad use, and requestFocusFromTouch also
            // takes focus when the device is in touch mode.
            binding.drawerLayout.requestFocus();
            binding.drawerLayout.requestFocusFromTouch();
            LottieAnimationView loaderMusicBookmark = binding.loaderAnimation;
            ViewUtils.hide(loaderMusicBookmark);
        }
    }
}
