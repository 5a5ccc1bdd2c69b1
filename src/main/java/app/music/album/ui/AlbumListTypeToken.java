/*
 * Gives Gson a runtime handle on the generic type List<? extends AlbumContent>.
 */
package app.music.album.ui;

import com.fennolin.torletra.data.model.others.music.AlbumContent;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AlbumListTypeToken extends TypeToken<List<? extends AlbumContent>> {
}
