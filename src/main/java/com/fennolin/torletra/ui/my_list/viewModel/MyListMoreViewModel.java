package com.fennolin.torletra.ui.my_list.viewModel;

import app.mylist.MyListRepository;

import e.r.d0;

import k.o.b.g_2;

/**
 * Only stores the repository; the constructor starts no background work.
 */
public final class MyListMoreViewModel extends d0 {

    public final MyListRepository repository;

    public MyListMoreViewModel(MyListRepository repository) {
        super();
        g_2.e(repository, "repository");
        this.repository = repository;
    }

}
