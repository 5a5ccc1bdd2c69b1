package com.fennolin.torletra.ui.auth.viewmodel

import androidx.lifecycle.ViewModel
import app.repository.charge.ChargeRepository
import app.repository.internet.InternetRepository

/**
 * Scope and repositories of LoginActivity; its requests are the coroutines in app.auth.viewmodel:
 * sign-in calls go through internetRepository, the balance through chargeRepository.
 */
class LoginViewModel(val internetRepository: InternetRepository, val chargeRepository: ChargeRepository) : ViewModel()
