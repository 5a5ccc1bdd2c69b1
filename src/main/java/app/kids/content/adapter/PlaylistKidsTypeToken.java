package app.kids.content.adapter;

import com.fennolin.torletra.data.model.others.movie.PlaylistKidsContent;

import java.util.List;

/**
 * Carries the generic list type used to read playlist items.
 */
public final class PlaylistKidsTypeToken extends f.f.b.e.b<List<? extends PlaylistKidsContent>> {
}
