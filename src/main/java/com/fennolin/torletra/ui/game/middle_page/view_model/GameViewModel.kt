package com.fennolin.torletra.ui.game.middle_page.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.resource.Result
import app.repository.wallet.WalletRepository
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse
import com.fennolin.torletra.data.model.remote.response.GetGameCategoryResponse

/**
 * Backs the games menu: gamesLiveData carries the installed-games and new-games answers in turn,
 * categoriesLiveData the game categories.
 */
class GameViewModel(val repository: WalletRepository) : ViewModel() {

    @JvmField
    val gamesLiveData = MutableLiveData<Result<GetApplicationsResponse>>()

    @JvmField
    val categoriesLiveData = MutableLiveData<Result<GetGameCategoryResponse>>()
}
