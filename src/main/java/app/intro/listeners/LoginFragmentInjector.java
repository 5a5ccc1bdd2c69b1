/*
 * Injection entry point that BaseHiltFragment calls once on the login fragment.
 */
package app.intro.listeners;

public interface LoginFragmentInjector {
    void inject(IntroThirdPageFragment introThirdPageFragment);
}
