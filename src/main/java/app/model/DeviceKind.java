/*
 * Pairs the two device kinds with lowercase strings; allValues returns both in a new array.
 */
package app.model;

public enum DeviceKind {
    BOX("box"),
    TV("tv");

    public final String value;

    DeviceKind(String value) {
        this.value = value;
    }

    public static final DeviceKind[] allValues() {
        return new DeviceKind[] {BOX, TV};
    }
}
