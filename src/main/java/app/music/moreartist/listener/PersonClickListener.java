/*
 * Callback for a chosen person, passed with its list's id and name.
 */
package app.music.moreartist.listener;

import com.fennolin.torletra.data.model.others.movie.Person;

public interface PersonClickListener {

    void onPersonClick(long listId, String listName, Person person);

}
