/*
 * Reacts to album results for MusicArtistFragment by filling or extending the albums row on
 * success and showing an error dialog through DialogHelper on failure. The observer writes
 * directly into the fragment's isLoading, contentId and mostFavoriteAdapter. It reads
 * viewModel.albumsPage to choose between building a fresh adapter for page 0 and appending to the
 * existing one for later pages. On every non-null success it also sets the two section titles from
 * the fragment's contentType.
 */
package app.music.artist

import android.view.View
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.music.artist.adapter.AlbumAdapter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.remote.response.AlbumRelatedContent
import com.fennolin.torletra.data.model.remote.response.GetRelatedContentsResponse
import com.fennolin.torletra.tv.nl.R
import androidx.lifecycle.Observer
import com.google.gson.Gson

class MusicArtistAlbumsObserver(private val owner: MusicArtistFragment) :
    Observer<Result<GetRelatedContentsResponse>> {

    override fun onChanged(value: Result<GetRelatedContentsResponse>) {
        when (value) {
            is Result.Success -> {
                ViewUtils.hide(owner.binding.loaderMusicArtist)
                // isLoading is cleared on both success and error and set only while Loading, so it
                // tracks whether a request is in flight.
                owner.isLoading = false
                val response = value.data
                if (response != null) {
                    val contents = response.contents
                    val count = response.count

                    count?.let {
                        // The response count is stored in contentId as a Long. A missing count
                        // keeps the previous value.
                        owner.contentId = it.toLong()
                    }

                    contents?.let {
                        if (it.isNotEmpty()) {
                            owner.binding.llMusicArtistAlbums.visibility = View.VISIBLE

                            // The contents are serialised with Gson and parsed back through the
                            // AlbumRelatedContentListType token, which yields AlbumRelatedContent
                            // items.
                            val json = Gson()
                            val listType = AlbumRelatedContentListType().type
                            val data: List<AlbumRelatedContent> = json.fromJson(json.toJson(it), listType)

                            // Page 0 binds a new adapter in place of whatever was shown before.
                            // Any other page appends to the existing adapter, and the page is
                            // dropped if no adapter exists yet.
                            if (owner.viewModel.albumsPage == 0) {
                                val adapter = AlbumAdapter(
                                    data as ArrayList<AlbumRelatedContent>,
                                    owner,
                                    owner
                                )

                                owner.mostFavoriteAdapter = adapter
                                owner.binding.rvMusicArtistAlbumsAdapter.adapter = adapter

                                owner.contentType?.let { type ->
                                    if (type == "music-content") {
                                        // Focus moves to the albums row only for music-content.
                                        // The music observer focuses its own row for every other
                                        // type, so the two rows split focus by content type.
                                        owner.requestFocusOn(owner.binding.rvMusicArtistAlbumsAdapter)
                                    }
                                }

                            } else {
                                owner.mostFavoriteAdapter?.let { adapter ->
                                    val oldSize = adapter.items.size
                                    adapter.items.addAll(data)
                                    // Only the new rows are announced. For example, 10 existing
                                    // items plus 5 new ones gives notifyItemRangeInserted(10, 5).
                                    adapter.notifyItemRangeInserted(oldSize, data.size)
                                }
                            }
                        } else {
                            // An empty list hides the whole albums section, on later pages as well
                            // as on page 0.
                            owner.binding.llMusicArtistAlbums.visibility = View.GONE
                        }
                    }

                    // Titles are set even when contents is null. music-content and any unlisted
                    // type keep the music strings; only audiobookparent-content and
                    // podcastparent-content switch to the audio book strings.
                    val type = owner.contentType
                    val isMusicContent = type == "music-content"

                    var recentTitle = R.string.music_artist_recent_musics_title
                    var mostFavoriteTitle =
                        R.string.music_artist_most_favorite_musics_title

                    if (!isMusicContent) {
                        if (type == "audiobookparent-content" || type == "podcastparent-content") {
                            recentTitle = R.string.music_artist_recent_audio_book_title
                            mostFavoriteTitle =
                                R.string.music_artist_most_favorite_audio_book_title
                        }
                    }

                    owner.binding.txtMusicArtistRecentMusicsTitle.setText(recentTitle)
                    owner.binding.txtMusicArtistMostFavoriteMusicsTitle.setText(mostFavoriteTitle)
                }
            }

            is Result.Error -> {
                ViewUtils.hide(owner.binding.loaderMusicArtist)
                owner.isLoading = false
                DialogHelper.showErrorForFragment(
                    owner,
                    value.code,
                    value.errorResponseBody,
                    value.exception
                )
            }

            is Result.Loading -> {
                // Loading only sets the flag. The loader view is hidden on completion here but
                // never shown.
                owner.isLoading = true
            }
            else -> {}
        }
    }
}
