/*
 * Holds the artist page's views in final fields. Fourteen of the sixteen constructor arguments are
 * kept. clMusicArtistMusicsAndAlbums and txtMusicArtistAlbumsTitle are accepted but not stored, so
 * this binding gives no access to them. Every reference is set once in the constructor, and the
 * fields are never reassigned.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CircleImageView;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

/**
 * Binding for the artist page (fragment_music_artist). MusicArtistFragment looks each view up
 * itself and passes them in layout order; the fields keep the layout's ids as names.
 */
public final class ArtistBinding {

    /**
     * The layout root, which arrives as the first argument.
     */
    public final ConstraintLayout root;

    /**
     * Banner container; it shares the ConstraintLayout type with root, so the two can be swapped
     * in a call without any type error.
     */
    public final ConstraintLayout clMusicArtistBanner;

    public final AppCompatImageView imgMusicArtistBanner;

    public final CircleImageView imgMusicArtistProfile;

    /**
     * The three LinearLayout sections follow in the order albums, most-favourite, recent, and that
     * order must match the call site.
     */
    public final LinearLayout llMusicArtistAlbums;

    public final LinearLayout llMusicArtistMostFavoriteMusics;

    public final LinearLayout llMusicArtistRecentMusics;

    /**
     * Loader animation view for the page.
     */
    public final LottieAnimationView loaderMusicArtist;

    /**
     * The three grids share one type and follow the same albums, most-favourite, recent order as
     * the sections above; a swapped pair would fill the wrong row.
     */
    public final HorizontalGridView rvMusicArtistAlbumsAdapter;

    public final HorizontalGridView rvMusicArtistMostFavoriteMusicsAdapter;

    public final HorizontalGridView rvMusicArtistRecentMusicsAdapter;

    public final CustomTextViewRegular txtMusicArtistMostFavoriteMusicsTitle;

    public final CustomTextViewMedium txtMusicArtistName;

    public final CustomTextViewRegular txtMusicArtistRecentMusicsTitle;

    /**
     * Arguments are positional. Four regular text views, three grids and three LinearLayouts share
     * types, so only the order at the call site ties each view to its field.
     */
    public ArtistBinding(
            ConstraintLayout root,
            ConstraintLayout clMusicArtistBanner,
            ConstraintLayout clMusicArtistMusicsAndAlbums,
            AppCompatImageView imgMusicArtistBanner,
            CircleImageView imgMusicArtistProfile,
            LinearLayout llMusicArtistAlbums,
            LinearLayout llMusicArtistMostFavoriteMusics,
            LinearLayout llMusicArtistRecentMusics,
            LottieAnimationView loaderMusicArtist,
            HorizontalGridView rvMusicArtistAlbumsAdapter,
            HorizontalGridView rvMusicArtistMostFavoriteMusicsAdapter,
            HorizontalGridView rvMusicArtistRecentMusicsAdapter,
            CustomTextViewRegular txtMusicArtistAlbumsTitle,
            CustomTextViewRegular txtMusicArtistMostFavoriteMusicsTitle,
            CustomTextViewMedium txtMusicArtistName,
            CustomTextViewRegular txtMusicArtistRecentMusicsTitle
    ) {
        // Only assignments follow; nothing here checks for null or looks a view up.
        this.root = root;
        this.clMusicArtistBanner = clMusicArtistBanner;
        this.imgMusicArtistBanner = imgMusicArtistBanner;
        this.imgMusicArtistProfile = imgMusicArtistProfile;
        this.llMusicArtistAlbums = llMusicArtistAlbums;
        this.llMusicArtistMostFavoriteMusics = llMusicArtistMostFavoriteMusics;
        this.llMusicArtistRecentMusics = llMusicArtistRecentMusics;
        this.loaderMusicArtist = loaderMusicArtist;
        this.rvMusicArtistAlbumsAdapter = rvMusicArtistAlbumsAdapter;
        this.rvMusicArtistMostFavoriteMusicsAdapter = rvMusicArtistMostFavoriteMusicsAdapter;
        this.rvMusicArtistRecentMusicsAdapter = rvMusicArtistRecentMusicsAdapter;
        this.txtMusicArtistMostFavoriteMusicsTitle = txtMusicArtistMostFavoriteMusicsTitle;
        this.txtMusicArtistName = txtMusicArtistName;
        this.txtMusicArtistRecentMusicsTitle = txtMusicArtistRecentMusicsTitle;
    }
}
