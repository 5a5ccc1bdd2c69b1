/*
 * Debounces search input: each edit cancels the running search job and any pending delayed search.
 * Queries of three or more characters schedule the fragment's delayed task, while shorter ones
 * reset the screen to its initial state.
 */
package app.torletra.search.filter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.listing.adapter.SearchResultAdapter
import app.store.more.fetch.ViewUtils
import com.airbnb.lottie.LottieAnimationView

class SearchTextWatcher(private val fragment: SearchMainFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (fragment.viewModel.job != null && fragment.viewModel.job!!.isActive) {
            fragment.viewModel.job?.cancel()
        }
        val lottieSearch: LottieAnimationView = fragment.getBinding().lottieSearch
        ViewUtils.hide(lottieSearch)
        // Removing the pending task here means only the last edit within the debounce delay
        // triggers a search.
        fragment.mainHandler.removeCallbacks(fragment.delayedTask)
    }

    override fun afterTextChanged(s: Editable) {
        fragment.searchedText = s.toString()

        if (s.length >= 3) {
            fragment.mainHandler.postDelayed(fragment.delayedTask, fragment.debounceDelayMs)
        } else {
            // Paging and the selected category restart at zero, and the results list gets an empty
            // adapter whose clicks do nothing, so results of an earlier query disappear.
            fragment.searchPage = 0
            fragment.selectedCategoryIndex = 0
            fragment.resultAdapter = SearchResultAdapter(
                ArrayList(),
                NoOpItemClickListener(),
                fragment.activity as Context
            )
            fragment.getBinding().rvResult.adapter = fragment.resultAdapter
            fragment.getBinding().initialLayout.visibility = View.VISIBLE
            fragment.getBinding().initialHeader.visibility = View.VISIBLE
            fragment.getBinding().emptyLayout.visibility = View.GONE
            fragment.getBinding().placeholderLayout.visibility = View.GONE
            fragment.getBinding().rvResult.visibility = View.VISIBLE
            fragment.getBinding().tvResultTitle.visibility = View.GONE
            fragment.getBinding().rvCategories.visibility = View.GONE
        }
    }
}
