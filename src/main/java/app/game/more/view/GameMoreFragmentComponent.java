/*
 * Injection hook that HiltBaseFragment uses to inject a GameMoreFragment.
 */
package app.game.more.view;

public interface GameMoreFragmentComponent {
    void inject(GameMoreFragment fragment);
}
