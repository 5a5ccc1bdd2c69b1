/*
 * Builds the music player's view holder. inflate creates the layout and hands it to bind. bind
 * looks up 31 child ids in a fixed order, stopping with a NullPointerException at the first absent
 * one. It then casts the root and each found view by index and passes them to the constructor,
 * which only stores them. Fields are public, final and unannotated, and drawerLayout is the same
 * object as root. The id array, the casts and the constructor's parameters must stay in the same
 * order, since they are matched purely by position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.tv.nl.R;
import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Binding for the full-screen music player (activity_music_player). The root is the drawer: the
 * player sits in the main content, and the end drawer holds either the up-next list or the
 * user's playlists, with a panel for editing them.
 */
public final class MusicPlayerBinding {

    public final DrawerLayout root;

    /**
     * Set from the same argument as root, so opening or closing the drawer through either field
     * acts on one view.
     */
    public final DrawerLayout drawerLayout;

    public final ConstraintLayout controlsLayout;

    public final AppCompatImageView coverImage;

    public final TextView titleText;

    public final TextView artistText;

    /**
     * ExoPlayer's PlayerControlView, found under id exoMusicPlayer.
     */
    public final PlayerControlView playerControlView;

    public final LinearLayout hintLayout;

    /**
     * Typed as plain View, like drawerStatusView, drawerExtraView and drawerBottomView. bind
     * passes these four without a cast, so any View subclass in the layout is accepted.
     */
    public final View drawerFocusView;

    public final View drawerStatusView;

    public final LinearLayout drawerMainPanel;

    public final RecyclerView drawerRecycler;

    public final View drawerExtraView;

    public final View drawerBottomView;

    public final LinearLayout listContainer;

    public final TextView sideListTitle;

    /**
     * Leanback VerticalGridView found under id rvMusicPlayerSideList. The cast in bind fails if
     * the layout puts a plain RecyclerView there.
     */
    public final VerticalGridView sideList;

    public final LinearLayout myListPanel;

    public final LinearLayout myListHeader;

    public final TextView myListTitle;

    public final FrameLayout loadingContainer;

    public final RecyclerView myListRecyclerView;

    public final TextView myListEmptyView;

    /**
     * createPlaylistButton, playlistFrame, playlistIcon and playlistText are found under the
     * flMusicPlayerNewList, llMusicPlayerNewList, imgMusicPlayerNewList and txtMusicPlayerNewList
     * ids.
     */
    public final FrameLayout createPlaylistButton;

    public final LinearLayout playlistFrame;

    public final AppCompatImageView playlistIcon;

    public final TextView playlistText;

    /**
     * settingContainer, settingIcon and settingText are found under llMusicPlayerEditList,
     * imgMusicPlayerEditList and txtMusicPlayerEditList. editListPanel below comes from
     * llMusicPlayerEditPanel.
     */
    public final LinearLayout settingContainer;

    public final AppCompatImageView settingIcon;

    public final TextView settingText;

    public final LinearLayout editListPanel;

    public final RecyclerView editListRecycler;

    public final LottieAnimationView loaderMusicPlayerSide;

    /**
     * Stores references only, with no lookup and no null check. It relies on bind or another
     * caller to pass found views in exactly this order.
     */
    public MusicPlayerBinding(DrawerLayout root, ConstraintLayout controlsLayout, AppCompatImageView coverImage,
                              TextView titleText, TextView artistText, PlayerControlView playerControlView,
                              LinearLayout hintLayout, View drawerFocusView, View drawerStatusView,
                              LinearLayout drawerMainPanel, RecyclerView drawerRecycler, View drawerExtraView,
                              View drawerBottomView, LinearLayout listContainer, TextView sideListTitle,
                              VerticalGridView sideList, LinearLayout myListPanel, LinearLayout myListHeader,
                              TextView myListTitle, FrameLayout loadingContainer, RecyclerView myListRecyclerView,
                              TextView myListEmptyView, FrameLayout createPlaylistButton, LinearLayout playlistFrame,
                              AppCompatImageView playlistIcon, TextView playlistText, LinearLayout settingContainer,
                              AppCompatImageView settingIcon, TextView settingText, LinearLayout editListPanel,
                              RecyclerView editListRecycler, LottieAnimationView loaderMusicPlayerSide) {
        this.root = root;
        // The drawer is the root view itself.
        this.drawerLayout = root;
        this.controlsLayout = controlsLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.artistText = artistText;
        this.playerControlView = playerControlView;
        this.hintLayout = hintLayout;
        this.drawerFocusView = drawerFocusView;
        this.drawerStatusView = drawerStatusView;
        this.drawerMainPanel = drawerMainPanel;
        this.drawerRecycler = drawerRecycler;
        this.drawerExtraView = drawerExtraView;
        this.drawerBottomView = drawerBottomView;
        this.listContainer = listContainer;
        this.sideListTitle = sideListTitle;
        this.sideList = sideList;
        this.myListPanel = myListPanel;
        this.myListHeader = myListHeader;
        this.myListTitle = myListTitle;
        this.loadingContainer = loadingContainer;
        this.myListRecyclerView = myListRecyclerView;
        this.myListEmptyView = myListEmptyView;
        this.createPlaylistButton = createPlaylistButton;
        this.playlistFrame = playlistFrame;
        this.playlistIcon = playlistIcon;
        this.playlistText = playlistText;
        this.settingContainer = settingContainer;
        this.settingIcon = settingIcon;
        this.settingText = settingText;
        this.editListPanel = editListPanel;
        this.editListRecycler = editListRecycler;
        this.loaderMusicPlayerSide = loaderMusicPlayerSide;
    }

