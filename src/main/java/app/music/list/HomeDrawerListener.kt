/*
 * Forwards drawer open and close events to HomeActivity. On each slide, it compares the new offset
 * with the previous one to either move focus or reset the fragment's list state.
 */
package app.music.list

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.fennolin.torletra.ui.home.HomeActivity

class HomeDrawerListener(private val fragment: MusicMiddleFragment) : DrawerLayout.DrawerListener {
    /**
     * Last offset seen by onDrawerSlide, where DrawerLayout reports 0 for closed and 1 for fully
     * open.
     */
    var slideOffset = 0f
    override fun onDrawerStateChanged(newState: Int) {}
    override fun onDrawerOpened(drawerView: View) {
        if (fragment.activity is HomeActivity) {
            (fragment.activity as HomeActivity).onDrawerOpened()
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        val slidingUp = slideOffset > this.slideOffset
        val slidingDown = slideOffset < this.slideOffset
        if (slidingUp) {
            fragment.binding.bottomBar.requestFocus()
            fragment.binding.bottomBar.requestFocusFromTouch()
        } else if (slidingDown) {
            // For example, an offset of 0.4 arriving after 0.6 lands here; this branch reruns on
            // every decreasing event, so the resets repeat until the drawer settles closed.
            fragment.binding.boldSubText.visibility = View.GONE
            fragment.showEmptyState()
            fragment.binding.backButton.requestFocus()
            fragment.viewModel.bookmarkType = 0
            fragment.playlists.clear()
        }
        this.slideOffset = slideOffset
    }

    override fun onDrawerClosed(drawerView: View) {
        fragment.binding.backButton.requestFocus()
        if (fragment.activity is HomeActivity) {
            (fragment.activity as HomeActivity).onDrawerClosed()
        }
    }
}
