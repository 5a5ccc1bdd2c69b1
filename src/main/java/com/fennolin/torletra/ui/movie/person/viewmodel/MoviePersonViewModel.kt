/*
 * Loads a person's related contents in pages of relatedPageSize from the movie repository. Results
 * go to relatedContentsLiveData as Loading, then the repository's Success or Error, or an Error
 * wrapping any thrown exception. relatedPage records the last page that loaded successfully, which
 * a caller can read when asking for the following page.
 */
package com.fennolin.torletra.ui.movie.person.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.resource.Result
import app.repository.movie.MovieRepository
import com.fennolin.torletra.data.model.remote.response.GetPersonDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetRelatedContentsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoviePersonViewModel(@JvmField val repository: MovieRepository) : ViewModel() {
    /**
     * Page size sent with every related-contents request.
     */
    @JvmField val relatedPageSize = 50
    @JvmField val personDetailLiveData = MutableLiveData<Result<GetPersonDetailResponse>>()
    @JvmField val relatedContentsLiveData = MutableLiveData<Result<GetRelatedContentsResponse>>()
    @JvmField var personDetail: GetPersonDetailResponse? = null
    /**
     * Starts at 0 and changes only after a Success, so a failed request leaves the previous page
     * number in place.
     */
    @JvmField var relatedPage = 0

    /**
     * The page is passed through unchanged; entityType goes to the repository as given.
     */
    fun getRelatedContents(personId: Long, entityType: String, page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                relatedContentsLiveData.postValue(Result.Loading())
                val res =
                    repository.getRelatedContents(personId, entityType, relatedPageSize, page)
                // The repository already returns a Result, so it is reposted as is. Any other
                // Result kind is not posted, leaving Loading as the last value.
                if (res is Result.Success) {
                    relatedContentsLiveData.postValue(res)
                    relatedPage = page
                } else if (res is Result.Error)
                    relatedContentsLiveData.postValue(res)

            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
                relatedContentsLiveData.postValue(Result.Error(exception = e))
            }
        }
    }

}
