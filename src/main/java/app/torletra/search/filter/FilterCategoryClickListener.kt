/*
 * Opens the item list of the tapped filter object in the second list. Codes of the tags already
 * selected are passed to the new CheckboxListAdapter, or null when none are. Both its listeners
 * are bound to the tapped position, so CategoryItemClickListener can tell the category list at
 * index 0 apart.
 */
package app.torletra.search.filter

import android.content.Context
import app.listing.adapter.CheckboxListAdapter
import app.news.category.listeners.PositionCallback

class FilterCategoryClickListener(private val fragment: SearchFilterFragment) : PositionCallback {

    override fun onPosition(pos: Int) {
        fragment.categoryItems = fragment.filterObjects!![pos].list
        var oldTags: ArrayList<String>? = null
        if (!fragment.filterTags.isNullOrEmpty()) {
            oldTags = ArrayList<String>().also {
                for (tag in fragment.filterTags!!) {
                    it.add(tag.itemList.code!!)
                }
            }
        }
        fragment.tagsAdapter = CheckboxListAdapter(
            oldTags,
            fragment.categoryItems!!,
            fragment.activity as Context,
            CategoryItemClickListener(pos, fragment),
            FilterResultListener(pos, fragment)
        )
        fragment.getBinding().secondList.adapter = fragment.tagsAdapter
    }
}
