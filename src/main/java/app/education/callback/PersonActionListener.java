/*
 * Callback for an action on a person, with id, name and disabled flag.
 */
package app.education.callback;

import com.fennolin.torletra.data.model.others.movie.Person;

public interface PersonActionListener {
    void onPersonAction(long id, String name, Person person, boolean disabled);
}
