/*
 * Maps the two transaction directions to the strings cash-in and cash-out; allValues returns both
 * in a new array.
 */
package app.model;

public enum TransactionType {
    CASH_IN("cash-in"),
    CASH_OUT("cash-out");

    public final String value;

    TransactionType(String value) {
        this.value = value;
    }

    public static final TransactionType[] allValues() {
        return new TransactionType[] {CASH_IN, CASH_OUT};
    }
}
