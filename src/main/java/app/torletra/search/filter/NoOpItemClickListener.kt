package app.torletra.search.filter

import app.news.category.listeners.PositionCallback

/**
 * Used with the empty result adapter while the query is shorter than three characters.
 */
class NoOpItemClickListener : PositionCallback {
    override fun onPosition(pos: Int) {
        // Empty for initial search
    }
}
