/*
 * Keeps a settings radio button's look in step with its checked state. A checked button is
 * highlighted with white text and tint, and it reports its index with the dialog's type. An
 * unchecked button is unhighlighted and turns gray again.
 */
package app.exo.settings

import android.app.Activity
import android.content.res.ColorStateList
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.store.more.fetch.ViewUtils.highlight
import app.store.more.fetch.ViewUtils.unhighlight
import com.fennolin.torletra.tv.nl.R

class SettingCheckedListener(
    val button: RadioButton,
    val dialog: SettingsDialogFragment,
    val index: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            highlight(buttonView!!)
            button.setTextColor(dialog.resources.getColor(R.color.white, null))
            button.buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(dialog.activity as Activity, R.color.white))
            // Only checking reports, so a change inside the group sends one callback, not a second
            // one for the button being unchecked. type must already be set from the arguments.
            dialog.listener?.onRangeChanged(index, dialog.type!!)
        } else {
            unhighlight(buttonView!!)
            button.setTextColor(dialog.resources.getColor(R.color.black_gray_500, null))
            button.buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(dialog.activity as Activity, R.color.black_gray_500))
        }
    }
}
