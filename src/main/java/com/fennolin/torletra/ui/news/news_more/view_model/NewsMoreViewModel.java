package com.fennolin.torletra.ui.news.news_more.view_model;

import app.core.resource.Result;
import app.repository.billing.BillingRepository;

import com.fennolin.torletra.data.model.remote.response.GetMoreListByCategoryResponse;
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse;

import e.r.d0;
import e.r.v;

import k.o.b.g_2;

/**
 * Keeps one holder for a tab's more sections and one for a more list by category; the constructor
 * loads neither.
 */
public final class NewsMoreViewModel extends d0 {

    public final BillingRepository repository;

    public final v<Result<GetTabMoreSectionsResponse>> tabMoreSectionsResult = new v<>();
    public final v<Result<GetMoreListByCategoryResponse>> moreListResult = new v<>();

    public NewsMoreViewModel(BillingRepository repository) {
        super();
        g_2.e(repository, "repository");
        this.repository = repository;
    }
}
