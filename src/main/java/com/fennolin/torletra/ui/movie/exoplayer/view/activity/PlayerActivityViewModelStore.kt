/*
 * Returns the activity's ViewModelStore on each invoke, read at call time rather than captured
 * when constructed.
 */
package com.fennolin.torletra.ui.movie.exoplayer.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PlayerActivityViewModelStore(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
