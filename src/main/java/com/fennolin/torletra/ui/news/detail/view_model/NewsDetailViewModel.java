package com.fennolin.torletra.ui.news.detail.view_model;

import app.core.resource.Result;
import app.repository.billing.BillingRepository;

import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity;
import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse;
import com.fennolin.torletra.data.model.remote.response.GetSpeechFileResponse;
import com.fennolin.torletra.data.model.remote.response.LikePostResponse;

import e.r.d0;
import e.r.v;

import k.o.b.g_2;

/**
 * Each request kind has its own result holder.
 */
public final class NewsDetailViewModel extends d0 {

    public final BillingRepository repository;
    public final v<Result<NewsMagazineEntity>> newsMagazine = new v<>();
    public final v<Result<LikePostResponse>> likePostResult = new v<>();
    public final v<Result<GetContentActivityResponse>> contentActivityResult = new v<>();
    public final v<Result<EmptyResponse>> removeResult = new v<>();
    public final v<Result<EmptyResponse>> updateResult = new v<>();
    /**
     * This is the only holder that starts with a value, false, so observers get it at once. It is
     * not final, so it can be replaced.
     */
    public v<Boolean> boolState = new v<>(false);
    public final v<Result<GetSpeechFileResponse>> speechFileResult = new v<>();

    public NewsDetailViewModel(BillingRepository repository) {
        super();
        g_2.e(repository, "repository");
        this.repository = repository;
    }
}
