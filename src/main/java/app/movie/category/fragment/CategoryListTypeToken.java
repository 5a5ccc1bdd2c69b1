package app.movie.category.fragment;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;

import java.util.List;

/**
 * Exists only to fix the generic argument List<? extends CategoryContent>, which stays in the
 * class file and can be read by reflection.
 */
public final class CategoryListTypeToken extends f.f.d.b0.a<List<? extends CategoryContent>> {
}
