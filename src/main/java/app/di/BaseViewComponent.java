package app.di;

/**
 * Includes ApplicationInjector, so it can inject the MyApplication instance.
 */
public abstract class BaseViewComponent implements ApplicationInjector, g.a.a.c.c.c.a, g.a.a.c.c.g_2.a, g.a.b.a {
}
