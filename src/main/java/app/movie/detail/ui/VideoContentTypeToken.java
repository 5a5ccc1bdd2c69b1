/*
 * TypeToken subclass that records VideoContent as a type argument, so Gson can read the type at
 * runtime when converting JSON.
 */
package app.movie.detail.ui;

import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.google.gson.reflect.TypeToken;

public final class VideoContentTypeToken extends TypeToken<VideoContent> {
}
