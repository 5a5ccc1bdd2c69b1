/*
 * Member-injection entry point; HiltFragment casts its generated component to this type.
 */
package app.movie.moreepisodes.observer;

public interface MovieMoreListInjector {
    void inject(MovieMoreListFragment movieMoreListFragment);
}
