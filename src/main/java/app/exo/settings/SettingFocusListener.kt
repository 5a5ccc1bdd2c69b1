/*
 * Restyles a settings radio button as D-pad focus moves: gaining focus highlights it in white, and
 * losing focus unhighlights it in gray, whatever its checked state.
 */
package app.exo.settings

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.store.more.fetch.ViewUtils.highlight
import app.store.more.fetch.ViewUtils.unhighlight
import com.fennolin.torletra.tv.nl.R

class SettingFocusListener(val button: RadioButton, val dialog: SettingsDialogFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            highlight(v!!)
            button.setTextColor(dialog.resources.getColor(R.color.white, null))
        } else {
            unhighlight(v!!)
            button.setTextColor(dialog.resources.getColor(R.color.black_gray_500, null))
        }

        // The tint is set after the branch for both cases, with the color chosen from hasFocus.
        button.buttonTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    dialog.activity as Activity,
                    if (hasFocus) R.color.white else R.color.black_gray_500
                )
            )
    }
}
