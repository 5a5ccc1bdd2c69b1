/*
 * Wraps a fragment as a no-argument function returning it, which fits the owner producer
 * ViewModelStoreProvider expects.
 */
package app.movie.detail.ui

import androidx.fragment.app.Fragment

class ParentFragmentProvider(
    private val fragment: Fragment
) : Function0<Any> {
    override fun invoke(): Any {
        return fragment
    }
}
