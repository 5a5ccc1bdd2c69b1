/*
 * Captures List<? extends VideoContent> as a runtime Type for the portrait adapter's Gson parsing.
 */
package app.kids.content.adapter;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

import java.util.List;
import com.google.common.reflect.TypeToken;

public final class VideoContentTypeToken extends TypeToken<List<? extends VideoContent>> {
}
