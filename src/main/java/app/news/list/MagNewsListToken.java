package app.news.list;

import com.fennolin.torletra.data.model.others.news.MagNewsContent;

import java.util.List;

/**
 * Subclassing keeps List<? extends MagNewsContent> readable at runtime as the generic superclass.
 */
public final class MagNewsListToken extends f.f.d.b0.a<List<? extends MagNewsContent>> {
}
