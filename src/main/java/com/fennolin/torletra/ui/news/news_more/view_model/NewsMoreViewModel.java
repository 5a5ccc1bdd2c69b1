/*
 * View model for the news more screen that stores a BillingRepository and two LiveData holders,
 * one for the Result of the tab's more sections and one for the more list by category. Both start
 * empty, and the constructor throws at once if the repository is null.
 */
package com.fennolin.torletra.ui.news.news_more.view_model;

import app.core.resource.Result;
import app.repository.billing.BillingRepository;

import com.fennolin.torletra.data.model.remote.response.GetMoreListByCategoryResponse;
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class NewsMoreViewModel extends ViewModel {

    public final BillingRepository repository;

    public final MutableLiveData<Result<GetTabMoreSectionsResponse>> tabMoreSectionsResult = new MutableLiveData<>();
    public final MutableLiveData<Result<GetMoreListByCategoryResponse>> moreListResult = new MutableLiveData<>();

    public NewsMoreViewModel(BillingRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
