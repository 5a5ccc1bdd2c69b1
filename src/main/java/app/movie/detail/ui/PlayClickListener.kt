/*
 * Handles the play button on the movie detail screen. Users not logged in are sent to
 * LoginActivity. When the view model's autoPlay flag is set, a loaded current episode is required;
 * its id, index, name and image are copied into the view model, and then its multiQuality flag
 * decides between opening the quality drawer and launching PlayerActivity directly. Otherwise the
 * same three-way choice is made on videoContent.multiQuality, with qualities loaded in the
 * background before the drawer opens. A null flag only shows an error toast in both cases.
 */
package app.movie.detail.ui

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import app.snap.ToastMessages
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.tv.nl.R
import com.fennolin.torletra.ui.auth.ui.LoginActivity
import com.fennolin.torletra.ui.home.HomeActivity
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PlayClickListener(private val fragment: MovieDetailFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (ViewUtils.isLoggedIn()) {
            // autoPlay marks series content; it is also passed to the player as argIsSeries.
            if (fragment.getViewModel().autoPlay) {
                val episode = fragment.getViewModel().currentEpisode
                // A null episode means episodes are not loaded yet, so the user is asked to wait.
                if (episode != null) {

                    (fragment.activity as HomeActivity).stopOtherPlayers()
                    // Copied before branching, so the selectedEpisodeId extra below carries this
                    // episode; a missing id or index throws at the assertion.
                    fragment.getViewModel().episodeId =
                        episode.id!!.toLong()
                    fragment.getViewModel().episodeIndex =
                        episode.index!!
                    fragment.getViewModel().episodeName =
                        episode.name
                    fragment.getViewModel().episodeImageUrl =
                        episode.imageUrl

                    val multiQuality = episode.multiQuality
                    // multiQuality is a nullable Boolean: null shows a toast, true opens the
                    // quality drawer, false plays directly.
                    if (multiQuality == null) {
                        ToastMessages.helper.showUnsuccessfulToastDefaults(
                            fragment.getString(R.string.movie_detail_multi_quality_is_null)
                        )
                    } else if (multiQuality) {
                        // The fragment fills in quality choices for the episode, then the footer
                        // is shown and the drawer opened from the end edge.
                        fragment.loadQualityInfo()
                        fragment.binding.footerRelative.visibility = View.VISIBLE
                        fragment.binding.sideDrawer.openDrawer(Gravity.END)
                    } else {
                        (fragment.activity as HomeActivity).stopOtherPlayers()
                        // Series launches also pass the season and episode ids, which the movie
                        // launch below leaves out.
                        val intent =
                            Intent(fragment.activity, PlayerActivity::class.java)
                        intent.putExtra(
                            "argIsSeries",
                            fragment.getViewModel().autoPlay
                        )
                        intent.putExtra(
                            "argContentId",
                            fragment.contentId
                        )
                        intent.putExtra(
                            "argMovieImage",
                            fragment.getViewModel().contentTitle
                        )
                        intent.putExtra(
                            "argMovieName",
                            fragment.getViewModel().posterUrl
                        )
                        intent.putExtra(
                            "argTitleFa",
                            fragment.getViewModel().posterUrl
                        )
                        intent.putExtra(
                            "selectedSeasonId",
                            fragment.getViewModel().seasonId
                        )
                        intent.putExtra(
                            "selectedEpisodeId",
                            fragment.getViewModel().episodeId
                        )

                        fragment.startActivity(intent)
                    }
                } else {
                    ToastMessages.helper.showUnsuccessfulToastDefaults(
                        fragment.getString(R.string.movie_detail_please_wait_until_getting_episodes)
                    )
                }
            } else {
                // Movies take their quality flag from videoContent, which is null until loaded and
                // then also leads to the toast.
                val multiQuality = fragment.getViewModel().videoContent?.multiQuality
                if (multiQuality == null) {
                    ToastMessages.helper.showUnsuccessfulToastDefaults(
                        fragment.getString(R.string.movie_detail_multi_quality_is_null)
                    )
                } else if (multiQuality) {
                    // Qualities are fetched only when the network is up; the drawer opens in
                    // either case.
                    if (ViewUtils.isNetworkAvailable(fragment.requireActivity())) {
                        fragment.binding.errorText.text =
                            fragment.getViewModel().posterUrl
                        val model = fragment.getViewModel()
                        // The content id is read on the main thread before launching, so the
                        // coroutine does not touch the fragment.
                        val qualityQuery = fragment.contentId
                        // Runs on the IO dispatcher within viewModelScope, so the load does not
                        // block the UI and is cancelled when the view model is cleared.
                        model.viewModelScope.launch(Dispatchers.IO) {
                            model.movieQualitiesLoader(qualityQuery)
                        }
                    }
                    fragment.binding.footerRelative.visibility = View.VISIBLE
                    fragment.binding.sideDrawer.openDrawer(Gravity.END)
                } else {
                    (fragment.activity as HomeActivity).stopOtherPlayers()
                    val intent = Intent(fragment.activity, PlayerActivity::class.java)
                    intent.putExtra(
                        "argIsSeries",
                        fragment.getViewModel().autoPlay
                    )
                    intent.putExtra("argContentId", fragment.contentId)
                    intent.putExtra(
                        "argMovieImage",
                        fragment.getViewModel().contentTitle
                    )
                    intent.putExtra(
                        "argTitleFa",
                        fragment.getViewModel().posterUrl
                    )
                    intent.putExtra(
                        "argMovieName",
                        fragment.getViewModel().posterUrl
                    )

                    fragment.startActivity(intent)
                }
            }
        } else {
            // Login is required before any playback path runs.
            fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
        }
    }
}
