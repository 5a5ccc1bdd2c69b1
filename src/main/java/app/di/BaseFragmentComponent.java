package app.di;

/**
 * Empty abstract type grouping interfaces; a concrete subclass implements them all.
 */
public abstract class BaseFragmentComponent implements g.a.a.b.a, g.a.a.c.c.a.a_2, g.a.a.c.c.c.c_2, g.a.b.a {
}
