/*
 * Injection entry point that supplies a TransactionsFragment with its dependencies.
 */
package app.velnovio.transactions.ui;

public interface FragmentInjector {
    void inject(TransactionsFragment fragment);
}
