/*
 * Callback contract told about a MoreAdminPlaylistFragment once it is ready.
 */
package app.music.adminplaylist;

public interface FragmentCallback {
    public abstract void onFragmentReady(MoreAdminPlaylistFragment fragment);
}
