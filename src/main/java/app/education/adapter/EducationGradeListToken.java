package app.education.adapter;

import com.fennolin.torletra.data.model.others.education.EducationGradeModel;

import f.f.b.e.b;

import java.util.List;

/**
 * Subclass that fixes the grade element type so it stays readable at runtime despite erasure.
 */
public final class EducationGradeListToken extends b<List<? extends EducationGradeModel>> {
}
