package app.repository.bill;

import app.core.resource.PaymentApi;

/**
 * Unlike the other repositories, this one holds a PaymentApi, not a TorletraApi.
 */
public final class BillRepository {
    public final PaymentApi apiService;

    public BillRepository(PaymentApi apiService) {
        this.apiService = apiService;
    }
}
