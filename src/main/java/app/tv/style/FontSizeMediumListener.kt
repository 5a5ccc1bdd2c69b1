/*
 * Click handler that highlights the tapped size option in the fragment, then applies the medium
 * font-size key to subtitles.
 */
package app.tv.style

import android.view.View
import com.fennolin.torletra.components.view.CustomTextViewMedium

internal class FontSizeMediumListener(private val fragment: SubtitleSettingsFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.selectFontSize(view as CustomTextViewMedium)
        fragment.updateFontSize("fontSizeMedium")
    }
}
