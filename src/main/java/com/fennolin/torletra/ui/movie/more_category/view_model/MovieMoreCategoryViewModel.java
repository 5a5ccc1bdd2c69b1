package com.fennolin.torletra.ui.movie.more_category.view_model;

import app.repository.movie.MovieRepository;

import e.r.d0;

import k.o.b.g_2;

/**
 * Holds only the repository; the constructor starts no work and exposes no observable state.
 */
public final class MovieMoreCategoryViewModel extends d0 {

    public final MovieRepository repository;

    public MovieMoreCategoryViewModel(MovieRepository repository) {
        super();
        g_2.e(repository, "repository");
        this.repository = repository;
    }
}
