/*
 * Holds List<? extends Person> as a Guava TypeToken, so Gson can build a typed person list.
 */
package app.education.adapter;

import com.fennolin.torletra.data.model.others.movie.Person;

import com.google.common.reflect.TypeToken;

import java.util.List;

public final class PersonListToken extends TypeToken<List<? extends Person>> {
}
