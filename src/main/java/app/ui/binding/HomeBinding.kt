/*
 * Holds the home page views handed in by whoever builds it and exposes them unchanged; it looks
 * nothing up itself. Each constructor property is a @JvmField, so Java callers read it as a public
 * final field rather than through a getter.
 */
package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fennolin.torletra.components.view.CustomButtonMedium
import com.fennolin.torletra.components.view.ExtendedSliderLayout

/**
 * Views of the home page (fragment_home): the slider with its watch button and the eight section
 * cards.
 */
class HomeBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val watchButton: CustomButtonMedium,
    @JvmField val constraintLayoutBottom: ConstraintLayout,
    @JvmField val appStoreImage: AppCompatImageView,
    @JvmField val gameImage: AppCompatImageView,
    @JvmField val rootBottom: View,
    @JvmField val appStoreCard: CardView,
    @JvmField val audioBookCard: CardView,
    @JvmField val gameCard: CardView,
    @JvmField val magazineCard: CardView,
    @JvmField val movieCard: CardView,
    @JvmField val musicCard: CardView,
    @JvmField val podcastCard: CardView,
    @JvmField val velnoVioCard: CardView,
    @JvmField val slider: ExtendedSliderLayout
) {
    /**
     * Returns the same ConstraintLayout passed as rootView, so root and rootView always refer to
     * one view.
     */
    val root: ConstraintLayout
        get() = rootView
}
