/*
 * Holds one device type whose value is a display string containing a space; allValues wraps it in
 * a new array.
 */
package app.model;

public enum DeviceType {
    TV_DEVICE("TV Device");

    public final String value;

    DeviceType(String value) {
        this.value = value;
    }

    public static final DeviceType[] allValues() {
        return new DeviceType[] {TV_DEVICE};
    }
}
