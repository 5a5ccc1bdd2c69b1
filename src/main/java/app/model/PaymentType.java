/*
 * Gives four payment kinds integer codes 1 to 4 in declaration order; allValues returns all four
 * in a new array.
 */
package app.model;

public enum PaymentType {
    SIM_CHARGE(1),
    INTERNET_PACKAGE(2),
    BILL(3),
    WALLET(4);

    public final int code;

    PaymentType(int code) {
        this.code = code;
    }

    public static final PaymentType[] allValues() {
        return new PaymentType[] {SIM_CHARGE, INTERNET_PACKAGE, BILL, WALLET};
    }
}
