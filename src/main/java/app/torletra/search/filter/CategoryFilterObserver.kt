/*
 * Turns a loaded search-filter response into the flat list of FilterObject entries shown in the
 * fragment's first list. On the first load, while the fragment has no filter objects, it seeds
 * five fixed categories and puts them at index 0 under the categories title, which
 * CategoryItemClickListener relies on. Every load then appends a titled header for the requested
 * category, followed by one entry per filter. The whole list goes into a new FilterAdapter each
 * time; error results open an error dialog and other states are ignored.
 */
package app.torletra.search.filter

import android.content.Context
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.listing.adapter.FilterAdapter
import com.fennolin.torletra.data.model.others.search.FilterObject
import com.fennolin.torletra.data.model.others.search.ItemListObject
import com.fennolin.torletra.data.model.remote.response.GetSearchFilterByCategoryResponse
import com.fennolin.torletra.data.model.remote.response.ItemList
import com.fennolin.torletra.tv.nl.R
import androidx.lifecycle.Observer

/** Fills the filter list of [SearchFilterFragment] from the filters loaded for [category]. */
class CategoryFilterObserver(
    private val fragment: SearchFilterFragment,
    private val category: String
) : Observer<Result<GetSearchFilterByCategoryResponse>> {

    override fun onChanged(result: Result<GetSearchFilterByCategoryResponse>) {
        when (result) {
            is Result.Success<GetSearchFilterByCategoryResponse> -> {
                result.data?.let {
                    // Stored even when null; the list itself is only built when filters are
                    // present.
                    fragment.categories = it.filters
                    it.filters?.let { filters ->
                        if (fragment.filterObjects.isNullOrEmpty()) {
                            fragment.filterObjects = ArrayList()
                            fragment.categoryItems = ArrayList()
                            // Each seeded item pairs a display label and code with a category key;
                            // the same labels are matched again in the header title below and in
                            // CategoryItemClickListener.
                            fragment.categoryItems!!.add(
                                ItemListObject(
                                    ItemList("فیلم", "0001"),
                                    "movie"
                                )
                            )
                            fragment.categoryItems!!.add(
                                ItemListObject(
                                    ItemList("موسیقی", "0002"),
                                    "music"
                                )
                            )
                            fragment.categoryItems!!.add(
                                ItemListObject(
                                    ItemList("گیم", "0003"),
                                    "game"
                                )
                            )
                            fragment.categoryItems!!.add(
                                ItemListObject(
                                    ItemList("اخبار و مجله", "0004"),
                                    "news"
                                )
                            )
                            fragment.categoryItems!!.add(
                                ItemListObject(
                                    ItemList("کتاب صوتی", "0005"),
                                    "audio_book"
                                )
                            )
                            // Its category stays empty, unlike the entries that belong to a loaded
                            // category.
                            fragment.filterObjects!!.add(
                                FilterObject(
                                    fragment.requireContext().getString(R.string.search_categories),
                                    fragment.categoryItems,
                                    ""
                                )
                            )
                        }
                        // This header has a null item list, and an unknown category gives a title
                        // with no label. Its category value lets CategoryItemClickListener see
                        // that the category is already loaded.
                        fragment.filterObjects!!.add(
                            FilterObject(
                                "${fragment.requireContext().getString(R.string.search_filters_of)} ${
                                    if (category == "movie") "فیلم" else if (category == "music") "موسیقی" else if (category == "game") "گیم" else if (category == "news") "اخبار و مجله" else if (category == "audio_book") "کتاب صوتی" else ""
                                }",
                                null,
                                category
                            )
                        )
                        // Example: loading "music" with two filters of 3 and 2 items on a fresh
                        // fragment yields 4 entries (categories, header, two filters); loading
                        // "game" next appends 3 more. Each filter is assumed to have a non-null
                        // name and list.
                        for (filter in filters.indices) {
                            fragment.filterObjects!!.add(
                                FilterObject(
                                    filters[filter].name!!,
                                    ArrayList<ItemListObject>().also { arrayList ->
                                        for (item in filters[filter].list!!) {
                                            arrayList.add(ItemListObject(item, category))
                                        }
                                    },
                                    category
                                )
                            )
                        }
                        // A new adapter over the whole grown list replaces the previous one
                        // instead of notifying it.
                        fragment.filterAdapter = FilterAdapter(
                            fragment.filterObjects!!,
                            FilterCategoryClickListener(fragment),
                            fragment.activity as Context,
                            R.id.ibClear
                        )
                        fragment.getBinding().firstList.adapter = fragment.filterAdapter
                        // The scroll is posted 300 ms later rather than run now, and the flag is
                        // cleared so later loads do not scroll unless it is set again.
                        if (fragment.shouldReload) {
                            fragment.getBinding().firstList.postDelayed(
                                ScrollTitlesRunnable(fragment),
                                300L
                            )
                            fragment.shouldReload = false
                        }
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
            }
            else -> {}
        }
    }
}
