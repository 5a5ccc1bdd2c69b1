/*
 * Fetches one page of applications of type "game" for an optional category, sort and tag list on
 * the IO dispatcher. It posts the outcome to the applications LiveData, which the screen observes:
 * first Loading, then Success with the body or Error with the status code and error body.
 */
package com.fennolin.torletra.ui.game.more.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.wallet.WalletRepository
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse
import com.fennolin.torletra.data.model.remote.response.GetGameCategoryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameMoreViewModel(val repository: WalletRepository) : ViewModel() {

    val applications = MutableLiveData<Result<GetApplicationsResponse>>()
    val gameCategories = MutableLiveData<Result<GetGameCategoryResponse>>()


    fun getGames(categoryId: Int?, page: Int, sort: String?, tags: List<String>?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is needed because this runs off the main thread, and Loading goes out
                // before the request so the screen can show progress.
                applications.postValue(Result.Loading())
                val response = repository.apiService.getApplicationsByCategory(
                    categoryId,
                    page,
                    "game",
                    sort,
                    tags
                )

                if (response.isSuccessful) {
                    applications.postValue(Result.Success(response.body()!!))
                } else {
                    // A non-2xx reply becomes an Error that carries the HTTP status code and the
                    // raw error body.
                    applications.postValue(
                        Result.Error(
                            response.raw().code,
                            response.errorBody()!!
                        )
                    )
                }
            } catch (e: java.lang.Exception) {
                // Anything thrown by the call or while reading the response ends here as an Error
                // that carries only the exception.
                applications.postValue(Result.Error(exception = e))
            }
        }
    }

}
