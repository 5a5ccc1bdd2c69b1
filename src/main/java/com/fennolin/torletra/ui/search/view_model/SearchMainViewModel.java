package com.fennolin.torletra.ui.search.view_model;

import app.data.remote.core.CoreApiHolder;
import app.data.remote.secondary.SecondaryApiHolder;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Backs the search screen. job is the running search, so typing can cancel it; null before the
 * first search.
 */
public final class SearchMainViewModel extends ViewModel {

    public final CoreApiHolder repository;
    public final SecondaryApiHolder secondaryRepository;
    public Job job;

    public SearchMainViewModel(CoreApiHolder repository, SecondaryApiHolder secondaryRepository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(secondaryRepository, "secondaryRepository");
        this.repository = repository;
        this.secondaryRepository = secondaryRepository;
    }
}
