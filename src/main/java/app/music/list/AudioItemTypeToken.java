/*
 * Gives Gson a runtime Type for AudioItem during deserialization.
 */
package app.music.list;

import com.fennolin.torletra.data.model.remote.response.AudioItem;
import com.google.gson.reflect.TypeToken;

public final class AudioItemTypeToken extends TypeToken<AudioItem> {}
