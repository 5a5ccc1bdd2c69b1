/*
 * Names series, movie and playlist video content with hyphenated strings; allValues returns all
 * three in a new array.
 */
package app.model;

public enum VideoContentType {
    SERIES_CONTENT("series-content"),
    MOVIE_CONTENT("movie-content"),
    /**
     * Shares its string with ContentType.PLAYLIST_CONTENT.
     */
    PLAYLIST_CONTENT("playlist-content");

    public final String value;

    VideoContentType(String value) {
        this.value = value;
    }

    public static final VideoContentType[] allValues() {
        return new VideoContentType[] {SERIES_CONTENT, MOVIE_CONTENT, PLAYLIST_CONTENT};
    }
}
