package app.kids.content.adapter;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

import java.util.List;

/**
 * Carries the generic list type used to read video items.
 */
public final class VideoContentTypeToken extends f.f.b.e.b<List<? extends VideoContent>> {
}
