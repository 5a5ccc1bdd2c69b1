/*
 * Gives Gson the full generic type of a CategoryContent list for parsing.
 */
package app.movie.menu.adapter;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class CategoryListTypeToken extends TypeToken<List<? extends CategoryContent>> {

}
