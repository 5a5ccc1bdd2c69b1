package app.movie.moreepisodes.observer;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

import f.f.d.b0.a;

import java.util.List;

/**
 * Subclassing with a concrete type argument records List<? extends VideoContent> in the generic
 * superclass, so it can be read at runtime despite erasure.
 */
public final class VideoContentListToken extends a<List<? extends VideoContent>> {
}
