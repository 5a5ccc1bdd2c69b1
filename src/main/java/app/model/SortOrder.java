/*
 * Maps ascending and descending order to the strings asc and desc; allValues returns both in a new
 * array.
 */
package app.model;

public enum SortOrder {
    ASC("asc"),
    DESC("desc");

    public final String value;

    SortOrder(String value) {
        this.value = value;
    }

    public static final SortOrder[] allValues() {
        return new SortOrder[] {ASC, DESC};
    }
}
