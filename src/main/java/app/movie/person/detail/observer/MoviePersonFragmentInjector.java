/*
 * Injection target that BaseHiltFragment casts its generated component to, so it can inject
 * MoviePersonFragment.
 */
package app.movie.person.detail.observer;

public interface MoviePersonFragmentInjector {
    void inject(MoviePersonFragment fragment);
}
