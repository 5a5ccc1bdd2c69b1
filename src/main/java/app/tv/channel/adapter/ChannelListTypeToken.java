/*
 * Captures the generic list type so Gson can parse JSON into channel contents.
 */
package app.tv.channel.adapter;

import com.fennolin.torletra.data.model.others.iptv.IPTVChannelContent;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ChannelListTypeToken extends TypeToken<List<? extends IPTVChannelContent>> {
}
