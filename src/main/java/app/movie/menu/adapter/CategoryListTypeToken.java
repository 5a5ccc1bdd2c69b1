package app.movie.menu.adapter;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;

import java.util.List;

/**
 * Records List<? extends CategoryContent> through the superclass type argument, which erasure
 * would otherwise lose.
 */
public final class CategoryListTypeToken extends f.f.d.b0.a<List<? extends CategoryContent>> {

}
