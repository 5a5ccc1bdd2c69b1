/*
 * Mutable stats holder whose boxed start and end times may be null.
 */
package app.model;

public final class ItemStats {
    public int count;

    public Long endTime;

    public String source;

    public Long startTime;

    public String status;
}
