package com.fennolin.torletra.ui.setting.update.check_available_update.view_model

import androidx.lifecycle.ViewModel
import app.repository.charge.ChargeRepository

/**
 * Scope and repository of the Settings → Update page; the version check is
 * app.ui.setting.update.getAppAvailableUpdate.
 */
class AppAvailableUpdateViewModel(val repository: ChargeRepository) : ViewModel()
