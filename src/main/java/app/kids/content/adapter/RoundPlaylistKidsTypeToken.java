package app.kids.content.adapter;

import com.fennolin.torletra.data.model.others.movie.PlaylistKidsContent;

import java.util.List;

/**
 * Generic list type for reading playlist items in the round row.
 */
public final class RoundPlaylistKidsTypeToken extends f.f.b.e.b<List<? extends PlaylistKidsContent>> {
}
