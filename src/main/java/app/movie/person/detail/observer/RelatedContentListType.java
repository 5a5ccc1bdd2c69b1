/*
 * Gson TypeToken subclass that keeps the List of RelatedContent type argument, which erasure would
 * otherwise drop at runtime.
 */
package app.movie.person.detail.observer;

import com.fennolin.torletra.data.model.remote.response.RelatedContent;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RelatedContentListType extends TypeToken<List<? extends RelatedContent>> {


}
