/*
 * Callback interface that hands a single Person to its implementer.
 */
package app.media.callback;

import com.fennolin.torletra.data.model.others.movie.Person;

public interface PersonCallback {
    void onPerson(Person person);
}
