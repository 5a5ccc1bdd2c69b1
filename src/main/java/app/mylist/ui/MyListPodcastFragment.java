/*
 * Shows the user's podcast playlists and favorite podcasts in the two HorizontalGridViews of a
 * DualHorizontalBinding. onViewCreated hides the four list views, subscribes to MyListFooterModel
 * events on RxBus, and calls loadPodcastContent. loadPodcastContent shows an empty playlist row
 * and observes the playlist request through PodcastLoadObserver. loadFavoritePlaylists requests
 * favorite podcasts and hands the playlists and count to PodcastObserver, and showPlaylists fills
 * the playlist row with a PositionCallback-driven adapter. onPosition turns a selection into a
 * full-list screen, a MusicMiddleFragment, or the login activity. Both requests share one lazily
 * created view model, a page size of 50 and offset 0. RxBus subscriptions are collected in
 * disposables and disposed when the view goes away.
 */
package app.mylist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.HorizontalGridView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.my_list.AudioBookAndPodcastContent;
import com.fennolin.torletra.data.model.others.my_list.AudioBookAndPodcastEntity;
import com.fennolin.torletra.data.model.others.my_list.Playlist;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.my_list.viewModel.MyListAudioBookAndPodcastViewModel;

import app.home.carousel.AudioBookPodcastAdapter;
import app.home.carousel.PlaylistAdapter;
import app.di.BackPressable;
import app.di.RxBus;
import app.music.list.MusicMiddleFragment;
import app.mylist.events.MyListFooterModel;
import app.news.category.listeners.PositionCallback;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.DualHorizontalBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashSet;
import androidx.fragment.app.FragmentViewModelLazyKt;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.collections.CollectionsKt;

/**
 * قطعه‌ای که پادکست‌های مورد علاقه و لیست‌های پخش پادکست کاربر را نمایش می‌دهد.
 */
