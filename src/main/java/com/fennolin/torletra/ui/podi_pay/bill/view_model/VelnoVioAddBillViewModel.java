/*
 * Form checks for adding a bill: a bill id and phone numbers. Each validate method tests its cases
 * in order and returns a FormErrorsModel flagged true, with a message taken from string resources
 * through ViewUtils.context, for the first case that fails, or flagged false with a null message
 * when all cases pass.
 */
package com.fennolin.torletra.ui.podi_pay.bill.view_model;

import app.repository.bill.BillRepository;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.FormErrorsModel;
import com.fennolin.torletra.tv.nl.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VelnoVioAddBillViewModel extends ViewModel {

    public final BillRepository repository;
    /**
     * Mobile numbers must begin with this value, which the constructor sets to 09; because the
     * field is public and mutable, changing it changes what validateMobileNumber accepts.
     */
    public String phonePrefix;

    public VelnoVioAddBillViewModel(BillRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Live data holder is created but never kept
        new MutableLiveData<>();
        this.phonePrefix = "09";
    }

    /**
     * Empty input gives the enter-bill-id message, and fewer than 6 characters gives
     * invalid_bill_id, so 12345 fails and 123456 passes. Only length is checked.
     */
    public final FormErrorsModel validateBillId(String txt) {
        Intrinsics.checkNotNullParameter(txt, "txt");
        return txt.length() == 0 ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.velnovio_add_bill_enter_bill_id)) :
                txt.length() < 6 ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.invalid_bill_id)) :
                        new FormErrorsModel(false, null);
    }

    /**
     * Empty input asks for a number; otherwise the input must be exactly 11 characters and start
     * with phonePrefix, case-sensitive. 09 followed by nine digits passes; 08 followed by nine
     * digits, or any ten characters, fails with invalid_phone_number.
     */
    public final FormErrorsModel validateMobileNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        return phoneNumber.length() == 0 ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.velnovio_sim_charge_fill_number)) :
                phoneNumber.length() != 11 ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.invalid_phone_number)) :
                        !StringsKt.startsWith(phoneNumber, phonePrefix, false) ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.invalid_phone_number)) :
                                new FormErrorsModel(false, null);
    }

    /**
     * Checks length only: empty input asks for a number and fewer than 8 characters is invalid, so
     * 1234567 fails and 12345678 passes.
     */
    public final FormErrorsModel validatePhoneLength(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        return phoneNumber.length() == 0 ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.enter_phone_number)) :
                phoneNumber.length() < 8 ? new FormErrorsModel(true, ViewUtils.context.getString(R.string.invalid_phone_number)) :
                        new FormErrorsModel(false, null);
    }
}
