/*
 * Mutable holder for an item's index and three text fields.
 */
package app.model;

public final class ItemInfo {
    public int index;

    public String label;

    public String name;

    public String value;
}
