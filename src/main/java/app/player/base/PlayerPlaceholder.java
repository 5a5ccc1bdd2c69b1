/*
 * Empty class with no fields or methods.
 */
package app.player.base;

public class PlayerPlaceholder {
}
