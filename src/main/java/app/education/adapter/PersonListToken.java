package app.education.adapter;

import com.fennolin.torletra.data.model.others.movie.Person;

import f.f.b.e.b;

import java.util.List;

/**
 * Subclass that fixes the person element type so it stays readable at runtime despite erasure.
 */
public final class PersonListToken extends b<List<? extends Person>> {
}
