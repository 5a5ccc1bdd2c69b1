package app.home.tabs;

/**
 * Implemented by the component that injects MovieMenuFragment from TabHiltFragment.injectHilt.
 */
public interface TabFragmentInjector {
    /**
     * Inject this hilt fragment.
     * @param hiltFragment the fragment to inject
     */
    void inject(MovieMenuFragment hiltFragment);
}
