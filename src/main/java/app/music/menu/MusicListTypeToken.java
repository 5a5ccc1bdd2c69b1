/*
 * Carries the generic List of MusicContentResponse type for Gson to parse content arrays.
 */
package app.music.menu;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MusicListTypeToken extends TypeToken<List<? extends MusicContentResponse>> {
}
