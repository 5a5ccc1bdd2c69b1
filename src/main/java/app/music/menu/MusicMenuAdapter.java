/*
 * Builds the vertical music menu, where each section becomes a row with a title and a
 * HorizontalGridView. The row's nested adapter is chosen by the section's list type, compared
 * without regard to case. For known types, the untyped section list is written to JSON with Gson
 * and read back as typed models through one of the list type tokens. The adapter implements the
 * section and content listener interfaces itself and passes itself to most nested adapters,
 * forwarding each event to the listener supplied for it; playlist rows get the outer listeners
 * directly. initialFocusPending ties row 0 to the first focus: it is handed to that row's nested
 * adapter and triggers a delayed focus request.
 */
package app.music.menu;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.CategoryContent;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;
import com.fennolin.torletra.data.model.others.music.AlbumContent;
import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.fennolin.torletra.data.model.remote.response.Sections;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.HorizontalListBinding;
import app.store.more.fetch.ViewUtils;
import app.music.section.callback.AdminPlaylistListener;
import app.music.section.callback.AlbumSectionListener;
import app.music.section.callback.CategorySectionListener;
import app.music.section.callback.MusicContentListener;
import app.music.section.callback.MusicSectionListener;
import app.music.section.callback.PersonSectionListener;
import app.di.AppConstants;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MusicMenuAdapter extends RecyclerView.Adapter<MusicMenuAdapter.MusicMenuViewHolder>
    implements MusicContentListener, MusicSectionListener, CategorySectionListener, AlbumSectionListener,
        PersonSectionListener {

  /**
   * Kept by reference, not copied; row positions index straight into it.
   */
  public final List<Sections> sections;
  /**
   * These are the targets for the forwarding methods below; focusListener also receives both load
   * callbacks and is given directly to playlist rows.
   */
  public final MusicSectionListener usualContentClickListener;
  public final CategorySectionListener categoryClickListener;
  public final PersonSectionListener artistClickListener;
  public final AlbumSectionListener albumClickListener;
  public final MusicContentListener focusListener;
  public final AdminPlaylistListener adminPlaylistClickListener;

  /**
   * It starts true, then each bind of a row with a list type sets it to whether that row is
   * position 0, so rebinding row 0 arms it again. When a row-0 bind posts a focus request, the
   * flag is cleared right after it was passed into the nested adapter.
   */
  public boolean initialFocusPending;

  @Override
  public MusicMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = ViewUtils.inflate(parent, R.layout.item_music_menu, false);
    return new MusicMenuViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MusicMenuViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The height is reset to wrap content first because a recycled holder may have been collapsed
    // to height 0 by an unknown list type below.
    holder.binding.rootLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    holder.binding.rootLayout.requestLayout();

    final Sections sectionInfo = sections.get(position);
    holder.binding.titleText.setText(sectionInfo.getName());
    // Dropping the old nested adapter stops a recycled row from showing the previous section's
    // items when this section's list is null.
    holder.binding.horizontalList.setAdapter(null);

    String listType = sectionInfo.getListType();
    // With no list type the row keeps its title and full height but gets no adapter or new focus
    // listener. A recycled holder keeps its old focus listener.
    if (listType == null) return;

    // Only row 0 gets true, and the value reaches the nested adapter before it is cleared; for
    // playlist rows it becomes isTopRow.
    initialFocusPending = position == 0;

    // Audiobook and podcast types, parent or not, share the music row adapter.
    boolean isMusic = StringsKt.equals(listType, "music-content", true);
    boolean isAudiobook =
        StringsKt.equals(listType, "audiobookparent-content", true)
            || StringsKt.equals(listType, "audiobook-content", true);
    boolean isPodcast =
        StringsKt.equals(listType, "podcastparent-content", true)
            || StringsKt.equals(listType, "podcast-content", true);

    if (isMusic || isAudiobook || isPodcast) {
      @SuppressWarnings("unchecked")
      List<Object> rawList = (List<Object>) sectionInfo.getList();
      if (rawList != null) {
        // A Gson round trip turns the untyped list into MusicContentResponse objects: it is
        // written to JSON, then parsed with the token's generic type.
        Gson converter = new Gson();
        List<MusicContentResponse> musicList =
            converter.fromJson(converter.toJson(rawList), new MusicListTypeToken().getType());
        holder.binding.horizontalList.setNumRows(1);
        Intrinsics.checkNotNullExpressionValue(musicList, "musicList");
        // this fills two listener parameters, so events raised by the nested adapter come back
        // through the forwarding methods below.
        UsualContentAdapter itemAdapter =
            new UsualContentAdapter(
                sectionInfo, musicList, this, this, initialFocusPending);
        holder.binding.horizontalList.setAdapter(itemAdapter);

        // Clearing the flag at once means one focus request per bind; it runs 100 ms later on the
        // main looper, after this bind has returned.
        if (initialFocusPending && position == 0) {
          initialFocusPending = false;
          new Handler(Looper.getMainLooper())
              .postDelayed(new UsualContentRowFocusRunnable(holder), 100);
        }
      }
    } else if (StringsKt.equals(listType, "category-content", true)) {
      @SuppressWarnings("unchecked")
      List<Object> rawCategoryList = (List<Object>) sectionInfo.getList();
      if (rawCategoryList != null) {
        Gson converter = new Gson();
        List<CategoryContent> categoryList =
            converter.fromJson(converter.toJson(rawCategoryList), new CategoryListTypeToken().getType());
        holder.binding.horizontalList.setNumRows(1);
        Intrinsics.checkNotNullExpressionValue(categoryList, "categoryList");
        CategoryMenuAdapter itemAdapter =
            new CategoryMenuAdapter(
                sectionInfo, categoryList, this, this, initialFocusPending);
        holder.binding.horizontalList.setAdapter(itemAdapter);

        if (initialFocusPending && position == 0) {
          initialFocusPending = false;
          new Handler(Looper.getMainLooper())
              .postDelayed(new CategoryRowFocusRunnable(holder), 100);
        }
      }
    } else if (StringsKt.equals(listType, "person-content", true)) {
      @SuppressWarnings("unchecked")
      List<Object> rawPersonList = (List<Object>) sectionInfo.getList();
      if (rawPersonList != null) {
        Gson converter = new Gson();
        List<Person> personList =
            converter.fromJson(converter.toJson(rawPersonList), new PersonListTypeToken().getType());
        holder.binding.horizontalList.setNumRows(1);
        Intrinsics.checkNotNullExpressionValue(personList, "personList");
        // Artist and album rows take this adapter as a single listener.
        ArtistMenuAdapter itemAdapter =
            new ArtistMenuAdapter(sectionInfo, personList, this, initialFocusPending);
        holder.binding.horizontalList.setAdapter(itemAdapter);

        if (initialFocusPending && position == 0) {
          initialFocusPending = false;
          new Handler(Looper.getMainLooper())
              .postDelayed(new ArtistRowFocusRunnable(holder), 100);
        }
      }
    } else if (StringsKt.equals(listType, "album-content", true)) {
      @SuppressWarnings("unchecked")
      List<Object> rawAlbumList = (List<Object>) sectionInfo.getList();
      if (rawAlbumList != null) {
        Gson converter = new Gson();
        List<AlbumContent> albumList =
            converter.fromJson(converter.toJson(rawAlbumList), new AlbumListTypeToken().getType());
        holder.binding.horizontalList.setNumRows(1);
        Intrinsics.checkNotNullExpressionValue(albumList, "albumList");
        AlbumMenuAdapter itemAdapter =
            new AlbumMenuAdapter(sectionInfo, albumList, this, initialFocusPending);
        holder.binding.horizontalList.setAdapter(itemAdapter);

        if (initialFocusPending && position == 0) {
          initialFocusPending = false;
          new Handler(Looper.getMainLooper())
              .postDelayed(new AlbumRowFocusRunnable(holder), 100);
        }
      }
    } else if (StringsKt.equals(listType, "playlist-content", true)) {
      @SuppressWarnings("unchecked")
      List<Object> rawAdminPlaylistList = (List<Object>) sectionInfo.getList();
      if (rawAdminPlaylistList != null) {
        Gson converter = new Gson();
        List<AdminPlaylistContent> adminPlaylistList =
            converter.fromJson(
                converter.toJson(rawAdminPlaylistList), new AdminPlaylistListTypeToken().getType());
        holder.binding.horizontalList.setNumRows(1);

        // Playlist rows get the section id and name and the outer listeners themselves, not this
        // adapter, so their clicks and focus events skip the forwarding methods.
        long playlistId = sectionInfo.getId();
        Intrinsics.checkNotNullExpressionValue(adminPlaylistList, "albumList");
        AdminPlaylistAdapter itemAdapter =
            new AdminPlaylistAdapter(
                playlistId,
                sectionInfo.getName(),
                adminPlaylistList,
                adminPlaylistClickListener,
                focusListener,
                initialFocusPending);
        holder.binding.horizontalList.setAdapter(itemAdapter);

        if (initialFocusPending && position == 0) {
          initialFocusPending = false;
          new Handler(Looper.getMainLooper())
              .postDelayed(new AdminPlaylistRowFocusRunnable(holder), 100);
        }
      }
    } else {
      // Any other list type collapses the row to zero height, which hides its title too; it still
      // gets the focus listener below.
      holder.binding.rootLayout.getLayoutParams().height = 0;
      holder.binding.rootLayout.requestLayout();
    }

    // Every non-null list type reaches this line, including collapsed rows and rows whose list was
    // null.
    holder.binding.rootLayout.setOnFocusChangeListener(new CategoryRowFocusListener(holder));
  }

  @Override
  public int getItemCount() {
    return sections.size();
  }

  /**
   * Each selection method checks sectionInfo, failing fast when it is null, then passes the call
   * on unchanged to the matching listener.
   */
  @Override
  public void onPersonSelected(Sections sectionInfo, Person person, boolean isFocusButtonPressed) {
    Intrinsics.checkNotNullParameter(sectionInfo, "sectionInfo");
    artistClickListener.onPersonSelected(sectionInfo, person, isFocusButtonPressed);
  }

  @Override
  public void onAlbumSelected(
      Sections sectionInfo, AlbumContent albumContent, boolean isFocusButtonPressed) {
    Intrinsics.checkNotNullParameter(sectionInfo, "sectionInfo");
    albumClickListener.onAlbumSelected(sectionInfo, albumContent, isFocusButtonPressed);
  }

  @Override
  public void onMusicSectionSelected(
      Sections sectionInfo, MusicContentResponse usualContent, boolean isFocusButtonPressed) {
    Intrinsics.checkNotNullParameter(sectionInfo, "sectionInfo");
    usualContentClickListener.onMusicSectionSelected(sectionInfo, usualContent, isFocusButtonPressed);
  }

  @Override
  public void onMusicContentsLoaded(MusicContentResponse music, boolean localImage) {
    focusListener.onMusicContentsLoaded(music, localImage);
  }

  @Override
  public void onCategorySelected(
      Sections sectionInfo, CategoryContent categoryContent, boolean isFocusButtonPressed) {
    Intrinsics.checkNotNullParameter(sectionInfo, "sectionInfo");
    categoryClickListener.onCategorySelected(sectionInfo, categoryContent, isFocusButtonPressed);
  }

  @Override
  public void onPlaylistContentsLoaded(AdminPlaylistContent adminPlaylist, boolean isImage) {
    focusListener.onPlaylistContentsLoaded(adminPlaylist, isImage);
  }

  /**
   * None of the listeners may be null, and data is kept by reference.
   */
  public MusicMenuAdapter(
      List<Sections> data,
      MusicSectionListener usualContentClickListener,
      CategorySectionListener categoryClickListener,
      PersonSectionListener artistClickListener,
      AlbumSectionListener albumClickListener,
      MusicContentListener focusListener,
      AdminPlaylistListener adminPlaylistClickListener) {
    super();
    Intrinsics.checkNotNullParameter(data, "data");
    Intrinsics.checkNotNullParameter(usualContentClickListener, "usualContentClickListener");
    Intrinsics.checkNotNullParameter(categoryClickListener, "categoryClickListener");
    Intrinsics.checkNotNullParameter(artistClickListener, "artistClickListener");
    Intrinsics.checkNotNullParameter(albumClickListener, "albumClickListener");
    Intrinsics.checkNotNullParameter(focusListener, "focusListener");
    Intrinsics.checkNotNullParameter(adminPlaylistClickListener, "adminPlaylistClickListener");

    this.sections = data;
    this.usualContentClickListener = usualContentClickListener;
    this.categoryClickListener = categoryClickListener;
    this.artistClickListener = artistClickListener;
    this.albumClickListener = albumClickListener;
    this.focusListener = focusListener;
    this.adminPlaylistClickListener = adminPlaylistClickListener;

    initialFocusPending = true;
  }

  public static final class MusicMenuViewHolder extends RecyclerView.ViewHolder {
    public final HorizontalListBinding binding;

    /**
     * It uses the same lookup pattern as the playlist tile holder: missingId moves ahead before
     * each lookup, so the exception names the first missing view.
     */
    public MusicMenuViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      // The root cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException first.
      FrameLayout rootLayout = (FrameLayout) itemView;
      // id of the view that is reported when it is missing
      int missingId = R.id.rvMusicMenuAdapter;
      HorizontalGridView horizontalList =
          (HorizontalGridView) itemView.findViewById(R.id.rvMusicMenuAdapter);
      if (horizontalList != null) {
        missingId = R.id.txtMusicMenuAdapterTitle;
        CustomTextViewRegular titleText =
            (CustomTextViewRegular) itemView.findViewById(R.id.txtMusicMenuAdapterTitle);
        if (titleText != null) {
          HorizontalListBinding bind =
              new HorizontalListBinding(rootLayout, rootLayout, horizontalList, titleText);
          Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
          this.binding = bind;
          return;
        }
      }
      // This is reached only when a lookup returned null; the message carries that id's full
      // resource name.
      String resourceName = itemView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }
}
