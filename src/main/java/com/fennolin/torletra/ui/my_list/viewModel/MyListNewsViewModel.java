/*
 * View model for the my-list news screen that only stores the injected MyListRepository, after a
 * Kotlin null check that throws on null.
 */
package com.fennolin.torletra.ui.my_list.viewModel;

import app.mylist.MyListRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyListNewsViewModel extends ViewModel {

    public final MyListRepository repository;

    public MyListNewsViewModel(MyListRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

}
