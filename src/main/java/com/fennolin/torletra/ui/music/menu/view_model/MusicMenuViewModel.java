/*
 * View model for the music menu that exposes tab lists and tab sections as LiveData Results. The
 * constructor launches getTabsCoroutine with the category "music" on the IO dispatcher inside
 * viewModelScope, so that job is cancelled when the view model is cleared. tabs has no initial
 * value and is read through getTabs.
 */
package com.fennolin.torletra.ui.music.menu.view_model;

import app.data.music.MusicRepository;
import app.core.resource.Result;
import app.music.menu.coroutine.GetTabsCoroutineKt;

import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse;
import com.fennolin.torletra.data.model.remote.response.Tab;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MusicMenuViewModel extends ViewModel {

    public final MusicRepository repository;
    public final MutableLiveData<Result<ArrayList<Tab>>> tabsResult = new MutableLiveData<>();
    public final MutableLiveData<Result<GetTabSectionsResponse>> tabSectionsResult = new MutableLiveData<>();
    /**
     * Null until assigned; nothing in this class sets it, so read it through getTabs to get a
     * named error instead of a null.
     */
    public ArrayList<Tab> tabs;

    public MusicMenuViewModel(MusicRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;

        // Loads the music tabs in the background as soon as the view model is created
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetTabsCoroutineKt.getTabsCoroutine(this, "music", continuation));
    }

    /**
     * Returns tabs when set; while it is null it throws UninitializedPropertyAccessException
     * naming tabs, and the throw null that follows only gives the method a Java ending and is not
     * reached.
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
