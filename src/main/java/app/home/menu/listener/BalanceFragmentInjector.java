/*
 * Hilt component contract that injects dependencies into the receipt fragment.
 */
package app.home.menu.listener;

public interface BalanceFragmentInjector {
    void inject(VelnoVioReceiptFragment fragment);
}
