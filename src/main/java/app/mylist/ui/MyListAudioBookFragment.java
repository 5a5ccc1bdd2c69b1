/*
 * Shows two rows of audiobook content, favorites first and playlists second, each with a title
 * label, bound through DualRowBinding in onCreateView. onViewCreated hides all four views,
 * subscribes to MyListRefreshEvent through RxBus and calls refreshContent, which asks the view
 * model for the first page of playlists while the network is available. Requests are observed with
 * the view lifecycle owner; showPlaylists fills the playlist row and keeps the list in playlists.
 * Item clicks in onPosition or the playlist callback add a detail or more-items fragment to the
 * home container, or open LoginActivity for a logged-out user.
 */
package app.mylist.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.my_list.AudioBookAndPodcastContent;
import com.fennolin.torletra.data.model.others.my_list.AudioBookAndPodcastEntity;
import com.fennolin.torletra.data.model.others.my_list.Playlist;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.my_list.viewModel.MyListAudioBookAndPodcastViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.di.BackPressable;
import app.di.RxBus;
import app.home.carousel.AudioBookPodcastAdapter;
import app.home.carousel.PlaylistAdapter;
import app.music.list.MusicMiddleFragment;
import app.mylist.events.MyListRefreshEvent;
import app.news.category.listeners.PositionCallback;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.DualRowBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Lazy;

