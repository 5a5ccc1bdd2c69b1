/*
 * Carries one Application object with the inherited error fields; unlike most sibling responses
 * the field is not final, so setApplication can replace it after construction.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.store.Application;

public class GetApplicationDetailResponse extends ErrorResponse {

    private Application application;

    public GetApplicationDetailResponse(Application application) {
        this.application = application;
    }

    public final Application getApplication() {
        return application;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }
}
