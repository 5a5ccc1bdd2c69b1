/*
 * Pairs three mobile operators with lowercase strings; allValues returns them in a new array in
 * declaration order.
 */
package app.model;

public enum MobileOperator {
    IRANCELL("irancell"),
    MCI("mci"),
    RIGHTEL("rightel");

    public final String value;

    MobileOperator(String value) {
        this.value = value;
    }

    public static final MobileOperator[] allValues() {
        return new MobileOperator[] {IRANCELL, MCI, RIGHTEL};
    }
}
