/*
 * Standalone error holder, not an ErrorResponse subclass, with a primitive int error code and a
 * message; both must be given to the constructor and can be replaced through setters.
 */
package com.fennolin.torletra.data.model.remote.response;

public class ErrorVelnoVioResponse {

    private int errorCode;
    private String message;

    public ErrorVelnoVioResponse(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
