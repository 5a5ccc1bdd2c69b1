package com.fennolin.torletra.ui.music.edit_delete_list.view_model;

import app.core.resource.Result;
import app.data.music.MusicRepository;

import com.fennolin.torletra.data.model.remote.response.EmptyResponse;

import e.r.d0;
import e.r.v;

import k.o.b.g_2;

public final class EditDeletePlaylistViewModel extends d0 {

    public final MusicRepository repository;

    /**
     * Update and delete outcomes have separate holders, so each can be observed on its own.
     */
    public final v<Result< EmptyResponse>> updateResult = new v<>();
    public final v<Result< EmptyResponse>> deleteResult = new v<>();

    public EditDeletePlaylistViewModel(MusicRepository repository) {
        super();
        g_2.e(repository, "repository");
        this.repository = repository;
    }
}
