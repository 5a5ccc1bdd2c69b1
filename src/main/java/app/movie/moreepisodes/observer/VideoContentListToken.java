/*
 * Gson type token that keeps List<? extends VideoContent>, a type erasure would otherwise lose.
 */
package app.movie.moreepisodes.observer;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class VideoContentListToken extends TypeToken<List<? extends VideoContent>> {
}
