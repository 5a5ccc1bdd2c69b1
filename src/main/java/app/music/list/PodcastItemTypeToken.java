package app.music.list;

import com.fennolin.torletra.data.model.remote.response.PodcastItem;

/**
 * Subclass fixing PodcastItem as the type argument, readable through reflection despite erasure.
 */
public final class PodcastItemTypeToken extends f.f.d.b0.a<PodcastItem> {}
