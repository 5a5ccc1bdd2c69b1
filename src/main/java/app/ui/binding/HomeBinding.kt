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
    val rootView: ConstraintLayout,
    val watchButton: CustomButtonMedium,
    val constraintLayoutBottom: ConstraintLayout,
    val appStoreImage: AppCompatImageView,
    val gameImage: AppCompatImageView,
    val rootBottom: View,
    val appStoreCard: CardView,
    val audioBookCard: CardView,
    val gameCard: CardView,
    val magazineCard: CardView,
    val movieCard: CardView,
    val musicCard: CardView,
    val podcastCard: CardView,
    val velnoVioCard: CardView,
    val slider: ExtendedSliderLayout
) {
    val root: ConstraintLayout
        get() = rootView
}
