/*
 * Handles each Result for a paged application list on behalf of GameMoreFragment, keeping its
 * isLoading flag and loading animation in step and filling the grid on success. Unlike the load
 * observer, it also records the latest list in owner.applications. It passes the fragment as the
 * adapter's third argument only when dataType is 0.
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

class GameMoreStateObserver(private val owner: GameMoreFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (val it = t as Result<*>?) {
            is Result.Success<*> -> {
                owner.isLoading = false

                ViewUtils.hide(owner.binding.animationView)

                val response = it.data as GetApplicationsResponse?
                response?.let {
                    // totalCount keeps its previous value when the response carries no count.
                    if (response.count != null) owner.totalCount = response.count.toLong()
                    if (!response.applications.isNullOrEmpty()) owner.binding.labelText.visibility =
                        View.VISIBLE
                    val appClick =
                        if (owner.dataType == 0) owner else null
                    // A null list stops here, so both the adapter and owner.applications keep
                    // their previous values.
                    if (response.applications == null) return@let
                    // The list is replaced, not accumulated: after page 1 loads, applications
                    // holds only page 1's items, even though the adapter shows both pages 0 and 1.
                    owner.applications = response.applications!!
                    if (owner.page == 0) {
                        owner.adapter = GameAdapter(response.applications!!, owner, appClick)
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
