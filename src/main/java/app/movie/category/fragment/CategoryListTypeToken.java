/*
 * Gson type token capturing the generic type List of CategoryContent for parsing.
 */
package app.movie.category.fragment;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class CategoryListTypeToken extends TypeToken<List<? extends CategoryContent>> {
}
