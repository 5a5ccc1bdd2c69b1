/*
 * Gson type token that keeps the generic type List<? extends IPTVChannelContent> available at
 * runtime.
 */
package app.tv.player.ui;

import com.fennolin.torletra.data.model.others.iptv.IPTVChannelContent;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ChannelListTypeToken extends TypeToken<List<? extends IPTVChannelContent>> {
}
