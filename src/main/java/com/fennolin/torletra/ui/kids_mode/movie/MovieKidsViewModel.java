package com.fennolin.torletra.ui.kids_mode.movie;

import com.fennolin.torletra.data.model.remote.response.GetKidsVideoContentResponse;

import app.client.tv.data.repository.MovieContentRepository;
import app.core.resource.Result;

import e.r.d0;
import e.r.v;

/**
 * Stores the repository as given; a null argument is accepted without any check.
 */
public final class MovieKidsViewModel extends d0 {
    public final MovieContentRepository repository;
    public final v<Result<GetKidsVideoContentResponse>> kidsVideoContent = new v<>();
    public final String contentType = "movie_series";

    public MovieKidsViewModel(MovieContentRepository repository) {
        this.repository = repository;
    }
}
