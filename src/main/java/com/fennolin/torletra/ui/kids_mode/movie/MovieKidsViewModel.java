/*
 * Holds the movie content repository and an empty LiveData slot for the kids video content result;
 * nothing in this class calls the repository or writes to the slot.
 */
package com.fennolin.torletra.ui.kids_mode.movie;

import com.fennolin.torletra.data.model.remote.response.GetKidsVideoContentResponse;

import app.data.repository.MovieContentRepository;
import app.core.resource.Result;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class MovieKidsViewModel extends ViewModel {
    public final MovieContentRepository repository;
    public final MutableLiveData<Result<GetKidsVideoContentResponse>> kidsVideoContent = new MutableLiveData<>();
    /**
     * Fixed content-type string that nothing in this class reads.
     */
    public final String contentType = "movie_series";

    public MovieKidsViewModel(MovieContentRepository repository) {
        this.repository = repository;
    }
}
