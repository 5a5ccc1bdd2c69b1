/*
 * Declares one callback that hands a MusicMenuFragment to an implementer.
 */
package app.music.menu.fragment;

public interface MenuNavigator
{
    void attach(MusicMenuFragment fragment);
}
