/*
 * Carries a list of Charge entries, fixed at construction, with the inherited error fields.
 */
package com.fennolin.torletra.data.model.remote.response;

import java.util.List;

public class GetChargeConfigResponse extends ErrorResponse {

    private final List<Charge> charges;

    public GetChargeConfigResponse(List<Charge> charges) {
        this.charges = charges;
    }

    public final List<Charge> getCharges() {
        return charges;
    }
}
