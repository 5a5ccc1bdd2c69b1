/*
 * Builds the My List music tab. onCreateView binds the views by id. onViewCreated hides every row,
 * subscribes to list-change events and calls setupRows, which starts a playlist fetch in the view
 * model's scope and passes the result to PlaylistsObserver. showPlaylists fills the playlist grid
 * and sends clicks either to MusicMiddleFragment for the chosen playlist or to
 * MyListPlaylistMoreFragment. loadFavorites requests the favorite music list for
 * MyListMusicObserver2. The view model is scoped to this fragment itself.
 */
package app.mylist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.my_list.MusicEntity;
import com.fennolin.torletra.data.model.others.my_list.Playlist;
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.my_list.viewModel.MyListMusicViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.di.BackPressable;
import app.di.RxBus;
import app.news.category.listeners.PositionCallback;
import app.music.list.MusicMiddleFragment;
import app.home.carousel.MusicAdapter;
import app.home.carousel.PlaylistAdapter;
import app.mylist.events.MyListItemHolder;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.HorizontalTextBinding;
import app.mylist.news.coroutine.MusicPlaylistFetchKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Music tab of My List, with a playlist row and a favorites row. Each row loads one page of
 * pageSize items. The RxBus subscriptions are held in disposables and disposed in onDestroyView and
 * onDestroy.
 */
