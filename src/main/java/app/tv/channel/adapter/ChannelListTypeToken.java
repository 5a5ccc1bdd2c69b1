package app.tv.channel.adapter;

import com.fennolin.torletra.data.model.others.iptv.IPTVChannelContent;

import java.util.List;

/**
 * Supplies the list-of-IPTVChannelContent type that MovieMenuAdapter reads from the b field for
 * conversion.
 */
public final class ChannelListTypeToken extends f.f.d.b0.a<List<? extends IPTVChannelContent>> {
}
