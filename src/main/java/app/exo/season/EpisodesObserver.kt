/*
 * Handles episode-list results for the player activity, keeping all state on the activity and its
 * view model. Loading sets the loading flag, and an error clears it and shows an error dialog. A
 * success merges the page into the episode list, picks the episode position, installs or refreshes
 * the adapter, and then asks the activity to load an episode.
 */
package app.exo.season

import androidx.lifecycle.Observer
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.series.episodes.EpisodeAdapter
import com.fennolin.torletra.data.model.others.movie.Episode
import com.fennolin.torletra.data.model.remote.response.GetEpisodesResponse
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity

class EpisodesObserver(
    private val activity: PlayerActivity
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        val a = activity
        // Any emitted value that is not a Result, including null, makes this cast throw.
        when (val d: Result<*> = o as Result<*>) {
            is Result.Loading -> {
                a.episodesLoading = true
            }
            is Result.Success -> {
                a.episodesLoading = false
                val r: GetEpisodesResponse? = d.data as GetEpisodesResponse?
                r?.let {
                    // A first page (episodeIndex 0) replaces the list. Any other value appends a page, so episodes
                    // must already be non-null.
                    if (a.viewModel.episodeIndex == 0) a.episodes = it.episodes as ArrayList<Episode>
                    else a.episodes!!.addAll(it.episodes as ArrayList<Episode>)

                    // With no valid position or selected id, the last episode is chosen, so 10
                    // loaded episodes give episodePos 9. selectedEpisodeId must be non-null here.
                    if (a.viewModel.playerModel.episodePos < 0 || a.selectedEpisodeId!! < 0)
                        a.viewModel.playerModel.episodePos = a.episodes!!.size - 1
                    else {
                        // Position of the selected episode in the list, or 0 when it is not there
                        val episodeId = a.selectedEpisodeId!!.toString()
                        val list = a.episodes
                        var index = 0
                        if (list != null && list.isNotEmpty()) {
                            for (position in list.indices) {
                                // Ids are compared as strings, so a selected id of 42 matches an
                                // episode whose id is "42".
                                if (list[position].id == episodeId) {
                                    index = position
                                    break
                                }
                            }
                        }
                        a.viewModel.playerModel.episodePos = index
                    }

                    // A null count leaves episodesCount at its previous value.
                    it.count?.let {
                        a.episodesCount = it.toLong()
                    }

                    // Only the first page builds a new adapter, which is given the chosen
                    // position. Later pages reuse that adapter and just refresh it.
                    if (a.viewModel.episodeIndex == 0) {
                        a.episodeAdapter = EpisodeAdapter(
                            a.viewModel.playerModel.filmName!!,
                            a.episodes!!,
                            a,
                            a.viewModel.playerModel.episodePos
                        )
                        a.binding.recyclerView.adapter = a.episodeAdapter
                    } else {
                        a.episodeAdapter?.notifyDataSetChanged()
                    }
                    // When season data is present, the playing icon is hidden, so the adapter must
                    // already exist at this point.
                    if (a.viewModel.seasonData != null) {
                        val adapter = a.episodeAdapter!!
                        adapter.showPlayingIcon = false
                        adapter.notifyDataSetChanged()
                    }
                    a.loadEpisode(true)
                }
            }
            is Result.Error -> {
                a.episodesLoading = false
                DialogHelper.showError(a, d.code, d.errorResponseBody, d.exception)
            }
        }
    }
}
