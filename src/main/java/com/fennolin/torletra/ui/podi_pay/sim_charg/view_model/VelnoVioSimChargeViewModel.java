/*
 * Checks a mobile number for the SIM charge form and keeps the repository, loaded config and
 * required prefix that the charge screens read. validateMobileNumber reads phonePrefix on each
 * call, so changing the field changes later checks.
 */
package com.fennolin.torletra.ui.podi_pay.sim_charg.view_model;

import app.repository.bill.BillRepository;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.FormErrorsModel;
import com.fennolin.torletra.data.model.remote.response.GetChargeConfigResponse;
import com.fennolin.torletra.tv.nl.R;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds the BillRepository for the charge config request and the config once it has loaded (null
 * before), and checks the mobile number.
 */
public final class VelnoVioSimChargeViewModel extends ViewModel {

    public final BillRepository billRepository;
    public GetChargeConfigResponse chargeConfig;
    /**
     * Prefix every accepted number must start with; the comparison is case-sensitive.
     */
    public String phonePrefix;

    public VelnoVioSimChargeViewModel(BillRepository billRepository) {
        super();
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.billRepository = billRepository;
        this.phonePrefix = "09";
    }

    /**
     * Returns the first failure, in this order: empty, then length other than 11, then wrong
     * prefix. For example, the ten-digit "0912111111" fails on length before its prefix is looked
     * at. A pass is FormErrorsModel(false, null).
     */
    public final FormErrorsModel validateMobileNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        return phoneNumber.length() == 0 ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.velnovio_sim_charge_fill_number)) :
                phoneNumber.length() != 11 ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.invalid_phone_number)) :
                        !StringsKt.startsWith(phoneNumber, phonePrefix, false) ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.invalid_phone_number)) :
                                new FormErrorsModel(false, null);
    }
}
