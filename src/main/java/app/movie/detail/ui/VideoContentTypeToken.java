package app.movie.detail.ui;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

/**
 * Subclassing keeps VideoContent as the generic superclass type argument at runtime.
 */
public final class VideoContentTypeToken extends f.f.d.b0.a<VideoContent> {
}
