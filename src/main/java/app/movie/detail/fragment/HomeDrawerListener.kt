/*
 * Keeps focus on the episode grid while the navigation drawer moves, and forwards drawer open and
 * close events to the hosting activity when it is a HomeActivity.
 */
package app.movie.detail.fragment

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.fennolin.torletra.ui.home.HomeActivity

class HomeDrawerListener(val fragment: SeriesMoreEpisodeFragment)
    : DrawerLayout.DrawerListener {
    var lastSlideOffset = 0f

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Only a shrinking offset, compared with the one stored from the previous callback, moves
        // focus back to the grid; lastSlideOffset starts at 0.
        if (slideOffset > lastSlideOffset) {
            // Drawer is expanding
        } else if (slideOffset < lastSlideOffset) {
            // Drawer is collapsing
            fragment.binding.gridView.requestFocus()
        }
        lastSlideOffset = slideOffset
    }

    override fun onDrawerClosed(drawerView: View) {
        fragment.binding.relativeLayout.visibility = View.GONE
        fragment.binding.gridView.requestFocus()
        if (fragment.activity is HomeActivity)
            (fragment.activity as HomeActivity).onDrawerClosed()
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerOpened(drawerView: View) {
        if (fragment.activity is HomeActivity)
            (fragment.activity as HomeActivity).onDrawerOpened()
    }
}
