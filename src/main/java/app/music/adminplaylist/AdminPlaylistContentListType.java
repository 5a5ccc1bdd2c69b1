package app.music.adminplaylist;

import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;

import java.util.List;

/**
 * Empty subclass whose generic superclass keeps List<? extends AdminPlaylistContent> readable at
 * runtime through reflection.
 */
public final class AdminPlaylistContentListType extends f.f.d.b0.a<List<? extends AdminPlaylistContent>> {
}