public final class MyListPodcastFragment extends HiltMyListFragmentBase
        implements PositionCallback, BackPressable {

    public static final int DEFAULT_ROW = 0;

    /**
     * Lazy holder for a MyListAudioBookAndPodcastViewModel scoped to this fragment's own
     * ViewModelStore; it is first resolved by a load call.
     */
    public final Lazy viewModelDelegate;
    /**
     * Read through getBinding, which throws while this is unset; onDestroyView does not clear it.
     */
    public DualHorizontalBinding binding;
    /**
     * First set to an empty adapter by loadPodcastContent, then replaced by showPlaylists when
     * playlists arrive.
     */
    public PlaylistAdapter playlistAdapter;
    public AudioBookPodcastAdapter audioBookAdapter;
    /**
     * Narrowed to int when onPosition builds the "favCount" argument, so values above
     * Integer.MAX_VALUE wrap around.
     */
    public long favoriteCount;
    /**
     * Set only by showPlaylists, and only for a non-empty list.
     */
    public ArrayList<Playlist> playlists;
    /**
     * onPosition indexes this list directly, so a selected position must be below its size.
     */
    public ArrayList<AudioBookAndPodcastEntity> entities;
    public long contentId;

    /**
     * Holds every RxBus subscription made by this fragment; all of them are disposed together in
     * onDestroyView and again in onDestroy.
     */
    public final HashSet<Disposable> disposables;
    /**
     * Used as the page size in both requests, always with offset 0, so at most the first 50 items
     * of each are asked for.
     */
    public final int pageSize;
    /**
     * Passed whole under "favMusic" to MusicMiddleFragment together with the selected position.
     */
    public final ArrayList<MusicContentParcelable> favoriteMusic;

    public MyListPodcastFragment() {
        // Same store-resolution chain as the music fragment: FragmentOwnerGetter returns this
        // fragment and ViewModelStoreGetter returns its ViewModelStore; a null factory producer
        // uses the default factory.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyListAudioBookAndPodcastViewModel.class), new ViewModelStoreGetter(new FragmentOwnerGetter(this)), this::getDefaultViewModelCreationExtras, null);
        entities = new ArrayList();
        disposables = new HashSet();
        pageSize = 50;
        favoriteMusic = new ArrayList();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All four views start hidden. showPlaylists reveals txtItem1 and hList2 only when
        // playlists arrive, so an empty result leaves them hidden.
        getBinding().txtItem2.setVisibility(View.GONE);
        getBinding().hList1.setVisibility(View.GONE);
        getBinding().txtItem1.setVisibility(View.GONE);
        getBinding().hList2.setVisibility(View.GONE);

        // The subscription is stored so onDestroyView can dispose it along with the others.
        disposables.add(RxBus.subscribe(MyListFooterModel.class, new EmptyStateObserver(this)));
        // A mask of 1 sets bit 0, so flag becomes true and the empty playlist row is shown before
        // the request goes out.
        loadPodcastContent(this, null, 1);
    }

    /**
     * نماهای لازم را پیدا می‌کند و در نبود هر کدام NullPointerException می‌دهد.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The root must be a ConstraintLayout because the binding constructor below casts it.
        View v = inflater.inflate(R.layout.fragment_my_list_podcast,
                container,
                false);

        // Each lookup reuses id, so a missing view's exception names its resource.
        int id = R.id.loaderMyListPodcast;
        LottieAnimationView loaderMyListPodCast = v.findViewById(id);
        if (loaderMyListPodCast == null)
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));

        id = R.id.rvMyListPodcast;
        HorizontalGridView rvMyListPodCast = v.findViewById(id);
        if (rvMyListPodCast == null)
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));


        id = R.id.rvMyListPodcastPlayList;
        HorizontalGridView rvMyListPodCastPlayList = v.findViewById(id);
        if (rvMyListPodCastPlayList == null)
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));


        id = R.id.txtMyListPodCastPlayList;
        CustomTextViewRegular txtMyListPodCastPlayList = v.findViewById(id);
        if (txtMyListPodCastPlayList == null)
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));


        id = R.id.txtMyListPodcastTitle;
        CustomTextViewRegular txtMyListPodcastTitle = v.findViewById(id);
        if (txtMyListPodcastTitle == null)
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));


        // Views are passed in the binding's constructor order: loader, the two grids, then the two
        // titles.
        binding = new DualHorizontalBinding((ConstraintLayout) v, loaderMyListPodCast,
                rvMyListPodCast, rvMyListPodCastPlayList, txtMyListPodCastPlayList,
                txtMyListPodcastTitle);

        // Goes through getBinding, so the root comes from the binding that was just assigned.
        ConstraintLayout view = this.getBinding().root;
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewUtils.disposeAll(disposables);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtils.disposeAll(disposables);
        // Clearing after disposal means a recreated view starts with an empty set and the old
        // subscriptions are not disposed a second time.
        disposables.clear();
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * Does nothing when offline. When online, empty must be non-null, because it is unboxed before
     * the request. Requests the first pageSize favorite "podcast-content" items, and
     * PodcastObserver receives the given playlists and count, which may be null.
     */
    public final void loadFavoritePlaylists(ArrayList<Playlist> podcastDownPlaylist,
                                            Boolean empty,
                                            Long count) {
        if (ViewUtils.isNetworkAvailable(this.getActivity())) {
            // در صورت null بودن empty خطا می‌دهد
            empty.booleanValue();
            MyListAudioBookAndPodcastViewModel viewModel =
                    (MyListAudioBookAndPodcastViewModel) this.viewModelDelegate.getValue();

            LiveData viewModelMyListAudioBookAndPodcast = viewModel.getMyListAudioBookAndPodcast(
                    CollectionsKt.listOf("podcast-content"),
                    "favorite", this.pageSize, 0
            );

            // Each call registers a new PodcastObserver on the returned LiveData, tied to the
            // current view lifecycle.
            viewModelMyListAudioBookAndPodcast.observe(this.getViewLifecycleOwner(),
                    new PodcastObserver(this,
                            podcastDownPlaylist, count)
            );
        }
    }

    /**
     * موقعیت 10 فهرست کامل را باز می‌کند؛ بقیه‌ی موقعیت‌ها محتوای انتخاب‌شده را باز می‌کنند
     * یا کاربر وارد نشده را به صفحه‌ی ورود می‌برند.
     */
    @Override
    public void onPosition(int position) {
        // Handled before the login check, so the full-list screen opens even for a user who is not
        // logged in.
        if (position == 10) {
            Bundle it = new Bundle();
            // This screen reads the plain string key "content type", unlike the "contentType" key
            // used for MusicMiddleFragment below.
            it.putString("content type", "podcast-content");

            MusicMoreFragment fragment = new MusicMoreFragment();
            // The content type is set on the field and kept in the fragment's arguments.
            Bundle arg = new Bundle();
            // The key was just put, so the "" default is never used and contentType becomes
            // "podcast-content".
            fragment.contentType = it.getString("content type", "");
            arg.putString("content type", fragment.contentType);
            fragment.setArguments(arg);
            hideAndAdd(fragment, R.id.homeFragmentContainer);
        } else if (ViewUtils.isLoggedIn()) {
            if (this.entities != null) {
                AudioBookAndPodcastContent content = this.entities.get(position).getContent();
                if (content != null) {
                    String typeIs = this.entities.get(position).getType();
                    if (typeIs != null) {
                        Bundle arg = new Bundle();
                        // The offset is always 0 and the count is narrowed from long; for example,
                        // favoriteCount 12 becomes favCount 12.
                        int favOffset = 0;
                        int favCount = (int) this.favoriteCount;

                        //noinspection ConstantConditions
                        arg.putLong("contentId", this.entities.get(position).getContent().getId());

                        arg.putString("contentType", typeIs);
                        arg.putParcelableArrayList("favMusic", this.favoriteMusic);
                        arg.putInt("favPosition", position);
                        arg.putInt("favOffset", favOffset);
                        arg.putInt("favCount", favCount);

                        MusicMiddleFragment fragment = MusicMiddleFragment.newInstance(arg);

                        // hideAndAdd places the detail fragment in homeFragmentContainer, the same
                        // container used by the full-list branch.
                        hideAndAdd(fragment, R.id.homeFragmentContainer);
                    }
                }
            }
        } else {
            // A user who is not logged in gets LoginActivity, and no fragment is added.
            Intent intent = new Intent(this.getActivity(), LoginActivity.class);
            startActivity(intent);
        }

    }

    public final void showPlaylists(ArrayList<Playlist> podcastDownPlaylist,
                                    Long count) {
        if (count != null)
            count.longValue();

        // An empty list changes nothing, so txtItem1 and hList2 keep their earlier visibility.
        if (!podcastDownPlaylist.isEmpty()) {
            this.getBinding().txtItem1.setVisibility(View.VISIBLE);
            this.playlists = podcastDownPlaylist;


            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the single row sizes itself to its
            // items.
            this.getBinding().hList2.setRowHeight(-2);
            this.getBinding().hList2.setNumRows(1);


            // The callback captures podcastDownPlaylist, so indices refer to that list. Position
            // 10 opens MyListPlaylistMoreFragment with "content type" as a string array list. Any
            // other position opens MusicMiddleFragment for that playlist, with typeIsPlaylist
            // true.
            playlistAdapter = (new PlaylistAdapter(podcastDownPlaylist, new PositionCallback() {
                @Override
                public void onPosition(int position) {
                    if (position == 10) {
                        Bundle bundle = new Bundle();
                        ArrayList list = new ArrayList();
                        list.add("podcast-content");
                        bundle.putStringArrayList("content type", list);

                        hideAndAdd(MyListPlaylistMoreFragment.newInstance(bundle), R.id.homeFragmentContainer);
                    } else {
                        Bundle bundle = new Bundle();
                        // The position must be within podcastDownPlaylist, otherwise get throws
                        // IndexOutOfBoundsException.
                        bundle.putLong("contentId", podcastDownPlaylist.get(position).getId());
                        bundle.putString("contentType", podcastDownPlaylist.get(position).getEntityType());
                        bundle.putBoolean("typeIsPlaylist", true);
                        hideAndAdd(MusicMiddleFragment.newInstance(bundle), R.id.homeFragmentContainer);                    }
                }
            }));
            // Replaces the empty placeholder adapter installed by loadPodcastContent.
            this.getBinding().hList2.setAdapter(playlistAdapter);
            this.getBinding().hList2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when binding is null, for example when called
     * before onCreateView.
     */
    public final DualHorizontalBinding getBinding() {
        DualHorizontalBinding binding = this.binding;
        if (binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        return binding;
    }

    /**
     * لیست‌های پخش پادکست را درخواست می‌کند؛ بیت اول mask مقدار true را برای flag انتخاب می‌کند.
     */
    public static void loadPodcastContent(MyListPodcastFragment fragment, Boolean flag, int mask) {
        // The incoming flag is ignored: mask 1 gives true and mask 0 gives null. With bit 0 clear
        // and a network available, unboxing null at the following if throws NullPointerException,
        // so callers pass a mask with bit 0 set, as onViewCreated does.
        if ((mask & 1) != 0) {
            flag = true;
        } else {
            flag = null;
        }

        // When offline, neither the placeholder row nor the request is made.
        if (ViewUtils.isNetworkAvailable(fragment.getActivity())) {
            if (flag) {
                // Installs an empty PlaylistAdapter with a no-op listener so hList2 is shown
                // before any data arrives.
                fragment.getBinding().hList2.setRowHeight(-2);
                fragment.getBinding().hList2.setNumRows(1);
                fragment.playlistAdapter = (new PlaylistAdapter(new ArrayList(), new NoOpAudioBookListener()));
                fragment.getBinding().hList2.setAdapter(fragment.playlistAdapter);
                fragment.getBinding().hList2.setVisibility(View.VISIBLE);
            }

            MyListAudioBookAndPodcastViewModel viewModel =
                    (MyListAudioBookAndPodcastViewModel) fragment.viewModelDelegate.getValue();
            // Requests the first pageSize podcast-content playlists, starting at offset 0.
            LiveData viewModelMyListPlaylist =
                    viewModel.getMyListPlaylist(fragment.pageSize, 0,
                            CollectionsKt.arrayListOf(new String[]{"podcast-content"}));

            // PodcastLoadObserver receives the playlist results for the current view lifecycle.
            viewModelMyListPlaylist.observe(fragment.getViewLifecycleOwner(),
                    new PodcastLoadObserver(fragment));
        }

    }

    /**
     * Function0 returning the stored fragment; it serves as the owner producer for
     * ViewModelStoreGetter.
     */
    public static final class FragmentOwnerGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return this.fragment;
        }

        public FragmentOwnerGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Invokes the owner producer on each call and casts the result to ViewModelStoreOwner to get
     * the store.
     */
    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        @Override
        public Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            return store;
        }

        public ViewModelStoreGetter(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }
    }

}
