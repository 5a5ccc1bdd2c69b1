package app.education.fragment;

import com.fennolin.torletra.data.model.others.education.EducationLessonModel;

/**
 * The subclass keeps EducationLessonModel as the superclass type argument, so it stays readable at
 * runtime.
 */
public final class EducationLessonTypeToken extends f.f.d.b0.a<EducationLessonModel> {
}
