/*
 * Loads FAQ pages for this device kind and publishes loading, success or error states through
 * LiveData, starting with page 0 on creation.
 */
package com.fennolin.torletra.ui.faq.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.AppConstants
import app.model.DeviceKind
import app.data.faq.FaqRepository
import app.core.resource.Result
import com.fennolin.torletra.data.model.others.FAQModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaqViewModel(val repository: FaqRepository) : ViewModel() {

    @JvmField
    val faqs = MutableLiveData<Result<FAQModel>>()
    @JvmField
    val pageSize = 50
    /**
     * Changed only on success, so a failed request leaves the last loaded page.
     */
    @JvmField
    var currentPage = 0

    init {
        loadFaq(currentPage)
    }


    fun loadFaq(page: Int) {
        // Runs on the IO dispatcher, so results go through postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                faqs.postValue(Result.Loading())
                // Asks for box entries when the package flag is set, otherwise TV entries.
                val device = if (AppConstants.isTorletraPackage) {
                    DeviceKind.BOX.value
                } else DeviceKind.TV.value
                when (val res = repository.getFaq(
                    listOf(device),
                    pageSize,
                    page
                )) {
                    is Result.Error -> {
                        faqs.postValue(res)
                    }
                    is Result.Success -> {
                        currentPage = page
                        faqs.postValue(res)
                    }
                    else -> {}
                }

            } catch (e: Exception) {
                // Any exception from the request becomes an Error state instead of crashing the
                // coroutine.
                faqs.postValue(
                    Result.Error(exception = e)
                )
            }
        }
    }
}
