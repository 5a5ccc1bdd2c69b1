/*
 * Reacts to the channel-list request state for TvPlayerActivity by driving its loading animation,
 * channel grid and error dialog. Loading sets pendingState and shows the animation, while Success
 * and Error clear it and hide the animation. On success, the section list is converted through
 * Gson into IPTVChannelContent items. Page 0 builds a new ChannelListAdapter, and later pages
 * append to the existing one. A failed later page moves page back by PAGE_SIZE.
 */
package app.tv.player.ui

import android.view.View
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.iptv.IPTVChannelContent
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.fennolin.torletra.ui.tv.player.TvPlayerActivity
import androidx.lifecycle.Observer
import com.google.gson.Gson
import java.lang.reflect.Type

class TvPlayerObserver(
    private val activity: TvPlayerActivity
) : Observer<Result<*>?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(result: Result<*>?) {
        when (result) {
            is Result.Success<*> -> {
                activity.pendingState = false
                ViewUtils.hide(activity.binding.animationOne)
                // A null body is tolerated: nothing below runs and the grid keeps what it showed.
                val channels = result.data as GetTabMoreSectionsResponse?
                channels?.also { sections ->

                    // Retrieve the total number of channels
                    sections.count?.also { count ->
                        activity.pendingTimestamp = count.toLong()
                    }

                    // Retrieve list of channels and add them to the adapter and views
                    sections.list?.also {
                        // Serializing the list and parsing it back with ChannelListTypeToken
                        // yields the type that token describes, which is then cast to a list of
                        // IPTVChannelContent.
                        val translator = Gson()
                        val tokenValue: Type = ChannelListTypeToken().type
                        val jsonValue: String = translator.toJson(it)
                        val channelList = translator.fromJson<Any>(

                            jsonValue, tokenValue
                        ) as List<IPTVChannelContent>
                        // Page 0 means the first request, and its new adapter replaces any earlier
                        // one along with its channels.
                        when (activity.page == 0) {
                            true -> {
                                activity.adapter = ChannelListAdapter(
                                    channelList as ArrayList<IPTVChannelContent>,
                                    activity
                                )
                                activity.binding.verticalGrid.adapter = activity.adapter
                            }

                            false -> {
                                // If no adapter exists yet, a later page's channels are not shown,
                                // but the grid is still made visible below.
                                activity.adapter?.also { adapter ->
                                    adapter.channels.addAll(channelList as ArrayList<IPTVChannelContent>)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                        activity.binding.verticalGrid.visibility = View.VISIBLE
                        activity.binding.titleText.visibility = View.VISIBLE
                        // Focus is requested both ways, so the grid takes focus whether or not the
                        // device is in touch mode.
                        activity.binding.verticalGrid.requestFocus()
                        activity.binding.verticalGrid.requestFocusFromTouch()
                    }
                }
            }

            is Result.Error<*> -> {
                activity.pendingState = false
                // A later page that failed steps page back, so the next scroll requests it again.
                if (activity.page > 0) activity.page -= TvPlayerActivity.PAGE_SIZE
                ViewUtils.hide(activity.binding.animationOne)
                // The dialog receives the HTTP code, error body and exception, whichever of these
                // the Error carries.
                DialogHelper.showError(
                    activity, result.code, result.errorResponseBody, result.exception
                )
            }

            is Result.Loading<*> -> {
                activity.pendingState = true
                ViewUtils.show(activity.binding.animationOne)
            }

            // A null state is ignored, which leaves pendingState and the animation unchanged.
            null -> {}
        }
    }
}