public final class MyListAudioBookFragment extends HiltPodcastBaseFragment
        implements PositionCallback, BackPressable {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Null until showPlaylists gets a non-empty list; AudioBookEventSubscriber hides the playlist
     * label while it is null or empty.
     */
    public ArrayList<Playlist> playlists;

    public DualRowBinding binding;
    /**
     * Sent to MusicMiddleFragment as favCount after narrowing to int, so values beyond the int
     * range do not survive intact.
     */
    public long totalCount;
    public long pendingRequestId;

    /**
     * Resolved on the first getValue(); the constructor decides which ViewModelStore holds it.
     */
    public final Lazy viewModel;
    public AudioBookPodcastAdapter contentAdapter;
    public PlaylistAdapter playlistAdapter;
    /**
     * Starts empty rather than null; onPosition reads the clicked entry from it by position.
     */
    public ArrayList<AudioBookAndPodcastEntity> audioBooks;

    /**
     * Holds the bus subscriptions taken in onViewCreated, so that onDestroyView and onDestroy can
     * dispose all of them.
     */
    public final HashSet<Disposable> subscriptions;
    /**
     * Page size for both view model requests; because the offset is always 0, only the first 50
     * items are ever requested.
     */
    public final int pageSize;
    public final ArrayList<MusicContentParcelable> favoriteMusic;

    // forceRefresh is TRUE only when bit 1 of flags is set, otherwise null; the passed value is not used.
    public static void refreshContent(MyListAudioBookFragment fragment, Boolean forceRefresh, int flags) {
        Boolean refreshEnabled = null;
        // Example: flags 1 gives 1 & 1 = 1, so TRUE; flags 0 or 2 gives 0, leaving the value null.
        if ((flags & 1) != 0) {
            refreshEnabled = Boolean.TRUE;
        }
        forceRefresh = refreshEnabled;

        // When offline nothing is requested and the rows keep their current state. Otherwise the
        // first page of audiobook playlists goes to PlaylistObserver, which is bound to the view
        // lifecycle.
        if (ViewUtils.isNetworkAvailable(fragment.getActivity())) {
            // Without the 1 bit the value is null and this check throws, so both callers here pass
            // flags 1.
            Intrinsics.checkNotNull(forceRefresh);
            if (forceRefresh) {
                // A row height of -2 equals ViewGroup.LayoutParams.WRAP_CONTENT.
                fragment.getBinding().secondRow.setRowHeight(-2);
                fragment.getBinding().secondRow.setNumRows(1);
                // An empty adapter with a no-op listener replaces the old playlist cards until the
                // request answers.
                fragment.playlistAdapter = new PlaylistAdapter(new ArrayList(), new NoOpPlaylistListener());
                fragment.getBinding().secondRow.setAdapter(fragment.playlistAdapter);
                fragment.getBinding().secondRow.setVisibility(View.VISIBLE);
            }
            ((MyListAudioBookAndPodcastViewModel) fragment.viewModel.getValue())
                    .getMyListPlaylist(fragment.pageSize, 0, CollectionsKt.arrayListOf(new String[]{"audiobook-content"}))
                    .observe(fragment.getViewLifecycleOwner(), new PlaylistObserver(fragment));
        }
    }

    /**
     * Requests the first page of favorite audiobook content and passes it to
     * MyListAudioBookObserver together with list and playlistId; offline it does nothing.
     */
    public final void loadFavorites(ArrayList<Playlist> list,
                                    Boolean refresh,
                                    Long playlistId) {
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            List contentTypes = CollectionsKt.listOf("audiobook-content");

            // refresh must not be null, or checkNotNull throws before any request is made.
            Intrinsics.checkNotNull(refresh);
            if (refresh) {

            }
            ((MyListAudioBookAndPodcastViewModel) viewModel.getValue())
                    .getMyListAudioBookAndPodcast(contentTypes, "favorite", pageSize, 0)
                    .observe(getViewLifecycleOwner(), new MyListAudioBookObserver(this, list, playlistId));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_my_list_audio_book, container, false);

        // i always holds the id currently being looked up, so the exception below names exactly
        // the view that was missing.
        int i = R.id.loaderMyAudioBook;
        LottieAnimationView loadingAnimation = (view.findViewById(i));

        // The nested checks stop at the first missing view and fall through to the throw with i
        // still set to that id.
        if (loadingAnimation != null) {
            i = R.id.rvMyListAudioBook;
            HorizontalGridView firstRow = view.findViewById(i);
            if (firstRow != null) {
                i = R.id.rvMyListAudioBookPlayList;
                HorizontalGridView secondRow = view.findViewById(i);
                if (secondRow != null) {
                    i = R.id.txtMyListAudioBookTitle;
                    CustomTextViewRegular firstLabel2 = view.findViewById(i);
                    if (firstLabel2 != null) {
                        i = R.id.txtMyListPlayListTitle;
                        CustomTextViewRegular secondLabel = view.findViewById(i);
                        if (secondLabel != null) {
                            DualRowBinding dualRowBinding = new DualRowBinding((ConstraintLayout) view,
                                    loadingAnimation,
                                    firstRow,
                                    secondRow,
                                    firstLabel2,
                                    secondLabel);
                            Intrinsics.checkNotNullExpressionValue(dualRowBinding, "inflate(inflater, container, false)");

                            Intrinsics.checkNotNullParameter(dualRowBinding, "<set-?>");
                            // getBinding throws until this assignment has run.
                            binding = dualRowBinding;

                            ConstraintLayout rootLayout = getBinding().rootLayout;
                            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                            return rootLayout;
                        }
                    }
                }
            }
        }

        // Reached only when one of the findViewById calls returned null.
        Resources resources = view.getResources();
        String missingId = resources.getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Disposing here stops refresh events from reaching AudioBookEventSubscriber after the view is
     * gone, since it would touch the stale binding. Clearing keeps the set from growing, because
     * onViewCreated adds a new subscription for each view.
     */
    @Override
    public void onDestroyView() {
        ViewUtils.disposeAll(subscriptions);
        subscriptions.clear();
        super.onDestroyView();
    }

    /**
     * Runs after onDestroyView when a view existed, and then finds the set already cleared. It
     * disposes again to cover a fragment destroyed without that path.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewUtils.disposeAll(subscriptions);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // All labels and rows start GONE; only showPlaylists and the refresh path change their
        // visibility afterwards.
        getBinding().firstLabel.setVisibility(View.GONE);
        getBinding().firstRow.setVisibility(View.GONE);
        getBinding().secondLabel.setVisibility(View.GONE);
        getBinding().secondRow.setVisibility(View.GONE);

        // Stored so onDestroyView can dispose it; each new view takes its own subscription.
        subscriptions.add(RxBus.INSTANCE.subscribe(MyListRefreshEvent.class, new AudioBookEventSubscriber(this)));
        refreshContent(this, null, 1);
    }

    @Override
    public void onPosition(int pos) {
        // Position 10 opens MusicMoreFragment for audiobook content instead of an item.
        if (pos == 10) {
            Bundle bundle = new Bundle();
            bundle.putString("content type", "audiobook-content");
            MusicMoreFragment musicMore = new MusicMoreFragment();

            // The content type reaches MusicMoreFragment through its field and its arguments.
            Bundle fragmentArgs = new Bundle();
            // The key was just put, so the "" fallback only applies if the put is removed.
            String contentType = bundle.getString("content type", "");
            Intrinsics.checkNotNullExpressionValue(contentType, "it.getString(ARG_CONTENT_TYPE, \"\")");
            musicMore.contentType = contentType;
            fragmentArgs.putString("content type", contentType);
            musicMore.setArguments(fragmentArgs);

            hideAndAdd(musicMore, R.id.homeFragmentContainer);
        } else if (ViewUtils.isLoggedIn()) {
            ArrayList<AudioBookAndPodcastEntity> audioBooks = this.audioBooks;
            if (audioBooks != null) {
                // A pos past the end of audioBooks throws IndexOutOfBoundsException; a null
                // content or type does nothing.
                AudioBookAndPodcastContent content = audioBooks.get(pos).getContent();
                if (content != null) {
                    String type = audioBooks.get(pos).getType();
                    if (type != null) {
                        Bundle bundle = new Bundle();
                        Long id = content.getId();
                        // A null content id throws here before anything is navigated to.
                        Intrinsics.checkNotNull(id);
                        bundle.putLong("contentId", id);
                        bundle.putString("contentType", type);
                        bundle.putParcelableArrayList("favMusic", favoriteMusic);
                        bundle.putInt("favPosition", pos);
                        bundle.putInt("favOffset", 0);
                        bundle.putInt("favCount", (int) totalCount);

                        hideAndAdd(MusicMiddleFragment.newInstance(bundle), R.id.homeFragmentContainer);
                    }
                }
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityKeepFocus(intent);
        }
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * The view model lazy takes the store from this fragment: OwnerProvider returns the fragment,
     * and ViewModelStoreProvider reads its ViewModelStore. Creation uses the fragment's default
     * extras, so the view model is scoped to this fragment.
     */
    public MyListAudioBookFragment() {
        OwnerProvider owner = new OwnerProvider(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyListAudioBookAndPodcastViewModel.class), new ViewModelStoreProvider(owner), this::getDefaultViewModelCreationExtras, null);
        this.audioBooks = new ArrayList();

        this.subscriptions = new HashSet();
        this.pageSize = 50;
        this.favoriteMusic = new ArrayList();
    }

    /**
     * Throws instead of returning null if called before onCreateView has set the binding.
     */
    public final DualRowBinding getBinding() {
        DualRowBinding dualRowBinding = this.binding;
        if (dualRowBinding != null) {
            return dualRowBinding;
        }
        // throwUninitializedPropertyAccessException always throws; the following throw null is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Shows the playlist label and row only for a non-empty list; an empty list leaves them as
     * they were, GONE after onViewCreated.
     */
    public final void showPlaylists(final ArrayList<Playlist> items, Long playlistId) {
        if (playlistId != null) {
            playlistId.longValue();

        }
        // The ternary compares to 0, so this branch runs only when items is non-empty.
        if ((items.isEmpty() ? 1 : 0) == 0) {
            getBinding().secondLabel.setVisibility(View.VISIBLE);

            this.playlists = items;
            getBinding().secondRow.setRowHeight(-2);
            getBinding().secondRow.setNumRows(1);
            playlistAdapter = new PlaylistAdapter(items, new PositionCallback() {
                @Override
                public void onPosition(int pos) {
                    // Position 10 opens MyListPlaylistMoreFragment with a content-type list
                    // holding only audiobook-content.
                    if (pos == 10) {
                        Bundle bundle = new Bundle();
                        ArrayList list = new ArrayList();
                        list.add("audiobook-content");
                        bundle.putStringArrayList("content type", list);

                        hideAndAdd(MyListPlaylistMoreFragment.newInstance(bundle), R.id.homeFragmentContainer);
                    } else {
                        // Any other position opens that playlist in MusicMiddleFragment, flagged
                        // with typeIsPlaylist. The captured items are the same list stored in
                        // playlists, and a null id throws.
                        Bundle bundle = new Bundle();
                        Long id = ((Playlist) items.get(pos)).getId();
                        Intrinsics.checkNotNull(id);
                        bundle.putLong("contentId", id);
                        bundle.putString("contentType", ((Playlist) items.get(pos)).getEntityType());
                        bundle.putBoolean("typeIsPlaylist", true);

                        hideAndAdd(MusicMiddleFragment.newInstance(bundle), R.id.homeFragmentContainer);
                    }
                }
            });

            getBinding().secondRow.setAdapter(playlistAdapter);
            getBinding().secondRow.setVisibility(View.VISIBLE);
        }
    }
}
