package app.music.more.list.fragment;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;

import java.util.List;

/**
 * Fixes the type argument to List<? extends MusicContentResponse>, keeping it readable from the
 * generic superclass.
 */
public final class MusicContentListTypeToken extends f.f.d.b0.a<List<? extends MusicContentResponse>> {
}
