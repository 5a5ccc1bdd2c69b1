package app.movie.main.view;

/**
 * Implemented by the generated component; ensureInjected casts to it once per fragment.
 */
public interface MovieMainInjector {

    /**
     * Injects the dependencies of the fragment
     *
     * @param fragment fragment to inject
     */

    void inject(MovieMainFragment fragment);

}
