package com.fennolin.torletra.ui.my_list.viewModel;

import app.mylist.MyListRepository;

import e.r.d0;

import k.o.b.g_2;

/**
 * Only keeps the repository; nothing is loaded at construction.
 */
public final class MyListNewsViewModel extends d0 {

    public final MyListRepository repository;

    public MyListNewsViewModel(MyListRepository repository) {
        super();
        g_2.e(repository, "repository");
        this.repository = repository;
    }

}
