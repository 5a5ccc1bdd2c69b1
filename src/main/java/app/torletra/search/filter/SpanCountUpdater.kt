package app.torletra.search.filter

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import app.store.more.fetch.ViewUtils
import kotlin.math.floor

/**
 * Sets the span count of the tags grid of [SearchFilterFragment] to the number
 * of items that fit into its height.
 */
class SpanCountUpdater(private val fragment: SearchFilterFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // For example, a height of 600 with a span width of 200 gives 3 spans.
        val spanCount = floor(
            (fragment.getBinding().secondList.height / ViewUtils.dpToPx(fragment.pageSize)).toDouble()
        ).toInt().coerceAtLeast(1)
        (fragment.getBinding().secondList.layoutManager as GridLayoutManager).setSpanCount(spanCount)
    }
}
