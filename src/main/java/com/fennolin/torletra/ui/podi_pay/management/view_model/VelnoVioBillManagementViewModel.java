package com.fennolin.torletra.ui.podi_pay.management.view_model;

import app.repository.bill.BillRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the BillRepository that the bill list, edit, delete and inquiry requests go through.
 */
public final class VelnoVioBillManagementViewModel extends ViewModel {

    public final BillRepository billRepository;

    public VelnoVioBillManagementViewModel(BillRepository billRepository) {
        super();
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.billRepository = billRepository;
    }
}
