package com.fennolin.torletra.ui.profile

import androidx.lifecycle.ViewModel
import app.data.repository.profile.ProfileRepository

/**
 * Scope and repository of the edit-profile page; its requests are the suspend functions in
 * app.profile.edit (load the profile, ask for a confirmation code, submit the code).
 */
class EditProfileViewModel(val transactionRepository: ProfileRepository) : ViewModel()
