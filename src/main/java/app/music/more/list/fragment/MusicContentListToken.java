/*
 * Gson TypeToken for List<? extends MusicContentResponse>, used to read a JSON array into that
 * list type.
 */
package app.music.more.list.fragment;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class MusicContentListToken extends TypeToken<List<? extends MusicContentResponse>> {
}
