/*
 * Gives the activity's ViewModelStore on demand, so ViewModels built with it live as long as that
 * activity.
 */
package com.fennolin.torletra.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeActivityStoreProducer internal constructor(val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = this.activity.viewModelStore
}
