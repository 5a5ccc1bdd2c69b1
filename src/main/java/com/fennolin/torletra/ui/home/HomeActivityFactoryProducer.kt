/*
 * Hands the activity's default ViewModel factory to code that asks for it later, as a
 * zero-argument function.
 */
package com.fennolin.torletra.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeActivityFactoryProducer internal constructor(val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
}
