/*
 * Binds the artist's music contents into the most-favorite row of MusicArtistFragment. It builds a
 * MusicContentAdapter when viewModel.contentsPage is 0 and appends to artistAdapter on later
 * pages. The fragment's isRefreshing flag is true only while a request is Loading, and the
 * response count is stored in playbackPosition. Errors are shown through DialogHelper.
 */
package app.music.artist

import android.view.View
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.music.artist.adapter.MusicContentAdapter
import com.fennolin.torletra.data.model.remote.response.GetContentsByPersonResponse
import com.fennolin.torletra.data.model.remote.response.MusicContentByPerson
import androidx.lifecycle.Observer
import com.google.gson.Gson

class MusicArtistMusicObserver(private val owner: MusicArtistFragment) :
    Observer<Result<GetContentsByPersonResponse>> {
    
    override fun onChanged(value: Result<GetContentsByPersonResponse>) {
        when (value) {
            is Result.Success -> {
                owner.isRefreshing = false
                val contents = value.data?.contents
                val count = value.data?.count

                count?.let {
                    // A missing count leaves playbackPosition unchanged.
                    owner.playbackPosition = it.toLong()
                }

                contents?.let {
                    if (it.isNotEmpty()) {
                        owner.binding.llMusicArtistMostFavoriteMusics.visibility = View.VISIBLE

                        // Gson serialises the contents and parses them back through the
                        // MusicContentByPersonType token, which produces MusicContentByPerson
                        // items.
                        val json = Gson()
                        val listType = MusicContentByPersonType().type
                        val data: List<MusicContentByPerson> = json.fromJson(json.toJson(it), listType)

                        if (owner.viewModel.contentsPage == 0) {

                            val adapter = MusicContentAdapter(
                                data as ArrayList<MusicContentByPerson>,
                                owner,
                                owner
                            )

                            owner.artistAdapter = adapter
                            owner.binding.rvMusicArtistMostFavoriteMusicsAdapter.adapter = adapter

                            // Focus goes to this row for every content type except music-content,
                            // which the albums observer focuses instead.
                            if (owner.contentType != "music-content") {
                                owner.requestFocusOn(owner.binding.rvMusicArtistMostFavoriteMusicsAdapter)
                            }
                        } else {
                            // Later pages append, and the range notification starts at the old
                            // size so existing rows are not rebound. Nothing happens if page 0
                            // never built an adapter.
                            owner.artistAdapter?.let { adapter ->
                                val oldSize = adapter.items.size
                                adapter.items.addAll(data)
                                adapter.notifyItemRangeInserted(oldSize, data.size)
                            }

                        }
                    } else {
                        // An empty list hides the section on any page, including one that follows
                        // pages already shown.
                        owner.binding.llMusicArtistMostFavoriteMusics.visibility = View.GONE
                    }
                }
            }

            is Result.Error -> {
                owner.isRefreshing = false
                DialogHelper.showErrorForFragment(
                    owner,
                    value.code,
                    value.errorResponseBody,
                    value.exception
                )
            }

            is Result.Loading -> {
                owner.isRefreshing = true
            }
            else -> {}
        }
    }
}
