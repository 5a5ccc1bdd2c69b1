package app.torletra.search.filter;

/**
 * Single-method callback that is handed the SearchFragment to act on.
 */
public interface SearchCallback {
    void accept(SearchFragment fragment);
}