    public static MusicPlayerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then binds, so the caller must attach
        // root itself.
        return bind(inflater.inflate(R.layout.activity_music_player, null, false));
    }

    /**
     * Looks each child up by id and stops at the first one missing, naming it in a
     * NullPointerException. The root must be a DrawerLayout.
     */
    public static MusicPlayerBinding bind(View view) {
        // Array order equals the constructor's parameter order after the root: ids[i] feeds
        // views[i], which is cast to the type of parameter i+1. Inserting an id therefore shifts
        // every later index in the call below.
        int[] ids = {R.id.clMusicPlayerControls, R.id.imgMusicPlayerCover, R.id.txtMusicPlayerTitle,
                R.id.txtMusicPlayerArtist, R.id.exoMusicPlayer, R.id.llMusicPlayerHint, R.id.viewMusicPlayerDrawerFocus,
                R.id.viewMusicPlayerDrawerStatus, R.id.llMusicPlayerDrawerMain, R.id.rvMusicPlayerDrawer,
                R.id.viewMusicPlayerDrawerExtra, R.id.viewMusicPlayerDrawerBottom, R.id.llMusicPlayerSideList,
                R.id.txtMusicPlayerSideList, R.id.rvMusicPlayerSideList, R.id.llMusicPlayerMyList,
                R.id.llMusicPlayerMyListHeader, R.id.txtMusicPlayerMyListTitle, R.id.flMusicPlayerMyListLoading,
                R.id.rvMusicPlayerMyList, R.id.txtMusicPlayerMyListEmpty, R.id.flMusicPlayerNewList,
                R.id.llMusicPlayerNewList, R.id.imgMusicPlayerNewList, R.id.txtMusicPlayerNewList,
                R.id.llMusicPlayerEditList, R.id.imgMusicPlayerEditList, R.id.txtMusicPlayerEditList,
                R.id.llMusicPlayerEditPanel, R.id.rvMusicPlayerEditList, R.id.loaderMusicPlayerSide};
        View[] views = new View[ids.length];
        // Example: if rvMusicPlayerDrawer at index 9 is missing, indexes 0 to 8 are found, the
        // throw names that id, and indexes 10 to 30 are never searched.
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                String missingId = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root is cast to DrawerLayout and each child to its parameter type. A type mismatch
        // throws ClassCastException here, only after every lookup has succeeded.
        return new MusicPlayerBinding((DrawerLayout) view, (ConstraintLayout) views[0], (AppCompatImageView) views[1],
                (TextView) views[2], (TextView) views[3], (PlayerControlView) views[4], (LinearLayout) views[5],
                views[6], views[7], (LinearLayout) views[8], (RecyclerView) views[9], views[10], views[11],
                (LinearLayout) views[12], (TextView) views[13], (VerticalGridView) views[14], (LinearLayout) views[15],
                (LinearLayout) views[16], (TextView) views[17], (FrameLayout) views[18], (RecyclerView) views[19],
                (TextView) views[20], (FrameLayout) views[21], (LinearLayout) views[22], (AppCompatImageView) views[23],
                (TextView) views[24], (LinearLayout) views[25], (AppCompatImageView) views[26], (TextView) views[27],
                (LinearLayout) views[28], (RecyclerView) views[29], (LottieAnimationView) views[30]);
    }
}
