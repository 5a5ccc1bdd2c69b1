/*
 * Carries the generic List of CategoryContent type for Gson to parse category arrays.
 */
package app.music.menu;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CategoryListTypeToken extends TypeToken<List<? extends CategoryContent>> {
}
