/*
 * A click marks the tapped text view as the chosen subtitle font size and sends "fontSizeMedium"
 * to the dialog's listener, if one is set.
 */
package app.exo.settings

import android.view.View
import com.fennolin.torletra.components.view.CustomTextViewRegular

class FontSizeMediumClickListener(val subtitleSettingDialog: SubtitleSettingDialog) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        subtitleSettingDialog.selectFontSizeView(v as CustomTextViewRegular)

        subtitleSettingDialog.listener?.onTabTypeChanged("fontSizeMedium")
    }

}
