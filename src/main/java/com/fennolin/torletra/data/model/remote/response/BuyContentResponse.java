/*
 * Adds nothing to ErrorResponse; only the inherited error fields carry information.
 */
package com.fennolin.torletra.data.model.remote.response;

public class BuyContentResponse extends ErrorResponse {


    public BuyContentResponse() {
        super();
    }
}
