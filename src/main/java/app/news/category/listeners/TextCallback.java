/*
 * Single-method callback that hands one String to its implementer.
 */
package app.news.category.listeners;

public interface TextCallback {
    void onText(String text);
}
