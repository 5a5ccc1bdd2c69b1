package app.internet.packages;

/**
 * Callback that receives the internet package fragment.
 */
public interface PackageSelectionListener {
    /**
     * Receives the fragment itself, which gives access to its public binding and state fields.
     */
    void onFragmentReady(InternetPackageFragment2 fragment);
}
