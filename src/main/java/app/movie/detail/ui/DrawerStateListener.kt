/*
 * Keeps focus and the header and footer in step with the detail screen's side drawer and forwards
 * open and close events to the host only when it is a HomeActivity.
 */
package app.movie.detail.ui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.fennolin.torletra.ui.home.HomeActivity

internal class DrawerStateListener(private val fragment: MovieDetailFragment) :
    DrawerLayout.DrawerListener {

    /**
     * Offset from the previous slide callback, from 0 when closed to 1 when fully open.
     */
    private var lastOffset = 0f

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // A falling offset, such as 0.8 after 1.0, means the drawer is closing, so focus moves
        // back to the promo layout on each such frame.
        if (slideOffset < lastOffset) {
            // drawer closing
            fragment.binding.promoLayout.requestFocus()
        }

        lastOffset = slideOffset
    }

    override fun onDrawerClosed(drawerView: View) {
        // Header and footer are hidden on every close, whichever path opened them.
        fragment.binding.headerRelative.visibility = View.GONE
        fragment.binding.footerRelative.visibility = View.GONE
        fragment.binding.promoLayout.requestFocus()

        if (fragment.activity is HomeActivity) {
            (fragment.activity as HomeActivity).onDrawerClosed()
        }
    }

    override fun onDrawerOpened(drawerView: View) {
        if (fragment.activity is HomeActivity) {
            (fragment.activity as HomeActivity).onDrawerOpened()
        }
    }

    override fun onDrawerStateChanged(newState: Int) {}
}
