/*
 * View model for the news middle page that stores a BillingRepository and LiveData holders for a
 * tab list and for tab sections. Unlike the music menu, its constructor starts no loading.
 */
package com.fennolin.torletra.ui.news.middle_page.view_model;

import app.core.resource.Result;
import app.repository.billing.BillingRepository;

import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse;
import com.fennolin.torletra.data.model.remote.response.Tab;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NewsMiddlePageViewModel extends ViewModel {

    public final BillingRepository repository;
    public final MutableLiveData<Result<ArrayList<Tab>>> tabsResult = new MutableLiveData<>();
    public final MutableLiveData<Result<GetTabSectionsResponse>> tabSectionsResult = new MutableLiveData<>();
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public ArrayList<Tab> tabs;

    public NewsMiddlePageViewModel(BillingRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Returns tabs once assigned; while it is null it throws UninitializedPropertyAccessException,
     * and the throw null only ends the method for the compiler.
     */
    public final ArrayList<Tab> getTabs() {
        ArrayList<Tab> arrayList = this.tabs;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tabs");
        throw null;
    }
}
