package com.fennolin.torletra.ui.kids_mode.select_pic;

import com.fennolin.torletra.data.model.remote.response.GetKidsPicturesToSelectResponse;

import app.data.kids.SelectPicRepository;
import app.core.resource.Result;

import e.r.d0;
import e.r.v;

public final class SelectPicKidsViewModel extends d0 {
    public final SelectPicRepository repository;
    public final v<Result<GetKidsPicturesToSelectResponse>> picturesToSelect = new v<>();


    /**
     * Stores the repository as given; nothing here checks it or loads pictures.
     */
    public SelectPicKidsViewModel(SelectPicRepository repository) {
        this.repository = repository;
    }

}
