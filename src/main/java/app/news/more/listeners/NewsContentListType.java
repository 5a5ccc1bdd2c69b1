/*
 * Captures the generic type List<? extends MagNewsContent> at runtime so Gson can deserialize a
 * JSON array into it.
 */
package app.news.more.listeners;

import com.fennolin.torletra.data.model.others.news.MagNewsContent;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NewsContentListType extends TypeToken<List<? extends MagNewsContent>> {
}
