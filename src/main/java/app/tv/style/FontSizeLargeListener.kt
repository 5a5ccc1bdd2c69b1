/*
 * Click handler that highlights the tapped size option in the fragment, then applies the large
 * font-size key.
 */
package app.tv.style

import android.view.View
import com.fennolin.torletra.components.view.CustomTextViewMedium

internal class FontSizeLargeListener(private val fragment: SubtitleSettingsFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.selectFontSize(view as CustomTextViewMedium)
        fragment.updateFontSize("fontSizLarge")
    }
}
