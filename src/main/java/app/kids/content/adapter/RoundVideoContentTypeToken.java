package app.kids.content.adapter;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

import java.util.List;

/**
 * Generic list type for reading video items in the round row.
 */
public final class RoundVideoContentTypeToken extends f.f.b.e.b<List<? extends VideoContent>> {
}