public final class MyListMusicFragment extends HiltMyListMovieFragment implements BackPressable {
    public static final int DEFAULT_POSITION;
    public HorizontalTextBinding binding;
    public long lastPlaylistId;
    public MusicAdapter musicAdapter;
    public ArrayList<MusicEntity> musicEntities = new ArrayList<>();
    /**
     * Null until showPlaylists receives a non-empty list; after that it holds that same list
     * object.
     */
    public ArrayList<Playlist> playlists;
    public PlaylistAdapter playlistAdapter;
    /**
     * Used as the size of both the playlist fetch and the favorites request, and both start at
     * offset 0. With 80 favorites, only one page of 50 is requested.
     */
    public final int pageSize = 50;
    /**
     * Holds the RxBus subscriptions; being a set, it tracks each Disposable once.
     */
    public final HashSet<Disposable> disposables = new HashSet<>();
    /**
     * Resolved on the first getValue from this fragment's own ViewModelStore, through the owner
     * and store lambdas, using this fragment's default creation extras. The null factory producer
     * leaves the fragment's default factory in charge.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyListMusicViewModel.class), new MyListMusicViewModelStoreLambda(new MyListMusicOwnerLambda(this)), this::getDefaultViewModelCreationExtras, null);

    static {
        DEFAULT_POSITION = 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * Valid only after onCreateView has stored the binding; before that, the fallback throws.
     */
    public final HorizontalTextBinding getBinding() {
        HorizontalTextBinding horizontalTextBinding = this.binding;
        if (horizontalTextBinding != null) {
            return horizontalTextBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Only bit 0 of the flags is read, and a set bit resets the playlist row. onViewCreated calls
     * setupRows(this, null, 1). The Boolean parameter is not used.
     */
    public static void setupRows(MyListMusicFragment myListMusicFragment, Boolean bool, int i) {
        // Bit 0 of the flags requests resetting the playlist row before loading
        Boolean resetRows;
        if ((i & 1) != 0) {
            resetRows = Boolean.TRUE;
        } else {
            resetRows = null;
        }
        // Does nothing unless ViewUtils.isNetworkAvailable accepts the fragment state.
        if (ViewUtils.isNetworkAvailable(myListMusicFragment.getActivity())) {
            // With bit 0 clear, resetRows is null and this check throws. Whenever the network
            // check passes, a caller must therefore set bit 0.
            Intrinsics.checkNotNull(resetRows);
            if (resetRows) {
                // The reset puts an empty PlaylistAdapter with NoOpSelectionListener into
                // secondGrid and shows it, so old playlists disappear before the fetch returns.
                myListMusicFragment.getBinding().secondGrid.setRowHeight(-2);
                myListMusicFragment.getBinding().secondGrid.setNumRows(1);
                myListMusicFragment.playlistAdapter = new PlaylistAdapter(new ArrayList<>(), new NoOpSelectionListener());
                myListMusicFragment.getBinding().secondGrid.setAdapter(myListMusicFragment.playlistAdapter);
                myListMusicFragment.getBinding().secondGrid.setVisibility(View.VISIBLE);
            }
            MyListMusicViewModel myListMusicViewModel = (MyListMusicViewModel) myListMusicFragment.viewModel.getValue();
            int size = myListMusicFragment.pageSize;
            Objects.requireNonNull(myListMusicViewModel);
            // A new LiveData is created for each call and filled by MusicPlaylistFetch on the IO
            // dispatcher in the view model's scope. That coroutine is not tied to the view, but
            // the observer below is tied to the view lifecycle.
            MutableLiveData liveData = new MutableLiveData<>();
            BuildersKt.launch(ViewModelKt.getViewModelScope(myListMusicViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> MusicPlaylistFetchKt.MusicPlaylistFetch(liveData, myListMusicViewModel, size, 0, continuation));
            // Each call attaches a new PlaylistsObserver to its own LiveData, so repeated
            // setupRows calls neither share nor replace observers.
            liveData.observe(myListMusicFragment.getViewLifecycleOwner(), new PlaylistsObserver(myListMusicFragment));
        }
    }

    /**
     * Requests the "favorite" list of "music-content" items from offset 0 and passes the playlist
     * response to MyListMusicObserver2. bool must not be null.
     */
    public final void loadFavorites(GetPlayListsResponse response, Boolean bool) {
        // Each call registers a new MyListMusicObserver2, carrying the response passed in, on the
        // LiveData returned by getMyListMusic, tied to the view lifecycle.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            List list = CollectionsKt.listOf("music-content");
            Intrinsics.checkNotNull(bool);
            bool.booleanValue();
            ((MyListMusicViewModel) this.viewModel.getValue()).getMyListMusic(list, "favorite", this.pageSize, 0).observe(getViewLifecycleOwner(), new MyListMusicObserver2(this, response));
        }
    }

    public final void showPlaylists(ArrayList<Playlist> arrayList, Long l) {
        if (l != null) {
            l.longValue();
        }
        // A null or empty list leaves the header text and the grid as they were, which is GONE
        // after onViewCreated, and playlists is not updated.
        if (!(arrayList == null || arrayList.isEmpty())) {
            getBinding().firstText.setVisibility(View.VISIBLE);
            this.playlists = arrayList;
            getBinding().secondGrid.setRowHeight(-2);
            getBinding().secondGrid.setNumRows(1);
            // The callback indexes the list passed to this call, not the playlists field. A later
            // call with another list therefore does not change where an older adapter's clicks
            // lead.
            this.playlistAdapter = new PlaylistAdapter(arrayList, new PositionCallback() {

                @Override // app.news.category.listeners.PositionCallback
                public void onPosition(int i) {
                    // Position 10 opens MyListPlaylistMoreFragment for music content instead of a
                    // playlist, so arrayList is never indexed at 10.
                    if (i == 10) {
                        // The bundle carries a one-element list under the key "content type",
                        // which has a space in it, unlike the camel-case keys used for a single
                        // playlist.
                        Bundle bundle = new Bundle();
                        ArrayList<String> contentTypes = new ArrayList<>();
                        contentTypes.add("music-content");
                        bundle.putStringArrayList("content type", contentTypes);
                        MyListMusicFragment.this.hideAndAdd(MyListPlaylistMoreFragment.newInstance(bundle), R.id.homeFragmentContainer);
                        return;
                    }
                    Bundle bundle2 = new Bundle();
                    // For any other position the playlist needs a non-null id, or checkNotNull
                    // throws. For example, i = 2 opens MusicMiddleFragment with the id and entity
                    // type of arrayList.get(2) and typeIsPlaylist set to true.
                    Long id = ((Playlist) arrayList.get(i)).getId();
                    Intrinsics.checkNotNull(id);
                    bundle2.putLong("contentId", id);
                    bundle2.putString("contentType", ((Playlist) arrayList.get(i)).getEntityType());
                    bundle2.putBoolean("typeIsPlaylist", true);
                    MyListMusicFragment.this.hideAndAdd(MusicMiddleFragment.newInstance(bundle2), R.id.homeFragmentContainer);
                }
            });
            getBinding().secondGrid.setAdapter(this.playlistAdapter);
            getBinding().secondGrid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_my_list_music, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view. If rvMyListMusicPlayList is absent, for example, i is that id when the chain falls
        // through.
        int i = R.id.loaderMyListMusic;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.loaderMyListMusic);
        if (lottieAnimationView != null) {
            i = R.id.rvMyListMusic;
            HorizontalGridView horizontalGridView = (HorizontalGridView) inflate.findViewById(R.id.rvMyListMusic);
            if (horizontalGridView != null) {
                i = R.id.rvMyListMusicPlayList;
                HorizontalGridView horizontalGridView2 = (HorizontalGridView) inflate.findViewById(R.id.rvMyListMusicPlayList);
                if (horizontalGridView2 != null) {
                    i = R.id.txtMyListMusicPlayList;
                    CustomTextViewRegular customTextViewRegular = (CustomTextViewRegular) inflate.findViewById(R.id.txtMyListMusicPlayList);
                    if (customTextViewRegular != null) {
                        i = R.id.txtMyListMusicTitle;
                        CustomTextViewRegular customTextViewRegular2 = (CustomTextViewRegular) inflate.findViewById(R.id.txtMyListMusicTitle);
                        if (customTextViewRegular2 != null) {
                            HorizontalTextBinding horizontalTextBinding = new HorizontalTextBinding((ConstraintLayout) inflate, lottieAnimationView, horizontalGridView, horizontalGridView2, customTextViewRegular, customTextViewRegular2);
                            Intrinsics.checkNotNullExpressionValue(horizontalTextBinding, "inflate(inflater, container, false)");
                            Intrinsics.checkNotNullParameter(horizontalTextBinding, "<set-?>");
                            // The binding is stored before getBinding is first used here, so that
                            // call cannot throw.
                            this.binding = horizontalTextBinding;
                            ConstraintLayout constraintLayout = getBinding().rootLayout;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes whatever the set still holds, such as subscriptions added after the last
        // onDestroyView. The set is not cleared here.
        ViewUtils.disposeAll(this.disposables);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing and then clearing leaves an empty set, so the next onViewCreated starts fresh
        // and onDestroy does not dispose these items again.
        ViewUtils.disposeAll(this.disposables);
        this.disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // All rows stay GONE until data arrives.
        getBinding().firstGrid.setVisibility(View.GONE);
        getBinding().secondText.setVisibility(View.GONE);
        getBinding().firstText.setVisibility(View.GONE);
        getBinding().secondGrid.setVisibility(View.GONE);
        // MyListItemHolder events go to PlaylistsChangedListener until onDestroyView disposes the
        // subscription.
        this.disposables.add(RxBus.INSTANCE.subscribe(MyListItemHolder.class, new PlaylistsChangedListener(this)));
        // Bit 0 is set, so the playlist row is reset before the first fetch. The subscription is
        // added before this call, so events sent while the fetch runs reach
        // PlaylistsChangedListener.
        setupRows(this, null, 1);
    }
}
