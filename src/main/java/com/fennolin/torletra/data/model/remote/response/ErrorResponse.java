/*
 * Base class that most response types here extend, holding an error flag, a status code and a
 * message. All three are boxed and start null under the no-argument constructor, and the final
 * setters let them be filled after construction.
 */
package com.fennolin.torletra.data.model.remote.response;

public class ErrorResponse {

    private Boolean hasError;
    private Integer statusCode;
    private String message;

    public ErrorResponse() {
        this.hasError = null;
        this.statusCode = null;
        this.message = null;
    }

    public ErrorResponse(Boolean hasError, Integer statusCode, String message) {
        this.hasError = hasError;
        this.statusCode = statusCode;
        this.message = message;
    }

    /**
     * May return null, so unboxing it directly in a condition can throw NullPointerException.
     */
    public final Boolean getHasError() {
        return hasError;
    }

    public final String getMessage() {
        return message;
    }

    public final Integer getStatusCode() {
        return statusCode;
    }

    public final void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
