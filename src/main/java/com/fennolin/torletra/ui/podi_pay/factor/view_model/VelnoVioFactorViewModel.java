package com.fennolin.torletra.ui.podi_pay.factor.view_model;

import app.repository.bill.BillRepository;
import app.repository.charge.ChargeRepository;

import e.r.d0;

import k.o.b.g_2;

public final class VelnoVioFactorViewModel extends d0 {

    public final ChargeRepository homeRepository;
    public final BillRepository velnoVioRepository;

    /**
     * The field names differ from the types: homeRepository holds the ChargeRepository and
     * velnoVioRepository holds the BillRepository.
     */
    public VelnoVioFactorViewModel(ChargeRepository homeRepository, BillRepository velnoVioRepository) {
        super();
        g_2.e(homeRepository, "homeRepository");
        g_2.e(velnoVioRepository, "velnoVioRepository");
        this.homeRepository = homeRepository;
        this.velnoVioRepository = velnoVioRepository;
    }
}
