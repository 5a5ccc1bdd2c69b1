/*
 * Contract that HiltBaseFragment casts its generated component to, so it can inject
 * NewsMiddlePageFragment.
 */
package app.news.middlepage;

public interface FragmentInjector {
    void inject(NewsMiddlePageFragment newsMiddlePageFragment);
}
