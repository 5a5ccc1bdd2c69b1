/*
 * Turns an owner producer into a ViewModelStore producer by casting its result to
 * ViewModelStoreOwner; a non-owner result throws.
 */
package app.movie.detail.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: Function0<Any>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
