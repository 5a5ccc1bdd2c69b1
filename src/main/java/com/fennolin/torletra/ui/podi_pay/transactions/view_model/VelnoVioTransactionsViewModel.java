/*
 * Keeps the BillRepository for the transactions screen. Intrinsics.checkNotNullParameter throws at
 * once on a null argument, so the final field is never null once the object exists.
 */
package com.fennolin.torletra.ui.podi_pay.transactions.view_model;

import app.repository.bill.BillRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the BillRepository the wallet history pages are requested through.
 */
public final class VelnoVioTransactionsViewModel extends ViewModel {

    public final BillRepository billRepository;

    public VelnoVioTransactionsViewModel(BillRepository billRepository) {
        super();
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.billRepository = billRepository;
    }
}
