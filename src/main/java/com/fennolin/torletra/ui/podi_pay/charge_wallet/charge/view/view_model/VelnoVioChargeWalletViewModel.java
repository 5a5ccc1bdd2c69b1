package com.fennolin.torletra.ui.podi_pay.charge_wallet.charge.view.view_model;

import app.repository.bill.BillRepository;

import e.r.d0;
import e.r.v;

import k.o.b.g_2;

/**
 * Exposes only the repository; the constructor starts no background work.
 */
public final class VelnoVioChargeWalletViewModel extends d0 {

    public final BillRepository repository;

    public VelnoVioChargeWalletViewModel(BillRepository repository) {
        super();
        g_2.e(repository, "repository");
        this.repository = repository;
        // Live data holder is created but never kept
        new v<>();
    }
}
