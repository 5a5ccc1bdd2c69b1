package com.fennolin.torletra.ui.podi_pay.internet_package.view_model;

import app.repository.bill.BillRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Backs the operator and number screen. numberPattern is the prefix a mobile number must start
 * with.
 */
public final class VelnoVioInternetPackageMainViewModel extends ViewModel {

    public final BillRepository billRepository;
    public String numberPattern;

    public VelnoVioInternetPackageMainViewModel(BillRepository billRepository) {
        super();
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.billRepository = billRepository;
        // Two characters, the same prefix the other mobile number checks use.
        this.numberPattern = "09";
    }
}
