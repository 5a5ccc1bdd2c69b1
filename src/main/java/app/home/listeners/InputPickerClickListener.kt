/*
 * Click handler that closes the given dialog, then uses the activity to get the InputMethodManager
 * and asks the system to show its input method picker.
 */
package app.home.listeners

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fennolin.torletra.ui.home.HomeActivity

class InputPickerClickListener(
    private val mDialog: Dialog,
    private val mActivity: HomeActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        mDialog.dismiss()
        val inputMethodManager =
            mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showInputMethodPicker()
    }

}
