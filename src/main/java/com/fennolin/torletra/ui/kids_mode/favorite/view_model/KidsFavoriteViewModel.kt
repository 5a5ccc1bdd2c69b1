package com.fennolin.torletra.ui.kids_mode.favorite.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.resource.Result
import app.data.repository.MovieContentRepository

/**
 * The kid's favorites, shown by KidsFavoritesFragment as named cards. FavoriteVideoContentLoader
 * posts videoContent to contentLiveData.
 */
class KidsFavoriteViewModel(private val repository: MovieContentRepository) : ViewModel() {

    @JvmField
    val contentLiveData = MutableLiveData<Result<ArrayList<String>>>()

    /** Names of the favorite videos. Nothing stores kid favorites yet, so the list starts empty. */
    val videoContent = ArrayList<String>()
}
