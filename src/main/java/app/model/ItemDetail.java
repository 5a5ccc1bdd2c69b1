/*
 * Mutable item-detail holder. Rank, an Integer, may be null, unlike priority.
 */
package app.model;

public final class ItemDetail {
    public String code;

    public String extra;

    public int priority;

    public Integer rank;

    public String text;

    public String title;

    public String token;
}
