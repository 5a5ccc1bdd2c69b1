/*
 * Fills the recent-music row of MusicArtistFragment from a contents-by-person result. Every
 * success replaces the bound adapter, with no paging. isFirstLoad is true while Loading and false
 * once a success or error arrives. The response count is stored in recentMusicTimestamp, and
 * errors are reported through DialogHelper.
 */
package app.music.artist

import android.view.View
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.music.artist.adapter.MusicContentAdapterV2
import com.fennolin.torletra.data.model.remote.response.GetContentsByPersonResponse
import com.fennolin.torletra.data.model.remote.response.MusicContentByPerson
import androidx.lifecycle.Observer
import com.google.gson.Gson

class MusicArtistRecentMusicObserver(private val owner: MusicArtistFragment) :
    Observer<Result<GetContentsByPersonResponse>> {

    override fun onChanged(value: Result<GetContentsByPersonResponse>) {
        when (value) {
            is Result.Success -> {
                owner.isFirstLoad = false

                val contents = value.data?.contents
                val count = value.data?.count

                count?.let {
                    owner.recentMusicTimestamp = it.toLong()
                }

                contents?.let {
                    // The section is made visible before the emptiness check and hidden again for
                    // an empty list. A null contents list leaves visibility as it was.
                    owner.binding.llMusicArtistRecentMusics.visibility = View.VISIBLE

                    if (it.isNotEmpty()) {
                        val json = Gson()
                        val listType = MusicContentByPersonListType().type
                        // The contents take a Gson JSON round trip through the
                        // MusicContentByPersonListType token, and the result is cast to ArrayList
                        // for the adapter.
                        val data = json.fromJson(json.toJson(it), listType) as ArrayList<MusicContentByPerson>

                        // Each success builds a new MusicContentAdapterV2 and replaces
                        // recentAdapter, so earlier items are discarded rather than appended to.
                        val adapter = MusicContentAdapterV2(
                            data,
                            owner,
                            owner
                        )

                        owner.recentAdapter = adapter
                        owner.binding.rvMusicArtistRecentMusicsAdapter.adapter = adapter

                    } else {
                        owner.binding.llMusicArtistRecentMusics.visibility = View.GONE
                    }
                }
            }

            is Result.Error -> {
                owner.isFirstLoad = false
                DialogHelper.showErrorForFragment(
                    owner,
                    value.code,
                    value.errorResponseBody,
                    value.exception
                )
            }

            is Result.Loading -> {
                owner.isFirstLoad = true
            }
            else -> {}
        }
    }
}
