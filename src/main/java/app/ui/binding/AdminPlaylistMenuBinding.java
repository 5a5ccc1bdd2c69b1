/*
 * Keeps five of the nine views it is given: rowFrame, the image and more containers, the image and
 * the name text. rootView, the card, and the more image and text are accepted but not stored.
 * Callers still have to supply every argument in order.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

/**
 * Binding for an editor-playlist tile of the audio menu (item_music_menu_admin_playlist). The
 * adapter's view holder looks the views up and passes them in layout order; the root frame fills
 * two slots.
 */
public final class AdminPlaylistMenuBinding {

    /**
     * The only frame kept; the rootView argument is not stored, so rowFrame is the frame callers
     * reach through this binding.
     */
    public final FrameLayout rowFrame;

    public final ConstraintLayout clMusicMenuAdminPlaylistImage;

    public final ConstraintLayout clMusicMenuAdminPlaylistMore;

    public final AppCompatImageView imgMusicMenuAdminPlaylist;

    public final CustomTextViewRegular txtMusicMenuAdminPlaylistName;

    /**
     * Views are matched by position only, and both ConstraintLayouts, both image views and both
     * text views share a type, so passing two of them in the wrong order still compiles but wires
     * the wrong views.
     */
    public AdminPlaylistMenuBinding(FrameLayout rootView, ConstraintLayout clMusicMenuAdminPlaylistImage,
                                    ConstraintLayout clMusicMenuAdminPlaylistMore, CardView cvMusicMenuAdminPlaylist,
                                    FrameLayout rowFrame, AppCompatImageView imgMusicMenuAdminPlaylist,
                                    AppCompatImageView imgMusicMenuAdminPlaylistMore,
                                    CustomTextViewRegular txtMusicMenuAdminPlaylistMore,
                                    CustomTextViewRegular txtMusicMenuAdminPlaylistName) {
        this.rowFrame = rowFrame;
        this.clMusicMenuAdminPlaylistImage = clMusicMenuAdminPlaylistImage;
        this.clMusicMenuAdminPlaylistMore = clMusicMenuAdminPlaylistMore;
        this.imgMusicMenuAdminPlaylist = imgMusicMenuAdminPlaylist;
        this.txtMusicMenuAdminPlaylistName = txtMusicMenuAdminPlaylistName;
    }
}
