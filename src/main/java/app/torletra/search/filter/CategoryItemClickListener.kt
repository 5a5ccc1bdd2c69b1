/*
 * Handles a tap on an item in the checkbox list of the filter object at position. Taps in the
 * category list at position 0 also load that category's filters once, and every tap adds the item
 * to the selected tags shown in the third list.
 */
package app.torletra.search.filter

import android.annotation.SuppressLint
import android.content.Context
import app.listing.adapter.TagAdapter
import app.news.category.listeners.PositionCallback

class CategoryItemClickListener(
    private val position: Int,
    private val fragment: SearchFilterFragment
) : PositionCallback {

    @SuppressLint("NotifyDataSetChanged")
    override fun onPosition(pos: Int) {
        if (position == 0) {
            // Maps the seeded label back to its key; categories already present among
            // filterObjects are not loaded again.
            val category = when (fragment.categoryItems!![pos].itemList.name!!) {
                "فیلم" -> "movie"
                "موسیقی" -> "music"
                "گیم" -> "game"
                "اخبار و مجله" -> "news"
                "کتاب صوتی" -> "audio_book"
                else -> ""
            }
            var isExist = false
            fragment.filterObjects!!.indices.forEach {
                if (fragment.filterObjects!![it].category == category) {
                    isExist = true
                    return@forEach
                }
            }
            if (!isExist) {
                fragment.loadFiltersByCategory(category)
            }
        }
        if (fragment.filterTags == null) {
            fragment.filterTags = ArrayList()
        }
        // Checking if the new tag is existing
        var isExisting = false

        // Tags are compared by item code, so tapping the same item twice adds it only once.
        fragment.filterTags!!.forEach {
            if (fragment.categoryItems!![pos].itemList.code == it.itemList.code) {
                isExisting = true
                return@forEach
            }
        }
        if (!isExisting) fragment.filterTags!!.add(fragment.categoryItems!![pos])
        // The tag adapter is created on the first tap; after that it is only told that the shared
        // filterTags list changed.
        if (fragment.filterTitlesAdapter == null) {
            fragment.filterTitlesAdapter = TagAdapter(
                fragment.filterTags!!,
                fragment.activity as Context,
                fragment
            )
            fragment.getBinding().thirdList.adapter = fragment.filterTitlesAdapter
        } else {
            fragment.filterTitlesAdapter!!.notifyDataSetChanged()
        }
    }
}
