package com.fennolin.torletra.ui.podi_pay.internet_package.view_model;

import app.repository.bill.BillRepository;

import com.fennolin.torletra.data.model.remote.response.Duration;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the BillRepository for the internet config and package requests, and the durations of the
 * chosen operator once the config has loaded (null before).
 */
public final class VelnoVioInternetPackageViewModel extends ViewModel {

    public final BillRepository billRepository;
    public List<Duration> durations;

    public VelnoVioInternetPackageViewModel(BillRepository billRepository) {
        super();
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.billRepository = billRepository;
    }
}
