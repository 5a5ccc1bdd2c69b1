package com.fennolin.torletra.ui.music.menu.view_model;

import app.data.music.MusicRepository;
import app.core.resource.Result;
import app.client.core.ui.music.menu.coroutine.GetTabsCoroutine;

import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse;
import com.fennolin.torletra.data.model.remote.response.Tab;

import e.p.a;
import e.r.d0;
import e.r.v;

import java.util.ArrayList;

import k.o.b.g_2;

import l.a.h0;

public final class MusicMenuViewModel extends d0 {

    public final MusicRepository repository;
    public final v<Result<ArrayList<Tab>>> tabsResult = new v<>();
    public final v<Result<GetTabSectionsResponse>> tabSectionsResult = new v<>();
    /**
     * Stays null until assigned from outside this class; read it through getTabs.
     */
    public ArrayList<Tab> tabs;

    public MusicMenuViewModel(MusicRepository repository) {
        super();
        g_2.e(repository, "repository");
        this.repository = repository;

        // Loads the music tabs in the background as soon as the view model is created
        f.f.a.e.a.w0(a.b(this), h0.c, null,
                new GetTabsCoroutine(this, "music", null), 2, null);
    }

    /**
     * Returns tabs once assigned. Before that it never returns normally: it ends in throw null, a
     * NullPointerException, unless the call above throws first.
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
