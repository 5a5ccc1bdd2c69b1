/*
 * Implemented by the generated component that InjectableFragment casts to inject its fields.
 */
package app.movie.detail.fragment;

public interface FragmentInjector {
    void injectFragment(SeriesMoreEpisodeFragment fragment);
}
