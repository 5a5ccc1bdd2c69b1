/*
 * Callback receiving the Sections entry, the chosen Person and a flag marking load-more calls.
 */
package app.music.section.callback;

import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.remote.response.Sections;

public interface PersonSectionListener {
    void onPersonSelected(Sections section, Person content, boolean isLoadMore);
}
