/*
 * Focus handler for one album tile that uses the adapter's shared holder field to track the tile
 * last given focus. On gaining focus it passes the previously recorded holder to hideViews and
 * puts a border drawable in the content layout's foreground. It then records this holder, applies
 * ViewUtils.highlight to the frame container and lifts it to elevation 1 so it draws above its
 * neighbours. On losing focus it calls hideViews on its own holder and drops the elevation back to
 * 0.
 */
package app.music.menu;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.tv.nl.R;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public final class AlbumFocusListener implements View.OnFocusChangeListener {
    public final AlbumMenuAdapter adapter;
    public final AlbumMenuAdapter.AlbumViewHolder this_with;

    public AlbumFocusListener(AlbumMenuAdapter albumMenuAdapter, AlbumMenuAdapter.AlbumViewHolder albumViewHolder) {
        this.adapter = albumMenuAdapter;
        this.this_with = albumViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        AlbumMenuAdapter albumMenuAdapter = this.adapter;
        AlbumMenuAdapter.AlbumViewHolder albumViewHolder = this.this_with;
        if (hasFocus) {
            AlbumMenuAdapter.AlbumViewHolder albumViewHolder2 = albumMenuAdapter.holder;
            if (albumViewHolder2 != null) {
                // This must run before holder is overwritten below, or the reference to the
                // earlier tile is lost.
                albumMenuAdapter.hideViews(albumViewHolder2);
            }
            View albumSingle = albumViewHolder.binding.contentLayout;
            Context context = ViewUtils.context;
            albumSingle.setForeground(ContextCompat.getDrawable(context, R.drawable.border12_width3));
            albumMenuAdapter.holder = albumViewHolder;
            FrameLayout frameLayout = albumViewHolder.binding.frameContainer;
            ViewUtils.highlight(frameLayout);
            FrameLayout frameLayout2 = albumViewHolder.binding.frameContainer;
            ViewCompat.setElevation(frameLayout2, 1.0f);
            return;
        }
        albumMenuAdapter.hideViews(albumViewHolder);
        FrameLayout frameLayout3 = albumViewHolder.binding.frameContainer;
        ViewCompat.setElevation(frameLayout3, 0.0f);
    }
}
