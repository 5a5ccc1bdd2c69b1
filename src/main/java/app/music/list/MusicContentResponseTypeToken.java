package app.music.list;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;

/**
 * Subclass fixing MusicContentResponse as the type argument, readable through reflection despite
 * erasure.
 */
public final class MusicContentResponseTypeToken extends f.f.d.b0.a<MusicContentResponse> {}
