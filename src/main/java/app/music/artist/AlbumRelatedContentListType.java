package app.music.artist;

import com.fennolin.torletra.data.model.remote.response.AlbumRelatedContent;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Represents a list of album-related content objects.
 * Gson type token for a list of AlbumRelatedContent.
 */
public final class AlbumRelatedContentListType extends TypeToken<List<? extends AlbumRelatedContent>> {
}
