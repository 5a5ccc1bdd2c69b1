package com.fennolin.torletra.ui.intro.viewmodel

import androidx.lifecycle.ViewModel
import app.repository.internet.InternetRepository

/**
 * Scope and repository of the intro's sign-in page; the requests themselves are the coroutines in
 * app.intro.viewmodel.coroutines, each posting Loading then Success or Error to its LiveData.
 */
class IntroViewModel(val repository: InternetRepository) : ViewModel()
