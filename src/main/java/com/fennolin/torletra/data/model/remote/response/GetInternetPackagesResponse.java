/*
 * Carries one InternetPackageList object with the inherited error fields; the no-argument
 * constructor leaves it null.
 */
package com.fennolin.torletra.data.model.remote.response;

public class GetInternetPackagesResponse extends ErrorResponse {

    private final InternetPackageList packageList;

    public GetInternetPackagesResponse(InternetPackageList packageList) {
        this.packageList = packageList;
    }

    public GetInternetPackagesResponse() {
        this.packageList = null;
    }

    public final InternetPackageList getPackageList() {
        return packageList;
    }
}
