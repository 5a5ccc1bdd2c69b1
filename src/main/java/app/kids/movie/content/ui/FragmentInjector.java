/*
 * Injection entry point that BaseHiltFragment casts its generated component to.
 */
package app.kids.movie.content.ui;

public interface FragmentInjector {
    void inject(KidsContentFragment fragment);
}
