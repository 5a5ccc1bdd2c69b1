/*
 * Applies each state of a favorite-news request to MyListNewsFragment through its public fields
 * and binding. Loading sets loading and shows the animation, and Error clears it, steps page back
 * and shows an error dialog. Success stores the entities in newsItems. For a non-empty list it
 * also shows the title, builds the adapter on page 0 or appends on later pages, and moves focus to
 * the list.
 */
package app.mylist.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.home.carousel.NewsAdapter
import app.snap.CenterSnapHelper
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.remote.response.MyListNewsResponse

class NewsObserver(
    private val fragment: MyListNewsFragment
) : Observer<Result<MyListNewsResponse>> {

    override fun onChanged(resource: Result<MyListNewsResponse>) {
        when (resource) {
            is Result.Success -> {
                fragment.loading = false
                ViewUtils.hide(fragment.binding.lottieAnimationView)

                val result = resource.data ?: return
                val entities = result.entities
                // The response count, not an index, is what gets stored in selectedId, and only
                // when the count is present.
                val selectedIndex = result.count?.toLong()

                fragment.newsItems = entities
                if (selectedIndex != null) {
                    fragment.selectedId = selectedIndex
                }

                // An empty or missing list leaves the title hidden, the adapter unchanged and
                // focus where it was, though newsItems is still overwritten.
                if (!entities.isNullOrEmpty()) {
                    fragment.binding.txtTitle.visibility = View.VISIBLE

                    if (fragment.page == 0) {
                        // Each first page attaches a new CenterSnapHelper to appsRv and hands that
                        // same helper to the adapter.
                        val helper = CenterSnapHelper().apply {
                            attachToRecyclerView(fragment.binding.appsRv)
                        }

                        fragment.adapter = NewsAdapter(
                            entities,
                            null,
                            fragment,
                            fragment.activity as Context,
                            0,
                            entities.size + 1,
                            helper
                        )

                        fragment.binding.appsRv.adapter = fragment.adapter
                    } else {
                        fragment.adapter?.apply {
                            // Later pages add only to data and report the inserted range from the
                            // old size; with 20 shown and 20 new, that is positions 20 to 39.
                            val previousSize = data.size
                            data.addAll(entities)
                            notifyItemRangeInserted(previousSize, entities.size)
                        }
                    }

                    fragment.requestFocusOn(fragment.binding.appsRv)
                }
            }

            is Result.Error -> {
                fragment.loading = false
                // A later page that failed steps page back, so the next scroll requests it again.
                if (fragment.page > 0) fragment.page -= fragment.pageSize
                ViewUtils.hide(fragment.binding.lottieAnimationView)
                DialogHelper.showErrorForFragment(
                    fragment,
                    resource.code,
                    resource.errorResponseBody,
                    resource.exception
                )
            }

            is Result.Loading -> {
                fragment.loading = true
                ViewUtils.show(fragment.binding.lottieAnimationView)
            }
        }
    }
}
