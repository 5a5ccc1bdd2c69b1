/*
 * Gson type token capturing the generic type of a Person list.
 */
package app.movie.person.state;

import com.fennolin.torletra.data.model.others.movie.Person;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PersonListType extends TypeToken<List<? extends Person>> {
}
