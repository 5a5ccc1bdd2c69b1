package com.fennolin.torletra.ui.podi_pay.receipt.view_model;

import app.repository.charge.ChargeRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the ChargeRepository the receipt reads the wallet balance through after a payment.
 */
public final class VelnoVioReceiptViewModel extends ViewModel {

    public final ChargeRepository chargeRepository;

    public VelnoVioReceiptViewModel(ChargeRepository chargeRepository) {
        super();
        Intrinsics.checkNotNullParameter(chargeRepository, "chargeRepository");
        this.chargeRepository = chargeRepository;
    }
}
