/*
 * View model for the movie main screen that exposes the tab list through tabsResult and keeps a
 * plain tabs list beside it. Field initializers run before the constructor body, so tabsResult and
 * tabs already exist when the constructor hands this view model to GetTabsCoroutine and starts it.
 */
package com.fennolin.torletra.ui.movie.main.view_model;

import app.movie.main.tabs.GetTabsCoroutine;
import app.repository.movie.MovieRepository;
import app.core.resource.Result;

import com.fennolin.torletra.data.model.remote.response.Tab;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MovieMainViewModel extends ViewModel {
    public final MovieRepository repository;
    public final String categoryName = "movie_series";
    public final MutableLiveData<Result<ArrayList<Tab>>> tabsResult = new MutableLiveData<>();
    /**
     * Starts as an empty list rather than null, so readers can iterate it before any tabs arrive.
     */
    public ArrayList<Tab> tabs = new ArrayList<>();

    public MovieMainViewModel(MovieRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;

        // Loads the tabs in the background as soon as the view model is created
        new GetTabsCoroutine(this).start();
    }
}
