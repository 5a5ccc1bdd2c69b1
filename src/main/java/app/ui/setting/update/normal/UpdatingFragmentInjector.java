/*
 * Injection contract that UpdatingBaseFragment casts its component to.
 */
package app.ui.setting.update.normal;

public interface UpdatingFragmentInjector {
    void injectUpdatingFragment(UpdatingFragment fragment);
}
