/*
 * Gives Gson the full generic type of a VideoContent list for parsing.
 */
package app.movie.menu.adapter;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class MovieListTypeToken extends TypeToken<List<? extends VideoContent>> {

}
