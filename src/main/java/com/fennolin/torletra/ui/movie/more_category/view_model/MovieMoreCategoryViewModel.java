/*
 * View model for the movie more-category screen that only holds the injected MovieRepository,
 * which the constructor rejects at once if it is null.
 */
package com.fennolin.torletra.ui.movie.more_category.view_model;

import app.repository.movie.MovieRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MovieMoreCategoryViewModel extends ViewModel {

    public final MovieRepository repository;

    public MovieMoreCategoryViewModel(MovieRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
