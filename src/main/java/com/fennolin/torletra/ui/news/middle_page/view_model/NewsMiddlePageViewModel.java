package com.fennolin.torletra.ui.news.middle_page.view_model;

import app.core.resource.Result;
import app.repository.billing.BillingRepository;

import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse;
import com.fennolin.torletra.data.model.remote.response.Tab;

import e.r.d0;
import e.r.v;

import java.util.ArrayList;

import k.o.b.g_2;

public final class NewsMiddlePageViewModel extends d0 {

    public final BillingRepository repository;
    public final v<Result<ArrayList<Tab>>> tabsResult = new v<>();
    public final v<Result<GetTabSectionsResponse>> tabSectionsResult = new v<>();
    /**
     * Stays null until assigned from outside this class; getTabs cannot return before then.
     */
    public ArrayList<Tab> tabs;

    public NewsMiddlePageViewModel(BillingRepository repository) {
        super();
        g_2.e(repository, "repository");
        this.repository = repository;
    }

    /**
     * Returns the assigned list; before assignment it ends in throw null, a NullPointerException,
     * if the call above returns.
     */
    public final ArrayList<Tab> getTabs() {
        ArrayList<Tab> arrayList = this.tabs;
        if (arrayList != null) {
            return arrayList;
        }
        g_2.l("tabs");
        throw null;
    }
}
