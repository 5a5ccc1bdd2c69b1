/*
 * Builds the music menu screen (tab row, section grid, banner image and loader) and routes section
 * selections to detail or "more" screens. The view model is created lazily and scoped to this
 * fragment through ViewModelStoreGetter wrapping OwnerGetter. When the network is available at
 * view creation, observers for the view model's tab and section results are registered. Selecting
 * a tab updates selection flags, contentKeyType and selectedTabId, then starts a background load
 * of that tab's sections. Each section callback fills a Bundle, copies its values into fields of a
 * new destination fragment and passes that fragment to hideAndAdd with the home container id.
 */
package app.music.menu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.movie.CategoryContent;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;
import com.fennolin.torletra.data.model.others.music.AlbumContent;
import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.fennolin.torletra.data.model.remote.response.Sections;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.menu.view_model.MusicMenuViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.binding.AnimatedListBinding2;
import app.movie.tabs.adapter.TabAdapter;
import app.ui.movie.listener.PositionListener;
import app.music.adminplaylist.MoreAdminPlaylistFragment;
import app.music.album.ui.MusicMoreAlbumFragment;
import app.music.artist.MusicArtistFragment;
import app.movie.person.state.MusicMoreArtistFragment;
import app.movie.category.state.MusicMoreCategoryFragment;
import app.music.list.MusicMiddleFragment;
import app.music.section.callback.AdminPlaylistListener;
import app.music.section.callback.AlbumSectionListener;
import app.music.section.callback.CategorySectionListener;
import app.music.section.callback.MusicContentListener;
import app.music.section.callback.MusicSectionListener;
import app.music.section.callback.PersonSectionListener;
import app.music.menu.coroutine.GetTabSectionsCoroutineKt;
import app.music.more.list.fragment.MusicMoreListFragment;
import app.store.more.fetch.ViewUtils;
import com.bumptech.glide.Glide;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MusicMenuFragment extends BaseHiltFragment implements PositionListener,
    MusicContentListener, CategorySectionListener,
    MusicSectionListener, AlbumSectionListener, PersonSectionListener, AdminPlaylistListener {
  public static final int initialTabIndex = 0;

  public AnimatedListBinding2 binding;
  public TabAdapter tabsAdapter;


  /**
   * Id of the tab chosen in onPositionChanged; it is passed to the section load and written as
   * "tabId" into the bundles for the destination screens.
   */
  public long selectedTabId;

  public String showTabType;

  /**
   * Stays empty until a tab of type music, podcast or audio_book is selected; the person and
   * category callbacks pass it on as the destination's content type.
   */
  public String contentKeyType = "";


  /**
   * The view model is built on first getValue in the ViewModelStore of this fragment, using its
   * default creation extras; the null factory producer leaves the default factory in use, so later
   * reads return the same instance.
   */
  public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MusicMenuViewModel.class), new ViewModelStoreGetter(new OwnerGetter(this)), this::getDefaultViewModelCreationExtras, null);

  public final MusicMenuViewModel getViewModel() {
    return (MusicMenuViewModel) viewModelDelegate.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_music_menu, container, false);
    // Every bound view must exist; the id of the first missing one is reported.
    int missingId = R.id.clMusicMenuImage;
    ConstraintLayout clMusicMenuImage = view.findViewById(R.id.clMusicMenuImage);
    if (clMusicMenuImage != null) {
      missingId = R.id.clMusicMenuTab;
      ConstraintLayout clMusicMenuTab = view.findViewById(R.id.clMusicMenuTab);
      if (clMusicMenuTab != null) {
        missingId = R.id.imgMusicMenu;
        AppCompatImageView imgMusicMenu = view.findViewById(R.id.imgMusicMenu);
        if (imgMusicMenu != null) {
          missingId = R.id.loader;
          LottieAnimationView loader = view.findViewById(R.id.loader);
          if (loader != null) {
            missingId = R.id.rvMusicMenu;
            VerticalGridView rvMusicMenu = view.findViewById(R.id.rvMusicMenu);
            if (rvMusicMenu != null) {
              missingId = R.id.rvMusicMenuTabs;
              RecyclerView rvMusicMenuTabs = view.findViewById(R.id.rvMusicMenuTabs);
              if (rvMusicMenuTabs != null) {
                // The root view is cast to ConstraintLayout, so the layout's top element has to be
                // one.
                binding = new AnimatedListBinding2((ConstraintLayout) view, clMusicMenuImage,
                    clMusicMenuTab, imgMusicMenu, loader, rvMusicMenu, rvMusicMenuTabs);
                requestFocusOn(binding.container);
                setTopMargin(binding.container);
                return binding.rootView;
              }
            }
          }
        }
      }
    }
    // The id last stored in missingId names the first lookup that returned null; for example, if
    // only the loader is absent, the exception names the loader's resource.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The network is checked only here, so if it is down when the view is created no observer is
    // registered and neither result is shown for this view.
    if (ViewUtils.isNetworkAvailable(getActivity()))
      getViewModel().tabSectionsResult.observe(getViewLifecycleOwner(), new SectionsObserver(this));
    if (ViewUtils.isNetworkAvailable(getActivity()))
      getViewModel().tabsResult.observe(getViewLifecycleOwner(), new TabsObserver(this));
  }

  /**
   * Both positions index the view model's tab list and must be in range. For example, moving from
   * 0 to 2 clears tab 0, marks tab 2, and refreshes only rows 0 and 2. If both positions are
   * equal, the tab ends up selected because true is set after false.
   */
  @Override public void onPositionChanged(int oldPosition, int newPosition) {
    getViewModel().getTabs().get(oldPosition).setSelected(false);
    getViewModel().getTabs().get(newPosition).setSelected(true);
    tabsAdapter.notifyItemRangeChanged(oldPosition, 1);
    tabsAdapter.notifyItemRangeChanged(newPosition, 1);
    Long tabId = getViewModel().getTabs().get(newPosition).getId();

    String tabType = getViewModel().getTabs().get(newPosition).getType();

    // For example, type "podcast" gives "podcastparent-content"; any other type leaves the
    // previous value in place.
    if (Intrinsics.areEqual(tabType, "music")) contentKeyType = "music-content";
    else if (Intrinsics.areEqual(tabType, "podcast")) contentKeyType = "podcastparent-content";
    else if (Intrinsics.areEqual(tabType, "audio_book")) contentKeyType = "audiobookparent-content";

    selectedTabId = tabId;

    // Load the sections of the newly selected tab in the background.
    if (ViewUtils.isNetworkAvailable(getActivity())) {
      MusicMenuViewModel viewModel = getViewModel();
      // Runs on the IO dispatcher in the view model's scope, so the load is tied to the view
      // model's lifetime rather than this view. The lambda reads selectedTabId when the coroutine
      // body starts.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetTabSectionsCoroutineKt.getTabSectionsCoroutine(viewModel, selectedTabId, continuation));
    }
  }

  @Override public void onMusicContentsLoaded(MusicContentResponse content, boolean isMusic) {
    // The banner is loaded only when the flag is false; null content passes an empty string
    // instead of a URL. Placeholder and error use the same color, so the area stays that color
    // unless an image loads.
    if (!isMusic)
      Glide.with(ViewUtils.context)
          .load(content == null ? "" : content.getBannerUrl())
          .dontAnimate()
          .placeholder(R.color.black_gray_900).error(R.color.black_gray_900)
          .into(binding.image);
  }

  @Override public void onPlaylistContentsLoaded(AdminPlaylistContent content, boolean isPlaylist) {
    // Same banner handling as for music contents, keyed on the playlist flag.
    if (!isPlaylist) {
      Glide.with(ViewUtils.context).load(content == null ? "" : content.getBannerUrl()).dontAnimate().placeholder(R.color.black_gray_900).error(R.color.black_gray_900).into(binding.image);
    }
  }

  @Override public void onMusicSectionSelected(Sections sectionInfo,
      MusicContentResponse musicContent, boolean showMoreButton) {
    // Without the more button, a detail screen opens for this content; musicContent is
    // dereferenced here, so it must not be null on this path.
    if (!showMoreButton) {
      Bundle args = new Bundle();
      args.putLong("contentId",
          musicContent.getId());
      args.putString("contentType",
          sectionInfo.getListType());
      args.putLong("tabId", selectedTabId);
      args.putLong("sectionId",
          sectionInfo.getId());
      hideAndAdd(MusicMiddleFragment.newInstance(args), R.id.homeFragmentContainer);
    } else {
      Bundle bundle = new Bundle();
      bundle.putLong("tabId", selectedTabId);
      bundle.putLong("sectionId",
          sectionInfo.getId());
      bundle.putString("sectionTitle", sectionInfo.getName());
      bundle.putString("type", sectionInfo.getListType());

      MusicMoreListFragment fragment = new MusicMoreListFragment();
      // The arguments are copied into fields; the fragment itself gets an empty bundle.
      fragment.cameFromCategory = bundle.getBoolean("cameFromCategory", false);
      fragment.tabId = bundle.getLong("tabId", 0L);
      fragment.sectionId = bundle.getLong("sectionId", 0L);
      fragment.title = bundle.getString("sectionTitle", "");
      fragment.contentCode = bundle.getString("categoryGenreCode", "");
      fragment.contentType = bundle.getString("type", "");
      fragment.setArguments(new Bundle());
      hideAndAdd(fragment, R.id.homeFragmentContainer);
      FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("audio_row_more_list_button", null);
    }
  }

  @Override public void onAlbumSelected(Sections sectionInfo, AlbumContent albumContent,
      boolean isAlbum) {
    // The detail screen opens only when the album id is non-null; a null id makes this call do
    // nothing.
    if (!isAlbum) {
      Bundle args = new Bundle();
      Number id = albumContent.getId();
      if (id != null) {
        args.putLong("contentId",
            id.longValue());
        args.putString("contentType",
            sectionInfo.getListType());
        hideAndAdd(MusicMiddleFragment.newInstance(args), R.id.homeFragmentContainer);
      }
    } else {
      Bundle bundle = new Bundle();
      bundle.putLong("tabId", selectedTabId);
      bundle.putLong("sectionId",
          sectionInfo.getId());
      bundle.putString("sectionTitle", sectionInfo.getName());
      bundle.putString("type", sectionInfo.getListType());
      MusicMoreAlbumFragment fragment = new MusicMoreAlbumFragment();
      fragment.contentId = bundle.getLong("tabId", 0L);
      fragment.albumId = bundle.getLong("sectionId", 0L);
      fragment.albumTitle = bundle.getString("sectionTitle", "");
      fragment.contentType = bundle.getString("type", "");
      fragment.setArguments(new Bundle());
      hideAndAdd(fragment, R.id.homeFragmentContainer);
      FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("audio_row_more_album_button", null);
    }
  }

  @Override public void onPersonSelected(Sections sectionInfo, Person person, boolean isPerson) {
    // The flag is read the other way round from the other callbacks: true opens the list of
    // artists for the section, and false opens one artist.
    if (isPerson) {
      Bundle bundle = new Bundle();
      bundle.putLong("tabId", selectedTabId);
      bundle.putLong("sectionId",
          sectionInfo.getId());
      bundle.putString("sectionTitle", sectionInfo.getName());
      bundle.putString("type", contentKeyType);
      MusicMoreArtistFragment fragment = new MusicMoreArtistFragment();
      fragment.artistId = bundle.getLong("tabId", 0L);
      fragment.contentId = bundle.getLong("sectionId", 0L);
      fragment.artistName = bundle.getString("sectionTitle", "");
      fragment.contentType = bundle.getString("type", "");
      fragment.setArguments(new Bundle());
      hideAndAdd(fragment, R.id.homeFragmentContainer);
      FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("audio_row_more_artist_button", null);
    } else {
      // Only this branch reads person, so person must not be null when the flag is false.
      Bundle bundle = new Bundle();
      bundle.putLong("personId",
          person.getId());
      bundle.putString("type", contentKeyType);
      MusicArtistFragment fragment = new MusicArtistFragment();
      fragment.artistId = bundle.getLong("personId", 0L);
      fragment.contentType = bundle.getString("type", "");
      fragment.setArguments(new Bundle());
      hideAndAdd(fragment, R.id.homeFragmentContainer);
    }
  }

  @Override public void onCategorySelected(Sections sc, CategoryContent cc, boolean isCategory) {
    // Opens a list filtered by category code with cameFromCategory set. "tabId" and "sectionId"
    // are never put, so both fields become 0. When cc is null, the null strings make getString
    // return its default, so title and code become "".
    if (!isCategory) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("cameFromCategory", true);

      bundle.putString("categoryGenreCode", cc == null ? null : cc.getCode());
      bundle.putString("sectionTitle", cc == null ? null : cc.getName());
      bundle.putString("type", contentKeyType);
      MusicMoreListFragment fragment = new MusicMoreListFragment();
      fragment.cameFromCategory = bundle.getBoolean("cameFromCategory", false);
      fragment.tabId = bundle.getLong("tabId", 0L);
      fragment.sectionId = bundle.getLong("sectionId", 0L);
      fragment.title = bundle.getString("sectionTitle", "");
      fragment.contentCode = bundle.getString("categoryGenreCode", "");
      fragment.contentType = bundle.getString("type", "");
      fragment.setArguments(new Bundle());
      hideAndAdd(fragment, R.id.homeFragmentContainer);
    } else {
      Bundle bundle = new Bundle();
      bundle.putLong("tabId", selectedTabId);
      bundle.putLong("sectionId", sc.getId());
      bundle.putString("sectionTitle", sc.getName());
      bundle.putString("type", contentKeyType);
      MusicMoreCategoryFragment fragment = new MusicMoreCategoryFragment();
      fragment.cameFromCategory = bundle.getLong("tabId", 0L);
      fragment.tabId = bundle.getLong("sectionId", 0L);
      fragment.title = bundle.getString("sectionTitle", "");
      fragment.contentType = bundle.getString("type", "");
      fragment.setArguments(new Bundle());
      hideAndAdd(fragment, R.id.homeFragmentContainer);
      FirebaseAnalytics.getInstance(ViewUtils.context).logEvent(
          "audio_row_more_category_button", null);
    }
  }

  @Override
  public void onPlaylistSelected(long sectionId, String sectionTitle,
      AdminPlaylistContent content, boolean isPlaylist) {
    // A detail screen opens only for non-null content, marked with "typeIsPlaylist" so
    // MusicMiddleFragment gets the entity type of the playlist.
    if (!isPlaylist) {
      Bundle args = new Bundle();
      if (content != null) {
        args.putLong("contentId",
            content.getId());
        args.putString("contentType",
            content.getEntityType());
        args.putBoolean("typeIsPlaylist", true);
        hideAndAdd(MusicMiddleFragment.newInstance(args), R.id.homeFragmentContainer);
      }
    } else {
      Bundle bundle = new Bundle();
      bundle.putLong("tabId", selectedTabId);
      bundle.putLong("sectionId", sectionId);
      bundle.putString("sectionTitle", sectionTitle);
      bundle.putString("type", "playlist-content");

      MoreAdminPlaylistFragment fragment = new MoreAdminPlaylistFragment();
      fragment.contentId = bundle.getLong("tabId", 0L);
      fragment.entityId = bundle.getLong("sectionId", 0L);
      fragment.title = bundle.getString("sectionTitle", "");
      bundle.getString("type", "");
      fragment.setArguments(new Bundle());
      hideAndAdd(fragment, R.id.homeFragmentContainer);
      FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("audio_row_more_admin_playlist_button", null);
    }
  }
}
