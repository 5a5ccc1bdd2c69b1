package app.movie.menu.adapter;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

import java.util.List;

/**
 * Subclassing with a concrete type argument records List<? extends VideoContent> in the generic
 * superclass. This survives erasure where a plain Class cannot.
 */
public final class MovieListTypeToken extends f.f.d.b0.a<List<? extends VideoContent>> {

}
