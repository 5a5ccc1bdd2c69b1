/*
 * Focus handler for one artist tile, with the adapter's holder field naming the tile last given
 * focus. On gaining focus it passes the earlier holder to hideViews and applies
 * ViewUtils.highlight to the circular artist image. It then records this holder, highlights the
 * menu frame and raises it to elevation 1 so it draws over neighbouring tiles. On losing focus it
 * calls hideViews on its own holder and resets the elevation to 0.
 */
package app.music.menu;

import android.view.View;
import android.widget.FrameLayout;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CircleImageView;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.view.ViewCompat;

public final class ArtistFocusListener implements View.OnFocusChangeListener {
    public final ArtistMenuAdapter adapter;
    public final ArtistMenuAdapter.ArtistViewHolder this_with;

    public ArtistFocusListener(ArtistMenuAdapter artistMenuAdapter, ArtistMenuAdapter.ArtistViewHolder artistViewHolder) {
        this.adapter = artistMenuAdapter;
        this.this_with = artistViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ArtistMenuAdapter artistMenuAdapter = this.adapter;
        ArtistMenuAdapter.ArtistViewHolder artistViewHolder = this.this_with;
        if (hasFocus) {
            ArtistMenuAdapter.ArtistViewHolder artistViewHolder2 = artistMenuAdapter.holder;
            if (artistViewHolder2 != null) {
                // Runs before holder is replaced below, while the earlier tile can still be
                // reached.
                artistMenuAdapter.hideViews(artistViewHolder2);
            }
            CircleImageView circleImageView = artistViewHolder.binding.artistImage;
            ViewUtils.highlight(circleImageView);
            artistMenuAdapter.holder = artistViewHolder;
            FrameLayout frameLayout = artistViewHolder.binding.menuFrame;
            ViewUtils.highlight(frameLayout);
            FrameLayout frameLayout2 = artistViewHolder.binding.menuFrame;
            ViewCompat.setElevation(frameLayout2, 1.0f);
            return;
        }
        artistMenuAdapter.hideViews(artistViewHolder);
        FrameLayout frameLayout3 = artistViewHolder.binding.menuFrame;
        ViewCompat.setElevation(frameLayout3, 0.0f);
    }
}
