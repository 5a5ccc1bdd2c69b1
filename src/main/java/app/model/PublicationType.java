/*
 * Pairs the news and magazine publication types with lowercase strings; allValues returns both in
 * a new array.
 */
package app.model;

public enum PublicationType {
    NEWS("news"),
    MAGAZINE("magazine");

    public final String value;

    PublicationType(String value) {
        this.value = value;
    }

    public static final PublicationType[] allValues() {
        return new PublicationType[] {NEWS, MAGAZINE};
    }
}
