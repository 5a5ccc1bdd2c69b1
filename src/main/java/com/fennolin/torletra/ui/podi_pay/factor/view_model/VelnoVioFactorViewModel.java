/*
 * View model for the factor screen that stores two injected repositories, one ChargeRepository and
 * one BillRepository, with no other state. The constructor checks both for null before assigning
 * either, so a null argument makes construction throw and no instance is returned.
 */
package com.fennolin.torletra.ui.podi_pay.factor.view_model;

import app.repository.bill.BillRepository;
import app.repository.charge.ChargeRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class VelnoVioFactorViewModel extends ViewModel {

    public final ChargeRepository homeRepository;
    public final BillRepository velnoVioRepository;

    /**
     * The field names differ from the types: homeRepository holds the ChargeRepository and
     * velnoVioRepository holds the BillRepository.
     */
    public VelnoVioFactorViewModel(ChargeRepository homeRepository, BillRepository velnoVioRepository) {
        super();
        Intrinsics.checkNotNullParameter(homeRepository, "homeRepository");
        Intrinsics.checkNotNullParameter(velnoVioRepository, "velnoVioRepository");
        this.homeRepository = homeRepository;
        this.velnoVioRepository = velnoVioRepository;
    }
}
