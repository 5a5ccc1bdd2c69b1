package app.movie.category.state;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Wrapper to capture the generic type {@code List<? extends CategoryContent>} for the
 * {@link TypeToken}-driven deserializer wiring.
 */
public final class CategoryContentListType extends TypeToken<List<? extends CategoryContent>> { }
