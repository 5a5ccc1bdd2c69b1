/*
 * Contract that injects a MusicMoreArtistFragment's dependencies.
 */
package app.movie.person.state;

public interface ArtistFragmentInjector {

    void injectFragment(MusicMoreArtistFragment fragment);
}
