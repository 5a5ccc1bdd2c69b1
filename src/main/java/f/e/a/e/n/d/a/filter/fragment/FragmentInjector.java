package f.e.a.e.n.d.a.filter.fragment;

/**
 * Interface that HiltFragmentBase casts its generated component to in order to inject
 * InternetPackageFragment.
 */
public interface FragmentInjector {
    void inject(InternetPackageFragment fragment);
}
