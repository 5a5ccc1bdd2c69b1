/*
 * Opens the detail screen's side drawer from the end edge, shows its header, moves focus to the
 * toolbar and notifies the host, which must be a HomeActivity for the cast to succeed.
 */
package app.movie.detail.ui

import android.view.Gravity
import android.view.View
import com.fennolin.torletra.ui.home.HomeActivity

internal class DrawerOpenClickListener(private val fragment: MovieDetailFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.binding.sideDrawer.openDrawer(Gravity.END)
        fragment.binding.headerRelative.visibility = View.VISIBLE
        fragment.binding.toolbarLayout.requestFocusFromTouch()

        (fragment.activity as HomeActivity).onDrawerOpened()
    }
}
