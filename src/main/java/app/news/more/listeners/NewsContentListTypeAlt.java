/*
 * Captures the same List<? extends MagNewsContent> type as NewsContentListType, for Gson
 * deserialization of news arrays.
 */
package app.news.more.listeners;

import com.fennolin.torletra.data.model.others.news.MagNewsContent;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NewsContentListTypeAlt extends TypeToken<List<? extends MagNewsContent>> {
}
