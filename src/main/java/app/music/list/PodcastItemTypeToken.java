/*
 * Gives Gson a runtime Type for PodcastItem during deserialization.
 */
package app.music.list;

import com.fennolin.torletra.data.model.remote.response.PodcastItem;
import com.google.gson.reflect.TypeToken;

public final class PodcastItemTypeToken extends TypeToken<PodcastItem> {}
