/*
 * Gives Gson a runtime Type for MusicContentResponse during deserialization.
 */
package app.music.list;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.google.gson.reflect.TypeToken;

public final class MusicContentResponseTypeToken extends TypeToken<MusicContentResponse> {}
