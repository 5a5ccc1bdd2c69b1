package com.fennolin.torletra.ui.search.view_model;

import app.data.remote.core.CoreApiHolder;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the CoreApiHolder the search filters of a category are requested through.
 */
public final class SearchFilterViewModel extends ViewModel {

    public final CoreApiHolder repository;

    public SearchFilterViewModel(CoreApiHolder repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
