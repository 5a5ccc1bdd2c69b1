/*
 * Holds the single Android platform with no attached data; allValues wraps it in a new array.
 */
package app.model;

public enum Platform {
    ANDROID;

    Platform() {
    }

    public static final Platform[] allValues() {
        return new Platform[] {ANDROID};
    }
}
