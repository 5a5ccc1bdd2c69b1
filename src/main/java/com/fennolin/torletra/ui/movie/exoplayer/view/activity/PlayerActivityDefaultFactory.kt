/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so the factory
 * is read lazily.
 */
package com.fennolin.torletra.ui.movie.exoplayer.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PlayerActivityDefaultFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
