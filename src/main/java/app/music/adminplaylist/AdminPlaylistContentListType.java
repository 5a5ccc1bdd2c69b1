/*
 * Captures the generic type List<? extends AdminPlaylistContent> as a Gson TypeToken for list
 * deserialization.
 */
package app.music.adminplaylist;

import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class AdminPlaylistContentListType extends TypeToken<List<? extends AdminPlaylistContent>> {
}
