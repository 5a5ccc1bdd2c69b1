/*
 * Pairs the success and failure outcomes with the strings success and failed; allValues returns
 * both in a new array.
 */
package app.model;

public enum ResultStatus {
    STATUS_SUCCESS("success"),
    STATUS_FAILED("failed");

    public final String value;

    ResultStatus(String value) {
        this.value = value;
    }

    public static final ResultStatus[] allValues() {
        return new ResultStatus[] {STATUS_SUCCESS, STATUS_FAILED};
    }
}
