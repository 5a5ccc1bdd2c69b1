/*
 * Carries the generic List of AdminPlaylistContent type for Gson to parse playlist arrays.
 */
package app.music.menu;

import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AdminPlaylistListTypeToken extends TypeToken<List<? extends AdminPlaylistContent>> {
}
