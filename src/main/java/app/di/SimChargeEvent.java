package app.di;

/**
 * Posted on RxBus for the SIM-charge page; it carries meaning only through its type.
 */
public final class SimChargeEvent {
}
