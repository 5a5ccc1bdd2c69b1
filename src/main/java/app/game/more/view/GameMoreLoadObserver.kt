/*
 * Turns each Result for a paged application list into GameMoreFragment updates. Loading sets
 * isLoading and shows the animation. Success and Error clear isLoading and hide the animation, and
 * Success also fills or extends the grid. The first page builds a new GameAdapter with a null
 * third argument, and later pages append to the existing adapter.
 */
package app.game.more.view

import android.view.View
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.store.more.fetch.ViewUtils
import app.ui.store.adapter.GameAdapter
import com.fennolin.torletra.data.model.others.store.Application
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse
import androidx.lifecycle.Observer

class GameMoreLoadObserver(private val owner: GameMoreFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null value matches no branch and is ignored, while a non-null value that is not a
        // Result makes this cast throw.
        when (val it = t as Result<*>?) {
            is Result.Success<*> -> {
                owner.isLoading = false

                ViewUtils.hide(owner.binding.animationView)

                val response = it.data as GetApplicationsResponse?
                response?.let {
                    if (response.count != null) owner.totalCount = response.count.toLong()
                    if (!response.applications.isNullOrEmpty()) owner.binding.labelText.visibility =
                        View.VISIBLE
                    // A null list stops here, after the count and label have been handled, so the
                    // existing adapter keeps its items.
                    if (response.applications == null) return@let
                    // Page 0 replaces the adapter so a reload starts fresh, while for page 2 the
                    // items are appended to the adapter that pages 0 and 1 built.
                    if (owner.page == 0) {
                        owner.adapter = GameAdapter(response.applications!!, owner, null)
                        owner.binding.gridView.adapter = owner.adapter
                    } else {
                        owner.adapter?.addGames(response.applications as ArrayList<Application>)
                    }
                }
            }
            is Result.Error<*> -> {
                owner.isLoading = false

                ViewUtils.hide(owner.binding.animationView)
                DialogHelper.showErrorForFragment(
                    owner, it.code, it.errorResponseBody, it.exception
                )
            }
            is Result.Loading<*> -> {
                owner.isLoading = true
                ViewUtils.show(owner.binding.animationView)
            }
            else -> {}
        }
    }
}
