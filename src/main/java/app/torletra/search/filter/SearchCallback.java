package app.torletra.search.filter;

/**
 * Single-method callback that is handed the SearchMainFragment to act on.
 */
public interface SearchCallback {
    void accept(SearchMainFragment fragment);
}
