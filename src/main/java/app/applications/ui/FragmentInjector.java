/*
 * Hilt component contract that performs field injection into an ApplicationFragment;
 * InjectableFragment casts its generated component to this type.
 */
package app.applications.ui;

public interface FragmentInjector {

    void injectFragment(ApplicationFragment applicationFragment);
}
