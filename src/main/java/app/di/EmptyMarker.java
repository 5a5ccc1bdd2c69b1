/*
 * Final class with no fields or methods; it carries no state or behavior.
 */
package app.di;

public final class EmptyMarker {
}
