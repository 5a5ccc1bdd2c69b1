/*
 * Single-method callback through which an implementer receives a SearchFilterFragment instance.
 */
package app.torletra.search.filter;

public interface FilterHost {

    void onHostBound(final SearchFilterFragment fragment);
}
