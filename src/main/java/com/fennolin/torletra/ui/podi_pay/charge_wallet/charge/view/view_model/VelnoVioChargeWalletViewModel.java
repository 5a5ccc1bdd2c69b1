/*
 * View model for charging the wallet that only stores the injected BillRepository, which the
 * constructor rejects at once if null, and exposes no other state.
 */
package com.fennolin.torletra.ui.podi_pay.charge_wallet.charge.view.view_model;

import app.repository.bill.BillRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class VelnoVioChargeWalletViewModel extends ViewModel {

    public final BillRepository repository;

    public VelnoVioChargeWalletViewModel(BillRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Live data holder is created but never kept
        new MutableLiveData<>();
    }
}
