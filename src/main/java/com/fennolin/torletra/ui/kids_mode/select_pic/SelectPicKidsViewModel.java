/*
 * Keeps the pictures repository and a LiveData slot for the list of kids pictures to choose from;
 * this class only stores them, so whatever loads the pictures must post into picturesToSelect.
 */
package com.fennolin.torletra.ui.kids_mode.select_pic;

import com.fennolin.torletra.data.model.remote.response.GetKidsPicturesToSelectResponse;

import app.data.kids.SelectPicRepository;
import app.core.resource.Result;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SelectPicKidsViewModel extends ViewModel {
    public final SelectPicRepository repository;
    public final MutableLiveData<Result<GetKidsPicturesToSelectResponse>> picturesToSelect = new MutableLiveData<>();


    public SelectPicKidsViewModel(SelectPicRepository repository) {
        this.repository = repository;
    }

}
