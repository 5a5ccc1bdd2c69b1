/*
 * Adds no fields; a result that reports only the inherited error fields.
 */
package com.fennolin.torletra.data.model.remote.response;

public class EmptyResponse extends ErrorResponse {


    public EmptyResponse() {
        super();
    }
}
