/*
 * Captures the generic type List<? extends CategoryContent> at runtime so Gson can deserialize a
 * JSON array into it.
 */
package app.news.more.listeners;

import com.fennolin.torletra.data.model.others.news.CategoryContent;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CategoryListType extends TypeToken<List<? extends CategoryContent>> {
}
