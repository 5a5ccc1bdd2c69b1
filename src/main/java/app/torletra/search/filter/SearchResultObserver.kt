/*
 * Reacts to each search Result posted for the fragment. Loading shows the loader and marks a
 * search as running. Success fills the result list or extends it. Error steps the paging offset
 * back and shows an error dialog. The observer reads and writes the fragment's shared state
 * (isSearching, searchPage, pageSize, tagAdapter, resultAdapter and binding), so searchPage
 * decides whether a response is treated as a first page (0) or a later one. On a first page the
 * category adapter is built only if none exists yet, while the result adapter is rebuilt every
 * time.
 */
package app.torletra.search.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.store.more.fetch.ViewUtils
import app.listing.adapter.CategoryAdapter
import app.listing.adapter.SearchResultAdapter
import com.fennolin.torletra.data.model.remote.response.GetSearchResultResponse
import com.fennolin.torletra.tv.nl.R
import androidx.lifecycle.Observer

internal class SearchResultObserver(private val fragment: SearchMainFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The value is cast straight to Result<*>, so a null or a non-Result value throws here
        // instead of being ignored.
        when (val result = t as Result<*>) {
            is Result.Success<*> -> {
                // Cleared before any data is inspected, so it is false even when the data is null
                // or the page is empty.
                fragment.isSearching = false
                fragment.apply {
                    // Undoes the INVISIBLE state that the first Loading may have set, even when
                    // the response data turns out to be null.
                    binding.rvCategories.visibility = View.VISIBLE
                    binding.rvResult.visibility = View.VISIBLE
                    ViewUtils.hide(binding.loader)

                    (result.data as GetSearchResultResponse?)?.run {
                        // An empty first page shows the empty layout and hides the result list but
                        // keeps the category row visible. An empty later page leaves the list as is.
                        if (contents.isEmpty()) {
                            // return@run leaves only the run block, so a later empty page keeps
                            // the lists shown above and changes nothing else.
                            if (searchPage != 0) return@run
                            binding.initialLayout.visibility = View.GONE
                            binding.initialHeader.visibility = View.GONE
                            binding.rvCategories.visibility = View.VISIBLE
                            binding.tvResultTitle.visibility = View.VISIBLE
                            binding.rvResult.visibility = View.GONE

                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.placeholderLayout.visibility = View.GONE

                            // The category row is built only once. A new search at page 0 keeps
                            // the existing adapter and its categories.
                            if (tagAdapter == null) {
                                tagAdapter = CategoryAdapter(
                                    categories,
                                    fragment,
                                    activity as Context
                                )
                                binding.rvCategories.adapter = tagAdapter
                                // The scroll is posted to run 200 ms later rather than at once.
                                binding.rvCategories.postDelayed(ScrollToTopRunnable(fragment), 200)
                            }
                        } else {
                            with(contents) {
                                val isFirstSearch = searchPage == 0
                                if (isFirstSearch) {
                                    // count!! throws if the response has no count, and nothing in
                                    // this observer catches it.
                                    lastInputTime = this@run.count!!
                                    // selectedCategoryIndex chooses which category's list fills
                                    // the adapter. It must be within the range of contents, and
                                    // that entry's list must be non-null.
                                    val list = this[selectedCategoryIndex].list!!
                                    // A fresh adapter replaces any previous one, so the results of
                                    // the earlier search are dropped instead of merged.
                                    resultAdapter = SearchResultAdapter(
                                        list, SearchContentClickListener(
                                            fragment, contents
                                        ), activity as Context
                                    )

                                    binding.initialLayout.visibility = View.GONE
                                    binding.initialHeader.visibility = View.GONE
                                    binding.emptyLayout.visibility = View.GONE

                                    binding.tvResultTitle.visibility = View.VISIBLE
                                    binding.rvResult.visibility = View.VISIBLE
                                    binding.rvCategories.visibility = View.VISIBLE
                                    binding.placeholderLayout.visibility = View.GONE

                                    binding.rvResult.layoutParams =
                                        (binding.rvResult.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                            setMargins(
                                                horizontalMargin,
                                                horizontalMargin,
                                                horizontalMargin,
                                                0
                                            )
                                        }
                                    binding.tvResultTitle.text = requireContext().getString(R.string.search_result)
                                    // A new SearchLayoutListener is added to the result list on
                                    // every first-page result.
                                    binding.rvResult.viewTreeObserver.addOnGlobalLayoutListener(SearchLayoutListener(fragment))

                                    // This path posts ScrollToFirstRunnable, whereas the
                                    // empty-page path posts ScrollToTopRunnable.
                                    if (tagAdapter == null) {
                                        tagAdapter = CategoryAdapter(
                                            categories,
                                            fragment,
                                            activity as Context
                                        )
                                        binding.rvCategories.adapter = tagAdapter
                                        binding.rvCategories.postDelayed(
                                            ScrollToFirstRunnable(
                                                fragment
                                            ), 200
                                        )
                                    }

                                    binding.rvResult.adapter = resultAdapter
                                    binding.rvResult.layoutParams =
                                        (binding.rvResult.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                            setMargins(
                                                horizontalMargin,
                                                horizontalMargin,
                                                horizontalMargin,
                                                0
                                            )
                                        }
                                } else {
                                    // Later pages are appended to the existing result list
                                    resultAdapter?.apply {
                                        // The same selectedCategoryIndex is read again. If it
                                        // changed between pages, items from another category are
                                        // appended to this list.
                                        val newContent = this@run.contents[selectedCategoryIndex].list!!
                                        val oldSize = items.size

                                        items.addAll(newContent)
                                        // Example: 20 existing items and 10 new ones notify an
                                        // insertion at positions 20 to 29.
                                        notifyItemRangeInserted(oldSize, newContent.size)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            is Result.Error<*> -> {
                fragment.isSearching = false
                // A later page that failed steps searchPage back, so the next scroll requests it
                // again.
                if (fragment.searchPage > 0) fragment.searchPage -= fragment.pageSize
                fragment.binding.rvCategories.visibility = View.VISIBLE
                fragment.binding.rvResult.visibility = View.VISIBLE
                ViewUtils.hide(fragment.binding.loader)
                // An HTTP failure from the coroutines fills code and errorResponseBody, while a
                // thrown exception fills only exception.
                DialogHelper.showErrorForFragment(fragment, result.code, result.errorResponseBody, result.exception)
            }

            is Result.Loading<*> -> {
                fragment.isSearching = true
                // The lists are hidden only before the first categories exist. INVISIBLE keeps
                // their space in the layout, and later loads leave the lists visible under the
                // loader.
                if (fragment.searchPage == 0 && fragment.tagAdapter == null) {
                    fragment.binding.rvCategories.visibility = View.INVISIBLE
                    fragment.binding.rvResult.visibility = View.INVISIBLE
                }
                ViewUtils.show(fragment.binding.loader)
            }
        }
    }
}
