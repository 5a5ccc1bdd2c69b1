package com.fennolin.torletra.ui.education.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.resource.Result
import app.education.lessondetail.tabsCoroutine
import app.model.EducationCategory
import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse
import com.fennolin.torletra.data.model.remote.response.Tab
import education.repository.EducationRepository
import kotlinx.coroutines.launch

/**
 * Education home: the education tabs, then the sections of the first tab (requested by
 * EducationMainStateObserver).
 */
class EducationMainViewModel(val repository: EducationRepository) : ViewModel() {

    /** pageType of the education tabs. */
    val educationId: String = EducationCategory.EDUCATION_CONTENT.value

    var tabs = ArrayList<Tab>()

    @JvmField
    val tabsLiveData = MutableLiveData<Result<ArrayList<Tab>>>()

    @JvmField
    val tabSectionsLiveData = MutableLiveData<Result<GetTabSectionsResponse>>()

    init {
        // Like FaqViewModel, the tabs are requested as soon as the screen asks for its view model.
        viewModelScope.launch { tabsCoroutine() }
    }
}
