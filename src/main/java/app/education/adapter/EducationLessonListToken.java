package app.education.adapter;

import com.fennolin.torletra.data.model.others.education.EducationLessonModel;

import f.f.b.e.b;

import java.util.List;

/**
 * The element type is fixed in the subclass declaration so it stays readable at runtime despite
 * erasure.
 */
public final class EducationLessonListToken extends b<List<? extends EducationLessonModel>> {
}
