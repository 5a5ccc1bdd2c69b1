/*
 * Subclasses Gson's TypeToken so the generic channel-content list type survives erasure at
 * runtime.
 */
package app.tv.channelmore;

import com.fennolin.torletra.data.model.others.iptv.IPTVChannelContent;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ChannelListTypeToken extends TypeToken<List<? extends IPTVChannelContent>> {
}
