package app.movie.category.fragment;

/**
 * Implemented by the component that injects MovieMoreCategoryFragment from
 * CategoryHiltFragment.injectHilt.
 */
public interface CategoryFragmentInjector {
    /**
     * Inject this hilt fragment.
     * @param hiltFragment the fragment to inject
     */
    void inject(MovieMoreCategoryFragment hiltFragment);
}
