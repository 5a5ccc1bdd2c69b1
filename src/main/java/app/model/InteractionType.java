/*
 * Pairs the like and creation interaction kinds with lowercase strings; allValues returns both in
 * a new array.
 */
package app.model;

public enum InteractionType {
    LIKE("like"),
    CREATION("creation");

    public final String value;

    InteractionType(String value) {
        this.value = value;
    }

    public static final InteractionType[] allValues() {
        return new InteractionType[] {LIKE, CREATION};
    }
}
