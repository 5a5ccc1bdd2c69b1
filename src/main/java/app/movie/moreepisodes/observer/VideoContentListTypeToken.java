/*
 * Gson type token for List<? extends VideoContent>, keeping the generic type at runtime despite
 * erasure.
 */
package app.movie.moreepisodes.observer;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class VideoContentListTypeToken extends TypeToken<List<? extends VideoContent>> {
}
