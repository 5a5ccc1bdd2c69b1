package com.fennolin.torletra.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.resource.Result
import app.model.ItemDetail
import app.repository.charge.ChargeRepository
import app.repository.movie.MovieRepository
import com.fennolin.torletra.data.model.remote.response.DataUsageResponse

/**
 * Home screen state: the repositories its coroutines call (slider, wallet, logout, usage upload)
 * and the usage record being sent with the result of sending it.
 */
class HomeViewModel(val chargeRepository: ChargeRepository, val movieRepository: MovieRepository) : ViewModel() {

    /** Result of the last usage upload; observed by HomeActivity's DataUsageObserver. */
    val dataUsage = MutableLiveData<Result<DataUsageResponse>>()

    /** The data_usage_table row the last upload was for. */
    var usageItem: ItemDetail? = null
}
