/*
 * Carries a list of Application objects and an Integer count with the inherited error fields, both
 * replaceable through setters.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.store.Application;

import java.util.ArrayList;

public class GetApplicationsResponse extends ErrorResponse {

    private ArrayList<Application> applications;
    /**
     * Stored separately from the list, so it need not equal applications.size(); nothing here
     * keeps the two in step.
     */
    private Integer count;

    public GetApplicationsResponse(ArrayList<Application> applications, Integer count) {
        this.applications=applications;
        this.count=count;
    }

    public final ArrayList<Application> getApplications() {
        return applications;
    }

    public final Integer getCount() {
        return count;
    }

    public final void setApplications(ArrayList<Application> applications) {
        this.applications = applications;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }
}
