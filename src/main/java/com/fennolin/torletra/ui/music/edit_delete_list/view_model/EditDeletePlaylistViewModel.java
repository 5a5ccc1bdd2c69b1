/*
 * View model for editing or deleting a playlist that holds a MusicRepository and two LiveData
 * holders, updateResult and deleteResult, each typed to carry a Result of an EmptyResponse. Both
 * start with no value, so observers get nothing until a value is posted.
 */
package com.fennolin.torletra.ui.music.edit_delete_list.view_model;

import app.core.resource.Result;
import app.data.music.MusicRepository;

import com.fennolin.torletra.data.model.remote.response.EmptyResponse;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class EditDeletePlaylistViewModel extends ViewModel {

    public final MusicRepository repository;

    public final MutableLiveData<Result< EmptyResponse>> updateResult = new MutableLiveData<>();
    public final MutableLiveData<Result< EmptyResponse>> deleteResult = new MutableLiveData<>();

    public EditDeletePlaylistViewModel(MusicRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
