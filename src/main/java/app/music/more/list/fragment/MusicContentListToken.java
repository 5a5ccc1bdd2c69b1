package app.music.more.list.fragment;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;

import java.util.List;

/**
 * Subclass fixing the type argument to List<? extends MusicContentResponse>, so it is readable
 * from the superclass at runtime.
 */
public final class MusicContentListToken extends f.f.d.b0.a<List<? extends MusicContentResponse>> {
}
