package app.di;

/**
 * Empty abstract type joining the receiver-level interfaces together.
 */
public abstract class BaseReceiverComponent implements g.a.a.c.b.d_2.b, g.a.b.a {
}
