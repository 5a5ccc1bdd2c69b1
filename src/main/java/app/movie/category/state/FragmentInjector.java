/*
 * Hilt's generated component is cast to this to inject the fragment.
 */
package app.movie.category.state;

public interface FragmentInjector {
    void inject(MusicMoreCategoryFragment fragment);
}
