/*
 * Subclassing TypeToken keeps the full List<? extends MusicContentParcelable> type, which erasure
 * would otherwise drop, so Gson can parse lists.
 */
package app.music.list;

import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class MusicContentListTypeToken extends TypeToken<List<? extends MusicContentParcelable>> {}
