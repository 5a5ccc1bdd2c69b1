/*
 * Gson type token carrying the generic type List of MagNewsContent for deserialization.
 */
package app.news.list;

import com.fennolin.torletra.data.model.others.news.MagNewsContent;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class MagNewsListToken extends TypeToken<List<? extends MagNewsContent>> {
}
