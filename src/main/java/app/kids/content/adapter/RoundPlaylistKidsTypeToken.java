/*
 * Captures List<? extends PlaylistKidsContent> as a runtime Type for the round adapter's Gson
 * parsing.
 */
package app.kids.content.adapter;

import com.fennolin.torletra.data.model.others.movie.PlaylistKidsContent;

import java.util.List;
import com.google.common.reflect.TypeToken;

public final class RoundPlaylistKidsTypeToken extends TypeToken<List<? extends PlaylistKidsContent>> {
}
