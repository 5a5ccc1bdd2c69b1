/*
 * Contract that lets a screen report whether it can handle a back navigation.
 */
package app.di;

public interface BackPressable {
    boolean canGoBack();
}
