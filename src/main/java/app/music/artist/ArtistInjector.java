package app.music.artist;

/**
 * Hilt injector interface for dependency injection in MusicArtistFragment.
 * Used by BaseHiltFragment to inject dependencies into the fragment.
 */
public interface ArtistInjector {
    /**
     * Called at most once per fragment, guarded by BaseHiltFragment's injected flag.
     */
    void inject(MusicArtistFragment fragment);
}
