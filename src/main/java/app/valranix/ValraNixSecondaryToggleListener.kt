/*
 * Stateless shared listener that swaps a secondary button between its title text and a playing
 * loader on each click, with no other action.
 */
package app.valranix

import android.view.View
import androidx.core.view.isVisible
import com.fennolin.torletra.components.view.kids.CustomValraNixSecondaryButton

internal object ValraNixSecondaryToggleListener : View.OnClickListener {

    override fun onClick(view: View?) {
        // Throws unless the view is a CustomValraNixSecondaryButton.
        val btn = view as CustomValraNixSecondaryButton
        if (btn.loader.isVisible) {
            btn.titleText.visibility = View.VISIBLE
            btn.loader.pauseAnimation()
            btn.loader.visibility = View.GONE
        } else {
            // INVISIBLE keeps the title's layout space, so the button keeps its size while the
            // loader shows.
            btn.titleText.visibility = View.INVISIBLE
            btn.loader.playAnimation()
            btn.loader.visibility = View.VISIBLE
        }
    }
}
