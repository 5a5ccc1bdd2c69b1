/*
 * Declares one callback that receives a GameMenuFragment instance.
 */
package app.game.menu.middle;

public interface GameMenuCallback {
    void onMenuReady(GameMenuFragment instance);
}
