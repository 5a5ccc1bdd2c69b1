package com.fennolin.torletra.ui.music.new_list.view_model;

import app.core.resource.Result;
import app.data.music.MusicMiddleRepository;

import com.fennolin.torletra.data.model.remote.response.AddBookmarkResponse;

import e.r.d0;
import e.r.v;

import k.o.b.g_2;

/**
 * Takes MusicMiddleRepository rather than MusicRepository; bookmark outcomes are exposed through
 * bookmarkResult.
 */
public final class MusicNewListViewModel extends d0 {

    public final MusicMiddleRepository repository;
    public final v<Result<AddBookmarkResponse>> bookmarkResult = new v<>();

    public MusicNewListViewModel(MusicMiddleRepository repository) {
        super();
        g_2.e(repository, "repository");
        this.repository = repository;
    }
}
