package app.music.artist;

import com.fennolin.torletra.data.model.remote.response.MusicContentByPerson;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Represents a list of artist-specific music content.
 * Gson type token for a list of MusicContentByPerson.
 */
public final class MusicContentByPersonType extends TypeToken<List<? extends MusicContentByPerson>> {
}
