/*
 * Handles each emission of an audio-book fetch `Result` for `MyListAudioBookFragment`. On
 * `Success`, it first restores any saved playlists. It then records the total count and turns each
 * returned entity into a `MusicContentParcelable` in `favoriteMusic`, and shows the entities in
 * `firstRow` through an `AudioBookPodcastAdapter`. On `Error`, it shows an error dialog and
 * restores or clears the playlists. The loading animation is hidden after `Success` or `Error`,
 * but stays for `Loading`, null or unknown results.
 */
package app.mylist.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.Observer
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.home.carousel.AudioBookPodcastAdapter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable
import com.fennolin.torletra.data.model.others.my_list.Playlist
import com.fennolin.torletra.data.model.remote.response.MyListAudioBookResponse

/**
 * `savedItems` and `savedPosition` are put back into the fragment on both `Success` and `Error`,
 * so playlists shown before the fetch survive it.
 */
class MyListAudioBookObserver(
    private val fragment: MyListAudioBookFragment,
    private val savedItems: ArrayList<Playlist>?,
    private val savedPosition: Long?,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The value must be a `Result` or null; any other type throws `ClassCastException` here.
        // Null takes the `else` branch, so the loader stays visible.
        when (val result = t as Result<*>?) {
            is Result.Success -> {
                (result.data as MyListAudioBookResponse?)?.let { response ->
                    savedItems?.let {
                        // Saved playlists are restored before the audio books are processed, so
                        // they appear even when the entity list is empty.
                        fragment.playlists = it
                        fragment.showPlaylists(it, savedPosition)
                    }
                    val content = response.entities
                    // A null count leaves `totalCount` at whatever it held before.
                    response.count?.let {
                        fragment.totalCount = it.toLong()
                    }
                    // With no entities, `firstRow` and its label are not made visible, and focus
                    // moves to the second row instead.
                    if (content.isNullOrEmpty()) {
                        fragment.requestFocusOn(fragment.binding.secondRow)

                    } else {
                        content.forEach {
                            val music = MusicContentParcelable()
                            // The link is always blank; each field below is copied only when the
                            // entity's content and that field are non-null, otherwise the
                            // parcelable keeps its default.
                            music.link = ""
                            it.content?.id?.let { id ->
                                music.id = id.toLong()
                            }
                            it.content?.imageUrl?.let { url ->
                                music.imageUrl = url
                            }
                            it.content?.duration?.let { duration ->
                                music.duration = duration.toLong().toInt()
                            }
                            it.content?.nameFa?.let { name ->
                                music.name = name
                            }
                            it.content?.agents?.let { agents ->
                                music.agents = agents
                            }
                            // Items are appended without clearing, so every `Success` adds to the
                            // entries from earlier emissions.
                            fragment.favoriteMusic.add(music)
                        }
                        fragment.binding.firstLabel.visibility =
                            View.VISIBLE
                        fragment.audioBooks.addAll(content)

                        // The row's height is set to wrap its content and it is given a single
                        // row.
                        fragment.binding.firstRow.setRowHeight(WRAP_CONTENT)
                        fragment.binding.firstRow.setNumRows(1)

                        // The adapter receives the same `content` list that was appended to
                        // `audioBooks`.
                        fragment.contentAdapter =
                            AudioBookPodcastAdapter(
                                content,
                                this.fragment,
                                this.fragment.activity as Context
                            )
                        fragment.binding.firstRow.adapter = fragment.contentAdapter

                        fragment.binding.firstRow.visibility = View.VISIBLE
                        fragment.requestFocusOn(fragment.binding.firstRow)
                    }
                }
            }
            is Result.Error -> {
                DialogHelper.showErrorForFragment(
                    fragment,
                    result.code,
                    result.errorResponseBody,
                    result.exception
                )
                if (savedItems != null) {
                    fragment.playlists = savedItems
                    fragment.showPlaylists(savedItems, savedPosition)
                } else {
                    fragment.playlists = null
                }
            }
            // While loading, the loader stays visible
            is Result.Loading -> return
            else -> return
        }
        // Only reached after `Success` or `Error`; the `Loading` and `else` branches return before
        // it.
        ViewUtils.hide(fragment.binding.loadingAnimation)
    }
}
