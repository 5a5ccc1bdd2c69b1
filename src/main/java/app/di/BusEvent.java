package app.di;

/**
 * Posted on RxBus for the add-bill page; it carries meaning only through its type.
 */
public final class BusEvent {
}
