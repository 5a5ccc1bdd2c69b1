/*
 * Contract that HiltFragmentBase casts its component to, handing it the attached
 * InternetPackageFragment once.
 */
package app.internet.packages;

public interface FragmentInjector {
    void inject(InternetPackageFragment fragment);
}
