/*
 * Injection entry point: injectIfNeeded casts the generated component to this type and injects the
 * fragment.
 */
package app.kids.favorites.ui;

public interface KidsFavoritesComponent {
    void inject(KidsFavoritesFragment kidsFavoritesFragment);
}
