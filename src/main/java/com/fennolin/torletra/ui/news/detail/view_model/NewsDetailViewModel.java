/*
 * View model for a news detail screen that stores a BillingRepository and exposes one LiveData per
 * result it can report: the news magazine entity, a like, content activity, a remove, an update
 * and a speech file. Each Result holder starts empty, so its observers see nothing until a value
 * is posted.
 */
package com.fennolin.torletra.ui.news.detail.view_model;

import app.core.resource.Result;
import app.repository.billing.BillingRepository;

import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity;
import com.fennolin.torletra.data.model.remote.response.EmptyResponse;
import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse;
import com.fennolin.torletra.data.model.remote.response.GetSpeechFileResponse;
import com.fennolin.torletra.data.model.remote.response.LikePostResponse;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailViewModel extends ViewModel {

    public final BillingRepository repository;
    public final MutableLiveData<Result<NewsMagazineEntity>> newsMagazine = new MutableLiveData<>();
    public final MutableLiveData<Result<LikePostResponse>> likePostResult = new MutableLiveData<>();
    public final MutableLiveData<Result<GetContentActivityResponse>> contentActivityResult = new MutableLiveData<>();
    public final MutableLiveData<Result<EmptyResponse>> removeResult = new MutableLiveData<>();
    public final MutableLiveData<Result<EmptyResponse>> updateResult = new MutableLiveData<>();
    /**
     * Unlike the other holders, this one is not final and starts at false, so observers receive
     * false at once, and the field itself can be replaced.
     */
    public MutableLiveData<Boolean> boolState = new MutableLiveData<>(false);
    public final MutableLiveData<Result<GetSpeechFileResponse>> speechFileResult = new MutableLiveData<>();

    public NewsDetailViewModel(BillingRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
