/*
 * Names nine kinds of content, each paired with a hyphenated lowercase string in value. allValues
 * returns all nine in declaration order.
 */
package app.model;

public enum ContentType {
    MUSIC_CONTENT("music-content"),
    CATEGORY_CONTENT("category-content"),
    PERSON_CONTENT("person-content"),
    AUDIO_BOOK_PARENT_CONTENT("audiobookparent-content"),
    AUDIO_BOOK_CONTENT("audiobook-content"),
    ALBUM_CONTENT("album-content"),
    PODCAST_PARENT_CONTENT("podcastparent-content"),
    PODCAST_CONTENT("podcast-content"),
    PLAYLIST_CONTENT("playlist-content");

    public final String value;

    ContentType(String value) {
        this.value = value;
    }

    /**
     * Builds a new array on each call, so a caller that changes its copy does not affect other
     * callers.
     */
    public static final ContentType[] allValues() {
        return new ContentType[] {MUSIC_CONTENT, CATEGORY_CONTENT, PERSON_CONTENT, AUDIO_BOOK_PARENT_CONTENT, AUDIO_BOOK_CONTENT, ALBUM_CONTENT, PODCAST_PARENT_CONTENT, PODCAST_CONTENT, PLAYLIST_CONTENT};
    }
}
