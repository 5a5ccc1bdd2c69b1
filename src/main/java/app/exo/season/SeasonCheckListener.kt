/*
 * Handles a season radio button being checked in the player. It clears the pressed and highlighted
 * state of the previously selected button, records the new position and shows the chosen season
 * name. It then starts loading that season's episodes. Unchecking only drops focus.
 */
package app.exo.season

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.remote.response.GetSeasonsResponse
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity

class SeasonCheckListener(
    private val activity: PlayerActivity,
    private val seasonIndex: Int,
    private val radioButton: RadioButton,
    private val seasons: GetSeasonsResponse,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val a = activity
        if (isChecked) {
            button?.requestFocus()

            // seasonPos is read before it is overwritten below, so this affects the previously
            // checked child.
            ViewUtils.unhighlight(a.binding.radioGroup.getChildAt(a.viewModel.playerModel.seasonPos))
            (a.binding.radioGroup.getChildAt(a.viewModel.playerModel.seasonPos) as RadioButton).isPressed =
                false

            a.viewModel.playerModel.seasonPos = seasonIndex

            a.binding.seasonName.text = radioButton.text
            a.binding.selectedSeasonView.visibility = View.VISIBLE
            a.binding.defaultSeasonView.visibility = View.INVISIBLE
            a.binding.ivClose.nextFocusDownId = R.id.clSelectingSeason

            // Seasons are listed in reverse order of the radio buttons
            val sIndex = seasons.seasons.size - 1 - seasonIndex
            // With 5 seasons, radio index 0 maps to seasons[4]. The season id must be non-null.
            val sId = seasons.seasons[sIndex].id!!
            a.selectedSeasonId = sId.toLong()
            a.loadEpisodes(a.selectedSeasonId, true)
        } else {
            button?.clearFocus()
        }
    }


}
