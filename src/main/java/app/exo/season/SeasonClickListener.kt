/*
 * Opens the season picker in the player: a click logs an analytics event, hides the episode list,
 * shows the season scroll view and focuses the radio button at the season position that
 * SeasonsObserver stores in the player model.
 */
package app.exo.season

import android.view.View
import android.widget.RadioButton
import app.store.more.fetch.ViewUtils
import app.store.more.fetch.ViewUtils.highlight
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity
import com.google.firebase.analytics.FirebaseAnalytics

class SeasonClickListener(val activity: PlayerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // log event
        FirebaseAnalytics.getInstance(ViewUtils.context)
            .logEvent("exo_video_select_series_season", null)

        activity.binding.clEpisode.visibility = View.INVISIBLE
        activity.binding.svSeason.visibility = View.VISIBLE
        // Pressing down from the close button now moves D-pad focus into the season list.
        activity.binding.ivClose.nextFocusDownId = R.id.radioGroup
        val seasonPos = activity.viewModel.playerModel.seasonPos
        // This guard is needed because before the seasons load the group may have fewer buttons
        // than seasonPos, and then nothing is focused or styled.
        if (activity.binding.radioGroup.childCount > seasonPos) {
            (activity.binding.radioGroup.getChildAt(seasonPos) as RadioButton).run {
                highlight(this)
                setTextColor(activity.resources.getColor(R.color.white, null))
                isPressed = true
                requestFocus()
            }
        }
    }
}
