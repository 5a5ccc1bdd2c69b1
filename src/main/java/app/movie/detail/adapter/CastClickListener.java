/*
 * Forwards a click on a cast entry to the cast adapter's clickListener as onPerson, passing the
 * Person given to the constructor.
 */
package app.movie.detail.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.Person;

public final class CastClickListener implements View.OnClickListener {
    public final MovieCastAdapter adapter;
    public final Person person;

    @Override
    public final void onClick(View view) {
        MovieCastAdapter adapter = this.adapter;
        Person person = this.person;
        // The person is fixed at construction, so the report names the person the row held when
        // this listener was set.
        adapter.clickListener.onPerson(person);
    }

    public CastClickListener(MovieCastAdapter movieCastAdapter, Person person) {
        this.adapter = movieCastAdapter;
        this.person = person;
    }
}
