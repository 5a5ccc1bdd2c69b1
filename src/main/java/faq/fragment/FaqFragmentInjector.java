/*
 * Injection entry point that InjectableFragment casts its generated component to.
 */
package faq.fragment;

import org.jetbrains.annotations.NotNull;

public interface FaqFragmentInjector {
    void injectFragment(@NotNull FaqFragment fragment);
}
