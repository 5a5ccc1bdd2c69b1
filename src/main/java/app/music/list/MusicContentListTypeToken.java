package app.music.list;

import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;

import java.util.List;

/**
 * The wildcard list type keeps MusicContentParcelable as the element type for reflection.
 */
public final class MusicContentListTypeToken extends f.f.d.b0.a<List<? extends MusicContentParcelable>> {}
