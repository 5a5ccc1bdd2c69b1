/*
 * Sends a click on the receipt screen to one of two places: a fresh VelnoVioMainFragment under the
 * PODI_PAY menu, or the previous back-stack entry.
 */
package app.home.menu.listener

import android.view.View
import app.velnovio.addbill.VelnoVioMainFragment
import com.fennolin.torletra.data.model.others.Menu
import com.fennolin.torletra.ui.home.HomeActivity

class VelnoVioMenuClickListener(private val fragment: VelnoVioReceiptFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when {
            // Success or type 4 both reopen the VelnoVio main screen; every other case goes back
            // one step.
            fragment.succeeded -> {
                // Navigation happens only when the fragment is attached to a HomeActivity; a null
                // activity or any other host makes the click do nothing.
                fragment.activity?.let {
                    if (it is HomeActivity)
                        it.openMenu(Menu.PODI_PAY, VelnoVioMainFragment())
                }
            }
            fragment.type.code == 4 -> {
                fragment.activity?.let {
                    if (it is HomeActivity)
                        it.openMenu(Menu.PODI_PAY, VelnoVioMainFragment())
                }
            }
            else -> {
                fragment.activity?.onBackPressed()
            }
        }
    }
}
