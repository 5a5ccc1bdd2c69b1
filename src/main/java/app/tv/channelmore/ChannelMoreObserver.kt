/*
 * Turns each paged load result into changes on a ChannelMoreFragment's screen, using the
 * fragment's reachedEnd, offset, totalCount, adapter and binding as shared state. Loading sets
 * reachedEnd and shows the animation. Success clears the flag, records the total, converts the raw
 * list into IPTVChannelContent items and either starts a new adapter or appends to the current
 * one. Error clears the flag, steps offset back one page and shows an error dialog.
 */
package app.tv.channelmore

import androidx.lifecycle.Observer
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.store.more.fetch.ViewUtils
import app.tv.channel.adapter.MoreChannelAdapter
import com.fennolin.torletra.data.model.others.iptv.IPTVChannelContent
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ChannelMoreObserver(private val fragment: ChannelMoreFragment) :
    Observer<Result<GetTabMoreSectionsResponse>> {

    override fun onChanged(result: Result<GetTabMoreSectionsResponse>) {
        when (result) {
            is Result.Success<GetTabMoreSectionsResponse> -> {
                // reachedEnd is set only in the Loading branch and cleared on both outcomes, so it
                // stays true for as long as a request is pending.
                fragment.reachedEnd = false
                ViewUtils.hide(fragment.binding.animation)
                result.data?.let {
                    val count = it.count
                    if (count != null) {
                        // A response without a count leaves the previous totalCount in place.
                        fragment.totalCount = count.toLong()
                    }
                    val content = it.list
                    if (content != null) {
                        // Round-trip through JSON to turn the raw list into channel contents
                        val gson = Gson()
                        // The list is written to JSON and read back with a TypeToken, so its
                        // elements come out as IPTVChannelContent whatever type the response list
                        // declared.
                        val jsonContent = gson.toJson(content)
                        val channelListTypeToken: Type = object :
                            TypeToken<List<IPTVChannelContent?>?>() {
                        }.type
                        val list: List<IPTVChannelContent>? =
                            gson.fromJson(jsonContent, channelListTypeToken)
                        // Offset 0 means the first page, so a new adapter replaces the old one on
                        // the grid; later pages append to the existing channels and redraw the
                        // whole list.
                        if (fragment.offset == 0) {
                            fragment.adapter =
                                MoreChannelAdapter(list as ArrayList<IPTVChannelContent>, fragment)
                            fragment.binding.grid.adapter = fragment.adapter
                        } else {
                            fragment.adapter?.apply {
                                this.channels.addAll(list as ArrayList<IPTVChannelContent>)
                                this.notifyDataSetChanged()
                            }
                        }
                    }
                    // Focus moves to the grid on every success that has data, even when its list
                    // was null.
                    fragment.binding.grid.requestFocus()
                    fragment.binding.grid.requestFocusFromTouch()
                }

            }
            is Result.Error<GetTabMoreSectionsResponse> -> {
                fragment.reachedEnd = false
                // A later page that failed steps offset back, so the next scroll requests it again.
                if (fragment.offset > 0) fragment.offset -= 50
                ViewUtils.hide(fragment.binding.animation)
                DialogHelper.showErrorForFragment(
                    fragment,
                    result.code,
                    result.errorResponseBody,
                    result.exception
                )
            }
            is Result.Loading<GetTabMoreSectionsResponse> -> {
                fragment.reachedEnd = true
                ViewUtils.show(fragment.binding.animation)
            }
        }
    }
}
