/*
 * View model for the new music list screen that holds a MusicMiddleRepository and one LiveData,
 * bookmarkResult, typed to carry the Result of an AddBookmarkResponse. The holder starts empty,
 * and the constructor rejects a null repository.
 */
package com.fennolin.torletra.ui.music.new_list.view_model;

import app.core.resource.Result;
import app.data.music.MusicMiddleRepository;

import com.fennolin.torletra.data.model.remote.response.AddBookmarkResponse;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class MusicNewListViewModel extends ViewModel {

    public final MusicMiddleRepository repository;
    public final MutableLiveData<Result<AddBookmarkResponse>> bookmarkResult = new MutableLiveData<>();

    public MusicNewListViewModel(MusicMiddleRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
