package app.movie.moreepisodes.observer;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

import f.f.d.b0.a;

import java.util.List;

/**
 * Same runtime record of List<? extends VideoContent> as VideoContentListToken.
 */
public final class VideoContentListTypeToken extends a<List<? extends VideoContent>> {
}
