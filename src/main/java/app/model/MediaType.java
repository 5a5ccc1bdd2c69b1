/*
 * Maps three media kinds to lowercase strings, the audio book one joined by an underscore;
 * allValues returns them in a new array.
 */
package app.model;

public enum MediaType {
    MUSIC("music"),
    PODCAST("podcast"),
    AUDIO_BOOK("audio_book");

    public final String value;

    MediaType(String value) {
        this.value = value;
    }

    public static final MediaType[] allValues() {
        return new MediaType[] {MUSIC, PODCAST, AUDIO_BOOK};
    }
}
