package com.fennolin.torletra.ui.movie.main.view_model;

import app.client.core.ui.movie.main.tabs.GetTabsCoroutine;
import app.repository.movie.MovieRepository;
import app.core.resource.Result;

import com.fennolin.torletra.data.model.remote.response.Tab;

import e.p.a;
import e.r.d0;
import e.r.v;

import java.util.ArrayList;

import k.o.b.g_2;

import l.a.h0;

/**
 * categoryName is fixed to "movie_series" for every instance.
 */
public final class MovieMainViewModel extends d0 {
    public final MovieRepository repository;
    public final String categoryName = "movie_series";
    public final v<Result<ArrayList<Tab>>> tabsResult = new v<>();
    /**
     * Starts as an empty list rather than null, so reads before the background load finishes see
     * no tabs instead of failing.
     */
    public ArrayList<Tab> tabs = new ArrayList<>();

    public MovieMainViewModel(MovieRepository repository) {
        super();
        g_2.e(repository, "repository");
        this.repository = repository;

        // Loads the tabs in the background as soon as the view model is created
        f.f.a.e.a.w0(a.b(this), h0.c, null,
                new GetTabsCoroutine(this,  null), 2, null);
    }
}
