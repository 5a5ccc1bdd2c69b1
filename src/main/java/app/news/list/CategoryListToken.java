/*
 * Gson type token carrying the generic type List of CategoryContent for deserialization.
 */
package app.news.list;

import com.fennolin.torletra.data.model.others.news.CategoryContent;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class CategoryListToken extends TypeToken<List<? extends CategoryContent>> {
}
