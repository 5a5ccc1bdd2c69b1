/*
 * Observes the seasons request and turns a successful response into the season picker. It records
 * the season count and list on the activity and decides which position is selected. It then
 * rebuilds one radio button per season in the activity's radio group and loads the episodes of the
 * chosen season. An error result shows a dialog, and a loading result does nothing. Positions run
 * opposite to list order, so position p maps to seasons[size - 1 - p].
 */
package app.exo.season

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.Observer
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.store.more.fetch.ViewUtils
import app.store.more.fetch.ViewUtils.dpToPx
import app.store.more.fetch.ViewUtils.toPersianDigits
import com.fennolin.torletra.data.model.others.movie.Season
import com.fennolin.torletra.data.model.remote.response.GetSeasonsResponse
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity

class SeasonsObserver(val activity: PlayerActivity) : Observer<Any> {

    /**
     * The value must be a Result, since any other type fails the cast.
     */
    override fun onChanged(value: Any) {
        (value as Result<*>).run {
            when (this) {
                is Result.Loading -> {
                }
                is Result.Success<*> -> (data as GetSeasonsResponse?)?.run {
                    // A null or empty season list leaves the count, the selection and the buttons
                    // as they were.
                    if (this.seasons != null && this.seasons.isNotEmpty()) {
                        activity.viewModel.playerModel.seasonCount = this.seasons.size

                        activity.seasons = this.seasons as ArrayList<Season>

                        var seasonPos = activity.viewModel.playerModel.seasonPos

                        // The position is recomputed when it is unset, when no season id is
                        // selected, or when the change did not come from picking a season.
                        // selectedSeasonId must be non-null here. With 5 seasons and the selected
                        // id at index 1, the position is 4 - 1 = 3. An id that isn't found gives
                        // 0. An unset position or id gives 4, which maps to seasons[0].
                        if (seasonPos < 0 || activity.selectedSeasonId!! < 0 || !activity.isSeasonChanged) {
                            seasonPos =
                                if (seasonPos >= 0 && activity.selectedSeasonId!! >= 0)
                                    this.seasons.indexOfFirst { it.id.toString() == activity.selectedSeasonId.toString() }
                                        .let { if (it >= 0) (this.seasons.size - 1) - it else 0 }
                                else activity.seasons!!.size - 1

                            activity.viewModel.playerModel.seasonPos = seasonPos
                        }

                        // Clearing the flag makes the next response recompute the position from
                        // selectedSeasonId.
                        activity.isSeasonChanged = false

                        // add radioButtons
                        activity.binding.radioGroup.removeAllViews()
                        // The group is emptied first, so repeated responses don't stack buttons.
                        // Button i is labelled with i + 1.
                        for (i in 0 until activity.viewModel.playerModel.seasonCount) {
                            val index = i + 1

                            val radioButton = RadioButton(activity)

                            radioButton.apply {
                                // Each dynamic button gets a unique id so the RadioGroup can track
                                // which one is checked.
                                id = View.generateViewId()
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // The transparent button and background hide the default circle,
                                // leaving the selector drawable at the end of the text to show
                                // state.
                                buttonDrawable = ColorDrawable(activity.getColor(android.R.color.transparent))
                                background = ColorDrawable(activity.getColor(android.R.color.transparent))
                                setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    activity.resources.getDrawable(
                                        R.drawable.selector_radio_btn,
                                        null
                                    ),
                                    null
                                )
                                compoundDrawablePadding = dpToPx(16f)
                                setPadding(dpToPx(50f), dpToPx(16f), dpToPx(50f), dpToPx(16f))
                                // The label is the season string followed by the number converted
                                // with toPersianDigits.
                                text = "${activity.resources.getString(R.string.exo_season)} ${
                                    index.toString().toPersianDigits()
                                }"
                                typeface = ViewUtils.regularTypeface
                                textSize = 22f
                                setTextColor(activity.resources.getColor(R.color.black_gray_500, null))
                                onFocusChangeListener = RadioFocusListener(this, activity)
                                // The check listener receives the button's position, the button
                                // itself and the seasons response (this@run is the response).
                                setOnCheckedChangeListener(
                                    SeasonCheckListener(
                                        activity,
                                        i,
                                        this,
                                        this@run
                                    )
                                )
                            }

                            activity.binding.radioGroup.addView(radioButton)
                        }

                        // This maps the position back to a list index: with 5 seasons, position 4
                        // gives seasons[0]. The season's id must be non-null.
                        val newSeasonId =
                            this.seasons[(this.seasons.size - 1) - activity.viewModel.playerModel.seasonPos].id!!.toLong()
                        activity.selectedSeasonId = newSeasonId

                        activity.loadEpisodes(activity.selectedSeasonId!!, true)
                    }
                }
                is Result.Error -> {
                    // The status code, error body and exception are passed to the shared error
                    // dialog.
                    DialogHelper.showError(activity, code, errorResponseBody, exception)
                }
            }
        }

    }
}
