package app.news.list;

import com.fennolin.torletra.data.model.others.news.CategoryContent;

import java.util.List;

/**
 * Subclassing keeps List<? extends CategoryContent> readable at runtime as the generic superclass.
 */
public final class CategoryListToken extends f.f.d.b0.a<List<? extends CategoryContent>> {
}
