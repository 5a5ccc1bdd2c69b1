/*
 * Keeps focus and panel visibility in step with the music player's end-side drawer. onDrawerSlide
 * compares each slide offset with the previous one. It moves focus into the drawer while the
 * drawer opens and back to the playlist button while it closes. onDrawerClosed resets the drawer
 * to its main panel with no recycler adapter, and every state change hides the status view.
 */
package app.music.player.listener;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

public final class DrawerListener implements DrawerLayout.DrawerListener {
    // Last slide offset, used to tell opening from closing.
    public float offset;
    public final MusicPlayerActivity activity;

    @Override
    public void onDrawerOpened(View view) {
    }

    public DrawerListener(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View view, float offset) {
        float previous = this.offset;
        // Offsets run from 0 when closed to 1 when open. Going from 0.3 to 0.5 counts as opening
        // and going from 0.5 to 0.3 as closing. An unchanged offset does neither, and focus is
        // left where it is.
        boolean opening = offset > previous;
        boolean closing = offset < previous;
        if (opening) {
            // Both calls are made so that the focus view takes focus in touch mode as well.
            activity.binding.drawerFocusView.requestFocus();
            activity.binding.drawerFocusView.requestFocusFromTouch();
        } else if (closing) {
            activity.exoList.requestFocus();
            if (activity.myListShown) {
                activity.getViewModel().bookmarkType = 0;
            }
        }
        this.offset = offset;
    }

    @Override
    public void onDrawerClosed(View view) {
        activity.exoList.requestFocus();
        activity.binding.drawerStatusView.setVisibility(View.GONE);
        activity.binding.myListPanel.setVisibility(View.GONE);
        activity.binding.editListPanel.setVisibility(View.GONE);
        activity.binding.drawerRecycler.setAdapter(null);
        activity.binding.drawerStatusView.setVisibility(View.GONE);
        activity.binding.drawerExtraView.setVisibility(View.GONE);
        activity.binding.drawerBottomView.setVisibility(View.GONE);
        // Only the main panel stays visible, and the drawer recycler's
        // adapter has been cleared.
        activity.binding.drawerMainPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        activity.binding.drawerStatusView.setVisibility(View.GONE);
    }
}
